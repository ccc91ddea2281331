/*
 * Presenter for the verify-profile screen. d() becomes a Back action on the controller's event
 * subject, and a() pushes the page tag to the verify-profile log entry.
 */
package app.verifyprofile;

import app.data.entity.LogEntry;

import dagger.Lazy;

public final class VerifyProfilePresenter
        extends g0.m.b.c.h<VerifyProfilePresenter.VerifyProfileView, PaymentScreen> {

    public VerifyProfilePresenter(Lazy<VerifyProfileView> presenter, Lazy<PaymentScreen> router) {
        super(presenter, router);
    }

    /**
     * Going through the subject gives back presses the same 300 ms throttle as the on-screen back
     * button.
     */
    @Override
    public boolean d() {
        ((VerifyProfileViewController) e()).getEventSubject().onNext(VerifyProfileViewController.ClickAction.Back);
        return true;
    }

    @Override
    public void a(g0.m.b.c.e bundle) {
        LogEntry.LOG_VERIFY_PROFILE_SCREEN.push("VERIFY_PROFILE_PAGE");
    }

    public interface VerifyProfileView {
    }
}
