/*
 * Zero-argument function whose invoke builds a new PublishSubject of splash events on every call.
 * The driver-side SplashView hands the shared instance to the Lazy that holds its event subject.
 */
package vn.fenradex.android.ui.rib.root.driver.splash;

import app.splash.SplashInteractor;

import i0.d.z.PublishSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class EventSubjectFactory extends Lambda implements Function0<PublishSubject<SplashInteractor.SplashEvent>> {

  public static final EventSubjectFactory instance = new EventSubjectFactory();

  public EventSubjectFactory() {
    super(0);
  }

  @Override
  public final PublishSubject<SplashInteractor.SplashEvent> invoke() {
    return new PublishSubject<>();
  }
}
