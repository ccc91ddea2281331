/*
 * Queues the payment selector dialog under the route key "/PAYMENTDIALOG", carrying data that
 * pairs the subject meant to receive the chosen PaymentMethod with the id of the method already
 * selected. The presenter reads this data back from the router's current info: selectedId decides
 * which row is marked, and methodSubject receives the method the user picks.
 */
package e.a.a.a.a.b.payment;

import app.data.model.PaymentMethod;
import app.dialog.queue.DialogQueue;

import k0.t.c.i;

public final class PaymentDialogRoute extends DialogQueue.Info {

    public static final class PaymentDialogRouteData {
        public final i0.d.z.d<PaymentMethod> methodSubject;
        public final Long selectedId;

        /**
         * methodSubject is required, and null calls i.a then throw null; selectedId may be null,
         * which leaves every row unmarked.
         */
        public PaymentDialogRouteData(i0.d.z.d<PaymentMethod> methodSubject, Long selectedId) {
            if (methodSubject != null) {
                this.methodSubject = methodSubject;
                this.selectedId = selectedId;
                return;
            }
            i.a("methodSubject");
            throw null;
        }
    }

    public PaymentDialogRoute(i0.d.z.d<PaymentMethod> methodSubject, Long selectedId) {
        super("/PAYMENTDIALOG", new PaymentDialogRouteData(methodSubject, selectedId));
    }

    /**
     * The route as ConfirmBookingPresenter queues it (its import names it PaymentMethodDialogRoute): the chosen
     * method goes to the screen's own subject.
     */
    public PaymentDialogRoute(io.reactivex.subjects.Subject<PaymentMethod> methodSubject, Long selectedId) {
        this(new i0.d.z.d<PaymentMethod>(methodSubject) {
        }, selectedId);
    }

    @Override
    public PaymentDialogRouteData getData() {
        PaymentDialogRouteData paymentDialogRouteData = null;
        Object data = this.data;
        // Data of any other type yields null, so callers must handle a null result.
        if (data instanceof PaymentDialogRouteData) {
            paymentDialogRouteData = (PaymentDialogRouteData) data;
        }
        return (PaymentDialogRouteData) paymentDialogRouteData;
    }
}
