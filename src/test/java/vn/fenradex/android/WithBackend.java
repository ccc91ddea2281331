package vn.fenradex.android;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import vn.fenradex.backend.BackendServer;

/** A test class whose app runs against the backend stand-in, started on this machine for the class and stopped after it. */
abstract class WithBackend {
  static BackendServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = BackendServer.startForApp(0);
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
  }
}
