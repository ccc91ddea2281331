/*
 * Dagger factory that builds a new ConfirmBookingPresenter each time get() is called, drawing each
 * of its eleven dependencies from its own Provider at that moment. The providers are stored, not
 * resolved, at construction, so whether two presenters share an instance depends only on how each
 * provider is scoped. get() passes the values in the order of the presenter's constructor, so
 * adding or reordering a presenter dependency means changing the field list, this constructor and
 * that call together.
 */
package app.booking.confirm;

import android.view.ViewGroup;

import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.promocode.detail.PromoNavigator;
import app.promocode.rib.PromoCodeAdapter;
import app.trip.rx.Logger2;
import app.activity.support.BaseActivity;
import app.dialog.queue.DialogQueue;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.driver.map.MapView;

public final class ConfirmBookingBuilderFactory implements Factory {
   public final Provider<ViewGroup> parent;
   public final Provider<i0.d.z.d<MapView.Anchor>> layoutSubject;
   public final Provider<MapManager> mapManager;
   public final Provider<DialogQueue> dialogQueue;
   public final Provider<ErrorDispatcher> errorDispatcher;
   public final Provider<PromoNavigator> screenNavigator;
   public final Provider<Logger2> logger;
   /**
    * The activity arrives wrapped in a WeakReference, so the presenter does not keep it alive;
    * once the activity is collected, get() on the reference returns null.
    */
   public final Provider<WeakReference<BaseActivity>> activity;
   public final Provider<ConfirmBookingReducer> reducer;
   public final Provider<g0.e.a.l> lazy;
   public final Provider<PromoCodeAdapter> promoCodeAdapter;

   public ConfirmBookingBuilderFactory(Provider<ViewGroup> parent, Provider<i0.d.z.d<MapView.Anchor>> layoutSubject, Provider<MapManager> mapManager, Provider<DialogQueue> dialogQueue, Provider<ErrorDispatcher> errorDispatcher, Provider<PromoNavigator> screenNavigator, Provider<Logger2> logger, Provider<WeakReference<BaseActivity>> activity, Provider<ConfirmBookingReducer> reducer, Provider<g0.e.a.l> lazy, Provider<PromoCodeAdapter> promoCodeAdapter) {
      this.parent = parent;
      this.layoutSubject = layoutSubject;
      this.mapManager = mapManager;
      this.dialogQueue = dialogQueue;
      this.errorDispatcher = errorDispatcher;
      this.screenNavigator = screenNavigator;
      this.logger = logger;
      this.activity = activity;
      this.reducer = reducer;
      this.lazy = lazy;
      this.promoCodeAdapter = promoCodeAdapter;
   }

   /**
    * Every provider is queried on each call and nothing is cached here, so two calls produce two
    * separate presenters.
    */
   @Override
   public Object get() {
      return new ConfirmBookingPresenter(this.parent.get(), this.layoutSubject.get(), this.mapManager.get(), this.dialogQueue.get(), this.errorDispatcher.get(), this.screenNavigator.get(), this.logger.get(), this.activity.get(), this.reducer.get(), this.lazy.get(), this.promoCodeAdapter.get());
   }
}
