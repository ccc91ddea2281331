package vn.fenradex.android;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import vn.fenradex.backend.BackendServer;

/** A test class whose app runs against the backend stand-in, started on this machine for the class and stopped after it. */
abstract class WithBackend {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
  }

  /** The test's app ends with it, so that no late work of the app lays out its views while the next test starts. */
  @After public void closeApp() {
    if (AppRun.last != null) AppRun.last.controller.pause().stop().destroy();
    AppRun.last = null;
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }
}
