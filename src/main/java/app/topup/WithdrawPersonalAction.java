/*
 * No-argument Kotlin lambda that, when invoked, navigates to the Personal document through the
 * documentManagerNavigation of its withdraw scope's this$0, then returns Unit. It keeps no state
 * besides that scope.
 */
package app.topup;

import app.driver.client.data.model.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawPersonalAction extends Lambda implements Function0 {
    public final TopUpPresenterWithdrawScope scope;

    public WithdrawPersonalAction(TopUpPresenterWithdrawScope topUpPresenterWithdrawScope) {
        super(0);
        this.scope = topUpPresenterWithdrawScope;
    }

    @Override
    public Object invoke() {
        this.scope.this$0.documentManagerNavigation.navigate(Document.Type.Personal);
        return Unit.INSTANCE;
    }
}
