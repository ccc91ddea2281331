/*
 * Router for the confirm dialog. It holds the presenter, gives its base the presenter's view
 * stream, and supplies the shared enter and exit animations as observables for the dialog router's
 * transitions.
 */
package app.ui.dialog.confirm;

import android.view.View;

import app.location.AnimationObservable;
import app.dialog.router.DialogRouter;

import g0.m.b.c.o;

import i0.d.Observable;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ConfirmDialogRouter extends o<ConfirmDialogInteractor> implements g0.m.b.b.a.f<View>, DialogRouter.DialogTransitionAnimator {
    public final ConfirmDialogPresenter presenter;

    /**
     * A null presenter or interactor ends in a throw; the check runs after the base constructor
     * has already received the interactor.
     */
    public ConfirmDialogRouter(ConfirmDialogPresenter confirmDialogPresenter, ConfirmDialogInteractor confirmDialogInteractor) {
        super(confirmDialogInteractor);
        if (confirmDialogPresenter == null) {
            Intrinsics.a("presenter");
            throw null;
        } else if (confirmDialogInteractor != null) {
            this.presenter = confirmDialogPresenter;
        } else {
            Intrinsics.a("interactor");
            throw null;
        }
    }

    @Override
    public Observable<Unit> enter(View view) {
        if (view != null) {
            return new AnimationObservable(DialogRouter.Animations.enterAnimation(), view);
        }
        Intrinsics.a("view");
        throw null;
    }

    @Override
    public Observable<Unit> exit(View view) {
        if (view != null) {
            return new AnimationObservable(DialogRouter.Animations.exitAnimation(), view);
        }
        Intrinsics.a("view");
        throw null;
    }

    @Override
    public Observable<View> a() {
        return this.presenter.c();
    }
}
