/*
 * Router for the bottom sheet that also animates its dialog transitions. enter and exit wrap the
 * given view in an AnimationObservable with DialogRouter's shared enter or exit animation. a()
 * hands back the view stream from the BottomSheetView. Both the interactor and the view must be
 * non-null.
 */
package app.bottomsheet;

import android.view.View;

import app.dialog.router.DialogRouter;
import app.location.AnimationObservable;

import g0.m.b.c.o;

import kotlin.Unit;

public final class BottomSheetPresenter extends o<BottomSheetInteractor> implements g0.m.b.b.a.f<View>, DialogRouter.DialogTransitionAnimator {

    public final BottomSheetView presenter;

    public BottomSheetPresenter(BottomSheetInteractor interactor, BottomSheetView presenter) {
        super(interactor);
        if (interactor != null) {

        } else {
            k0.t.c.i.a("interactor");
            throw null;
        }
        if (presenter != null) {
            this.presenter = presenter;
        } else {
            k0.t.c.i.a("presenter");
            throw null;
        }
    }

    @Override
    public i0.d.h<Unit> enter(View view) {
        if (view != null) {
            // A new observable is built on every call, and a null view is rejected instead.
            return new AnimationObservable(DialogRouter.Companion.enterAnimation(), view);
        }
        k0.t.c.i.a("view");
        throw null;
    }

    @Override
    public i0.d.h<Unit> exit(View view) {
        if (view != null) {
            return new AnimationObservable(DialogRouter.Companion.exitAnimation(), view);
        }
        k0.t.c.i.a("view");
        throw null;
    }

    @Override
    public i0.d.h<View> a() {
        return this.presenter.c();
    }
}
