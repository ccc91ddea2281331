package app.base.contract;

import vn.fenradex.android.ui.app.AppInitializer;

/**
 * A part of the app's start (the init chain runs each one after the local set-up): startInit
 * emits Success or Failed once its part is ready, with from telling whether the chain restarts
 * after an unauthorized error.
 */
public interface InitialStateSource {
    io.reactivex.Observable<AppInitializer.InitialState> startInit(boolean from);
}
