/*
 * Router for the picture dialog. It keeps the PictureSelectorView and returns that view's c()
 * observable from a(). For enter and exit it returns a new AnimationObservable that pairs the
 * given view with DialogRouter's shared enter or exit animation.
 */
package app.dialog.picture;

import android.view.View;

import app.dialog.router.DialogRouter;
import app.location.AnimationObservable;

import g0.m.b.c.o;

import i0.d.Observable;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class PictureDialogRouter extends o<PictureDialogPresenter> implements g0.m.b.b.a.f<View>, DialogRouter.DialogTransitionAnimator {

    /**
     * Holds the PictureSelectorView; a() returns the result of its c() call.
     */
    public final PictureSelectorView presenter;

    public PictureDialogRouter(final PictureDialogPresenter interactor, final PictureSelectorView presenter) {
        super(interactor);

        if (interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }

        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }

        this.presenter = presenter;
    }

    @Override
    public Observable<Unit> enter(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        // A new AnimationObservable is made on each call; nothing is kept between calls.
        return new AnimationObservable(DialogRouter.Companion.enterAnimation(), view);
    }

    @Override
    public Observable<Unit> exit(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        return new AnimationObservable(DialogRouter.Companion.exitAnimation(), view);
    }

    @Override
    public Observable<View> a() {
        return presenter.c();
    }
}
