/*
 * Contract for starting the app and reporting its initialization outcome, device id and onboarding
 * flag.
 */
package vn.fenradex.android.ui.app;

import android.app.Application;

import g0.h.b.a.i;

import i0.d.h;

public interface AppInitializer {

    /**
     * Outcome values carried, wrapped in an Optional, by getInitResult.
     */
    public enum InitialState {
        Success,
        Failed
    }

    void startInit();

    String getDeviceId();

    io.reactivex.Observable<com.google.common.base.Optional<InitialState>> getInitResult();

    boolean isOnBoardingShowed();

    boolean isLoggingInterceptor();

    void setOnBoardingShowed(boolean newValue);

    void close();

    void startApplication(Application application);
}
