/*
 * A zero-argument action that calls openPlayStore on homeView's AppConfiguration. It passes the
 * captured view's context, a config value from homeView's remote source and homeView's logger.
 */
package app.home.presenter;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class OpenPlayStoreAction extends Lambda implements Function0 {
    public final HomePresenter2 homeView;
    public final View view;

    public OpenPlayStoreAction(HomePresenter2 homeView, View view) {
        super(0);
        this.homeView = homeView;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // homeView's fields are read when invoke runs, not when the action is built, so the values
        // used are the ones current at that moment.
        AppConfiguration appConfiguration = this.homeView.appConfig;
        Context context = this.view.getContext();
        Intrinsics.a(context, "view\n                    .context");
        appConfiguration.openPlayStore(context, this.homeView.remoteSource.getConfigValue(), this.homeView.logger);
        return Unit.INSTANCE;
    }
}
