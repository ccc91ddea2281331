/*
 * Interactor of the top-up screen, holding lazy presenter and router handles. It reacts to two
 * outside events. An activity result with the presenter's MoMo request code is read for status,
 * phone number and data, then forwarded as a MomoPaymentRequest through completeMomo or turned
 * into a cancel error. An AppError whose HTTP error name is DriverTopupNotAvailableException goes
 * to the presenter's error subject. The state callback only records an analytics event.
 */
package app.topup;

import android.content.Intent;

import app.driver.client.R;
import app.booking.map.AppError;
import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.driver.client.data.analytics.TransactionService;
import e.a.a.d.requests.MomoPaymentRequest;

import dagger.Lazy;
import k0.t.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TopUpInteractor extends g0.m.b.c.h<TopUpInteractor.TopUpInteractorPresenter, TopUpRouter> {

    public interface TopUpInteractorPresenter {
    }

    /** The top-up presenter as this interactor sees it. */
    public interface Presenter extends TopUpInteractorPresenter {
    }

    /**
     * Both handles are checked for null after the super call, and a null one never returns
     * normally. Neither handle is resolved here, so building the interactor does not build the
     * presenter or router.
     */
    public TopUpInteractor(Lazy<TopUpInteractorPresenter> presenter, Lazy<TopUpRouter> router) {
        super(presenter, router);
        if (presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        } else if (router == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

    @Override
    public boolean a(int i, int i2, Intent intent) {
        TopUpPresenter presenter = (TopUpPresenter) e();
        boolean z = false;
        if (i == presenter.appConfig.getMomoRequestCode()) {
            Integer num = null;
            if (intent != null) {
                // A missing status extra defaults to 5, which is not 0, so an intent without
                // status is treated like a cancel. A null intent leaves the status null, with the
                // same result.
                num = Integer.valueOf(intent.getIntExtra("status", 5));
            }
            String str = null;
            String stringExtra = intent != null ? intent.getStringExtra("phonenumber") : null;
            if (intent != null) {
                str = intent.getStringExtra("data");
            }
            // Status 0 is the only result treated as a completed MoMo payment
            if (num != null && num.intValue() == 0) {
                // pendingAmount, which BalanceUpdater sets from the top-up order id, ties the MoMo
                // result back to the order. The data and phone number may each be null.
                MomoPaymentRequest momoPaymentRequest = new MomoPaymentRequest(str, presenter.pendingAmount, stringExtra);
                KProperty property = TopUpPresenter.$$delegatedProperties[2];
                ((i0.d.z.b) presenter.completeMomo.getValue()).onNext(momoPaymentRequest);
            } else {
                // On any non-zero or missing status, the presenter's loading field is given false
                // and the momo-cancel string goes to its errorManager.
                presenter.loading.b(Boolean.valueOf(false));
                presenter.errorManager.a(R.string.top_up_error_momo_cancel);
            }
            // Every result with the MoMo request code counts as handled, success or not. Other
            // request codes return false with no effect.
            z = true;
        }
        return z;
    }

    @Override
    public boolean b(Object obj) {
        if (obj == null) {
            Intrinsics.a("error");
            throw null;
        } else if (!(obj instanceof AppError)) {
            return false;
        } else {
            Throwable throwable = ((AppError) obj).throwable;
            retrofit2.HttpException serverException = (retrofit2.HttpException) (!(throwable instanceof retrofit2.HttpException) ? null : throwable);
            // Only a retrofit HttpException cause is inspected. Any other cause, or any other
            // error name, returns false without touching the presenter.
            if (!Intrinsics.areEqual((Object) (serverException != null ? ErrorType.companion.errorName(serverException) : null), (Object) "DriverTopupNotAvailableException")) {
                return false;
            }
            ((TopUpPresenter) e()).getErrorSubject().onNext((AppError) obj);
            return true;
        }
    }

    /**
     * Each call records the CONFIRM_VALUE_FOR_TRANSACTION_PAGE event, whatever state is passed.
     */
    @Override
    public void a(g0.m.b.c.e_2 state) {
        TransactionService.companion.track("CONFIRM_VALUE_FOR_TRANSACTION_PAGE");
    }
}
