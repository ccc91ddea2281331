/*
 * Builds enter and exit animation streams for a view and passes out the view stream of the
 * AddTipView it holds. The two Observable methods differ only in the animation resource handed to
 * AnimationOnSubscribe, which decides when and what each stream emits. The AddTipPresenter is only
 * passed to the superclass constructor. The method that takes a view and a flag has no effect
 * beyond rejecting a null view.
 */
package app.addtip;

import android.view.View;

import app.R;
import app.map.DropLocationView;

import g0.m.b.b.a.f;
import g0.m.b.c.o;

import io.reactivex.Observable;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ScreenTransitionPresenter extends o<AddTipPresenter>
                                             implements f<View>,
                                                        DropLocationView {
    /**
     * The AddTipView whose observeView stream a() returns unchanged.
     */
    public final AddTipView presenter;

    /**
     * A null for either argument ends in an exception, from the helper or from the throw null
     * after it, so no instance exists without both.
     */
    public ScreenTransitionPresenter(AddTipPresenter interactor,
                                     AddTipView presenter) {
        super(interactor);
        if (interactor == null) {
            Intrinsics.throwParameterIsNullException("interactor");
            throw null;
        }
        if (presenter == null) {
            Intrinsics.throwParameterIsNullException("presenter");
            throw null;
        }
        this.presenter = presenter;
    }

    /**
     * Returns a cold Observable: nothing runs until a subscriber arrives, and each subscription
     * builds its own AnimationOnSubscribe for the view and screen_enter.
     */
    @Override
    public Observable<Unit> a(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
        // The exit method below differs only in this resource id.
        int screenEnter = R.anim.screen_enter;
        Observable observable =
            Observable.create(new AnimationOnSubscribe(view, screenEnter));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026artAnimation(a)\n        }");
        return observable;
    }

    @Override
    public Observable<Unit> b(View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
        int screenExit = R.anim.screen_exit;
        Observable observable =
            Observable.create(new AnimationOnSubscribe(view, screenExit));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026artAnimation(a)\n        }");
        return observable;
    }

    /**
     * The flag is ignored; a null view still throws.
     */
    @Override
    public void a(View view, boolean isCollapsed) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }
    }

    /**
     * Each call asks presenter for its stream again, with no caching here.
     */
    @Override
    public Observable<View> a() {
        return this.presenter.observeView();
    }
}
