/*
 * Handles a failed trip history detail request, given the presenter and the view it acts on. One
 * specific data-integrity error is shown as a dialog on that view; anything else is reported
 * through the presenter's ErrorDispatcher.
 */
package app.trip.detail;

import android.view.View;

import app.booking.map.ErrorType;
import app.call.ErrorDispatcher;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final TripHistoryDetailView $presenter;
    public final View $view;

    public ErrorConsumer(TripHistoryDetailView tripHistoryDetailPresenter, View view) {
        this.$presenter = tripHistoryDetailPresenter;
        this.$view = view;
    }

    @Override
    public void accept(Throwable error) {
        // Only an HttpException whose type is DataIntegrityViolationException gets the dialog. Every
        // other error, including other HttpExceptions, goes to the error dispatcher.
        if ((error instanceof retrofit2.HttpException) && Intrinsics.areEqual((Object) ErrorType.Companion.toErrorType((retrofit2.HttpException) error), (Object) "DataIntegrityViolationException")) {
            TripHistoryDetailView tripHistoryDetailPresenter = this.$presenter;
            TripHistoryDetailView.showErrorDialogFor(tripHistoryDetailPresenter, this.$view);
            // Returning here keeps an error that got the dialog from also being reported.
            return;
        }
        ErrorDispatcher errorManager = this.$presenter.errorManager;
        ErrorDispatcher.reportError$default(errorManager, error, false, 2);
    }
}
