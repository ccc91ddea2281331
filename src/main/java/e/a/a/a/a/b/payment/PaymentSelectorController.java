/*
 * Router for the payment selector dialog: it holds the presenter, exposes the presenter's view
 * stream through a(), and supplies the enter and exit animations that DialogRouter plays on the
 * dialog view.
 */
package e.a.a.a.a.b.payment;

import android.view.View;

import app.dialog.router.DialogRouter;
import app.location.AnimationObservable;

import g0.m.b.c.o;

import kotlin.Unit;
import k0.t.c.i;

public final class PaymentSelectorController extends o<PaymentSelectorInteractor> implements g0.m.b.b.a.f<View>, DialogRouter.DialogTransitionAnimator {
    public final PaymentSelectorPresenter presenter;

    @Override
    public i0.d.h<View> a() {
        return this.presenter.c();
    }

    public PaymentSelectorController(PaymentSelectorInteractor interactor, PaymentSelectorPresenter presenter) {
        // Both arguments are checked before the superclass constructor runs, since Java allows no
        // statement ahead of the super call; the helper hands back the interactor to pass on.
        super(requireArguments(interactor, presenter));

        this.presenter = presenter;
    }

    private static PaymentSelectorInteractor requireArguments(PaymentSelectorInteractor interactor, PaymentSelectorPresenter presenter) {
        requireValue(interactor, "interactor");
        requireValue(presenter, "presenter");
        return interactor;
    }

    private static <T> T requireValue(T t, String str) {
        if (t != null) {
            return t;
        }
        i.a(str);
        throw null;
    }

    @Override
    public i0.d.h<Unit> enter(View view) {
        if (view != null) {
            // Wraps DialogRouter's shared enter animation around this view; exit below does the
            // same with the exit animation, and a null view calls i.a and throws in both.
            return new AnimationObservable(DialogRouter.Companion.enterAnimation(), view);
        }
        i.a("view");
        throw null;
    }

    @Override
    public i0.d.h<Unit> exit(View view) {
        if (view != null) {
            return new AnimationObservable(DialogRouter.Companion.exitAnimation(), view);
        }
        i.a("view");
        throw null;
    }
}
