/*
 * Provider for CameraPresenter. It keeps five injected providers and, on each get(), fetches their
 * values and creates a new presenter. The static create method builds the same factory as the
 * constructor and does no extra work.
 */
package app.camera.preview;

import app.activity.support.BaseActivity;

import app.logging.AppLogger;

import h0.d.d;

import java.lang.ref.WeakReference;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class CameraPresenterFactory implements d<CameraPresenter> {

  /**
   * Supplies the weak activity reference passed first.
   */
  public final j0.a.a<WeakReference<BaseActivity>> activityRefProvider;

  public final j0.a.a<CameraInteractor.CameraParent> parentProvider;

  /**
   * Supplies the g0.e.a.l value passed as the presenter's third argument.
   */
  public final j0.a.a<g0.e.a.l> routerProvider;

  /**
   * Supplies the AppLogger passed as the fourth argument.
   */
  public final j0.a.a<AppLogger> settingsProvider;

  public final j0.a.a<AppConfiguration> configurationProvider;

  public CameraPresenterFactory(
          j0.a.a<WeakReference<BaseActivity>> activityRefProvider, j0.a.a<CameraInteractor.CameraParent> parentProvider, j0.a.a<g0.e.a.l> routerProvider,
          j0.a.a<AppLogger> settingsProvider,
          j0.a.a<AppConfiguration> configurationProvider) {
    this.activityRefProvider = activityRefProvider;
    this.parentProvider = parentProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CameraPresenter get() {
    // Argument order must match CameraPresenter's constructor: activity reference, parent,
    // g0.e.a.l, logger, configuration. All five are fetched immediately and a new presenter is
    // created per call.
    return new CameraPresenter(
        activityRefProvider.get(),
        parentProvider.get(),
        routerProvider.get(),
        settingsProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static CameraPresenterFactory create(
          j0.a.a<WeakReference<BaseActivity>> activityRefProvider, j0.a.a<CameraInteractor.CameraParent> parentProvider, j0.a.a<g0.e.a.l> routerProvider,
          j0.a.a<AppLogger> settingsProvider,
          j0.a.a<AppConfiguration> configurationProvider) {
    return new CameraPresenterFactory(
            activityRefProvider, parentProvider, routerProvider, settingsProvider, configurationProvider);
  }
}
