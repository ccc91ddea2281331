/*
 * Turns clicks on the resend and back controls into interactor actions emitted on the owning
 * view's event subject. Kind 0 clears the error message and then emits ResendCode. Kind 1 emits
 * Back. Any other kind throws.
 */
package vn.fenradex.android.ui.rib.root.client.otp;

import app.otpverify.OtpVerifyInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class OtpActionConsumer<T> implements Consumer {

    /**
     * Chooses which action accept emits.
     */
    public final int kind;

    /**
     * Cast to OtpVerifyView in accept, so it must be one.
     */
    public final Object view;

    public OtpActionConsumer(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        switch(this.kind) {
            case 0:
                Unit it = (Unit) t;
                OtpVerifyView.access$forwardErrorMessage((OtpVerifyView) this.view, (Integer) null);
                OtpVerifyView.access$getEventSubject$p((OtpVerifyView) this.view).onNext(OtpVerifyInteractor.Action.ResendCode);
                return;
            case 1:
                Unit unit = (Unit) t;
                OtpVerifyView.access$getEventSubject$p((OtpVerifyView) this.view).onNext(OtpVerifyInteractor.Action.Back);
                return;
            default:
                throw null;
        }

    }
}
