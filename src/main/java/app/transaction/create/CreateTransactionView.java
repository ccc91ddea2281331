/*
 * View presenter for the create-transaction screen that adjusts its look by app type. a(View) runs
 * the base setup and then tints the history button white, for the Client type only. Each attach to
 * a window sets the app style, light for Driver and dark for every other type, and wires the back
 * button to ScreenNavigator.goBack.
 */
package app.transaction.create;

import android.view.View;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.resources.ColorIds;

import app.resources.ViewIds;

import app.trip.rx.ScreenNavigator;

import g0.h.d.m.f0.a.a1;

import io.reactivex.functions.Consumer;

import vn.fenradex.android.ui.app.AppConfiguration;

import vn.fenradex.android.ui.app.AppStyle;

import vn.fenradex.android.ui.app.AppType;

import vn.fenradex.android.ui.widget.BackImageView;

public final class CreateTransactionView extends g0.m.b.b.a.a<View> implements CreateTransactionInteractor.CreateTransactionPresenter {

	public final ScreenNavigator navigation;
	public final AppConfiguration appConfig;

	public CreateTransactionView(g0.m.b.b.a.e_2.a builder,
								 ScreenNavigator navigation,
								 AppConfiguration appConfig) {

		super(builder);

		this.navigation = navigation;
		this.appConfig = appConfig;
	}

	@Override
	public void a(View view) {
		super.a(view);

		if (appConfig.getType() == AppType.Client) {
			((ImageView) view.findViewById(ViewIds.createTransactionBtnHistory)).setColorFilter(ContextCompat.getColor(view.getContext(), ColorIds.white));
		}
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		// This runs on every attach, so the style and the back-button wiring are redone each time
		// the view is attached.
		super.onViewAttachedToWindow(view);

		appConfig.updateAppStyle(appConfig.getType() == AppType.Driver ? AppStyle.Companion.getLight() : AppStyle.Companion.getDark());

		BackImageView backButton = (BackImageView) view.findViewById(ViewIds.createTransactionBtnBack);
		i0.b.d.d.a(a1.a(backButton), i0.b.d.d.b(view)).a(new Consumer() {
			@Override
			public void accept(Object value) {
				CreateTransactionView.this.navigation.goBack();
			}
		});
	}
}
