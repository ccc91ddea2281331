package app.topup;

/**
 * The top-up presenter as seen from the withdraw steps that run inside it (the action opening the
 * personal documents when the payout profile is not verified).
 */
public final class TopUpPresenterWithdrawScope {
    public final TopUpPresenter this$0;

    public TopUpPresenterWithdrawScope(TopUpPresenter presenter) {
        this.this$0 = presenter;
    }
}
