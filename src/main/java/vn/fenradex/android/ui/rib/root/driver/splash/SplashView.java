/*
 * Driver splash view that shows its retry button only after initialization fails and reports taps
 * on it as Retry events. Once the view is attached, each click is pushed into a PublishSubject
 * held behind a Lazy built from EventSubjectFactory. getEvent gives subscribers that subject
 * debounced by 300 ms. updateState enables and reveals the button only for the Failed state. Child
 * views come from an id-to-view cache that fills on first lookup.
 */
package vn.fenradex.android.ui.rib.root.driver.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ViewIds;
import app.splash.SplashInteractor;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.shared.util.SharedDialogState;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import k0.w.h;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;

import lib.binding.rx.view.click.events.NullChecks;

import vn.fenradex.android.ui.app.AppInitializer;

public final class SplashView extends ConstraintLayout implements SplashInteractor.SplashPresenter {

  /**
   * The click handler and getEvent share this subject, and both reach it through getEventSubject.
   */
  public final Lazy eventSubject$delegate = SharedDialogState.lazy(EventSubjectFactory.instance);
  public HashMap _$_findViewCache;
  /**
   * Holds one property description of eventSubject, built in the static block. getEventSubject
   * reads slot 0.
   */
  public static final h[] $$delegatedProperties;

  static {
    PropertyReference1Impl eventSubjectProperty = new PropertyReference1Impl(Reflection.a(SplashView.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
    Reflection.a.a(eventSubjectProperty);
    $$delegatedProperties = new h[] {eventSubjectProperty};
  }

  public SplashView(Context context) {
    // Mask 6 makes the attribute set default to null and the style attribute to 0.
    this(context, null, 0, 6, null);
  }

  public SplashView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of the mask makes the attribute set null and bit 4 makes the style attribute 0, so
    // mask 6 yields (context, null, 0).
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }

  public SplashView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, null);
  }

  public SplashView(Context context, AttributeSet attributeSet, int i) {
    super(checkContext(context), attributeSet, i);
  }

  // The null check on the context has to run before the super constructor.
  private static Context checkContext(Context context) {
    if (context == null) {
      Intrinsics.a("context");
      throw null;
    }
    return context;
  }

  /**
   * Static accessor that lets the click Consumer created in onAttachedToWindow reach the private
   * getter.
   */
  public static final PublishSubject eventSubjectOf(SplashView view) {
    return view.getEventSubject();
  }

  private final PublishSubject<SplashInteractor.SplashEvent> getEventSubject() {
    Lazy lazy = this.eventSubject$delegate;
    h property = $$delegatedProperties[0];
    // The cast is needed because the Lazy field carries no type argument.
    return (PublishSubject) lazy.getValue();
  }

  @Override
  public void updateState(AppInitializer.InitialState initialState) {
    FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.driverSplashRetryBtn);
    Intrinsics.a(floatingActionButton, "driverSplashRetryBtn");
    // Enabled state and alpha use the same test. For Failed the button is enabled and fully
    // opaque; for any other state, null included, it is disabled and fully transparent.
    floatingActionButton.setEnabled(initialState == AppInitializer.InitialState.Failed);
    FloatingActionButton floatingActionButton2 = (FloatingActionButton) _$_findCachedViewById(ViewIds.driverSplashRetryBtn);
    Intrinsics.a(floatingActionButton2, "driverSplashRetryBtn");
    floatingActionButton2.setAlpha(initialState == AppInitializer.InitialState.Failed ? 1.0f : 0.0f);
  }

  /**
   * Looks in the cache first and calls findViewById only on a miss. A null result is stored, so
   * that id is searched again on the next call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(i, view);
    }
    return view;
  }

  @Override
  public Observable<SplashInteractor.SplashEvent> getEvent() {
    // An event passes only after 300 ms with no newer event, so repeated taps in quick succession
    // reach subscribers as one Retry. Timing runs on RxJava's computation scheduler, so delivery
    // is off the main thread.
    Observable<SplashInteractor.SplashEvent> debounced = getEventSubject().debounce(300L, TimeUnit.MILLISECONDS);
    Intrinsics.a(debounced, "eventSubject.debounce(300, TimeUnit.MILLISECONDS)");
    return debounced;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.driverSplashRetryBtn);
    Intrinsics.a(floatingActionButton, "driverSplashRetryBtn");
    // Every attach subscribes again to the driver retry button's clicks, and every click pushes
    // Retry into the shared subject that getEvent debounces.
    SharedDialogState.autoDispose(NullChecks.clicks(floatingActionButton), SharedDialogState.scopeOf(this)).a(new Consumer() {
      @Override
      public void accept(Object o) {
        Unit unit = (Unit) o;
        SplashView.eventSubjectOf(SplashView.this).onNext(SplashInteractor.SplashEvent.Retry);
      }
    });
  }
}
