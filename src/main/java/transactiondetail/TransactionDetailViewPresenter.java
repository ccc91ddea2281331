/*
 * Fills the transaction detail layout from the order and code stored in
 * TransactionDetailNavigator, and wires the back button. Binding reads the order through
 * getMiniDetail many times, so show must already have stored one. It formats the date, resolves
 * the amount and status colors and the status text, and picks a cash or credit wallet label from
 * the payment type. It then writes these into the view's TextViews. Once the view is attached,
 * back-button clicks are tied to the view's scope and call goBack on the navigator's
 * ScreenNavigator.
 */
package transactiondetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.StringIds;

import app.resources.ViewIds;

import app.data.model.PaymentType;

import app.data.model2.TransactionOrder;

import app.trip.rx.AmountFormatter;

import vn.fenradex.android.ui.widget.BackImageView;

public final class TransactionDetailViewPresenter extends g0.m.b.b.a.a<View> implements TransactionDetailInteractor.Presenter {

    public final TransactionDetailNavigator navigator;

    public TransactionDetailViewPresenter(
            g0.m.b.b.a.e_2.a builder,
            TransactionDetailNavigator navigation
    ) {
        // The builder reaches the superclass before it is null-checked.
        super(builder);
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        this.navigator = navigation;
    }

    @Override
    public void a(View view) {
        String transactionDate;
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.a(view);

        Resources resources = view.getResources();

        // A null createdAt leaves transactionDate null, so the time TextView ends up empty.
        Number createdAt = navigator.getMiniDetail().getCreatedAt();
        if (createdAt != null) {
            long timestamp = createdAt.longValue();
            transactionDate = AmountFormatter.companion.formatDate(timestamp);
        } else {
            transactionDate = null;
        }

        // Depends on transactionCode as well as the order; formatAmount at the end gets the same
        // code, so the amount's color and text are derived from the same inputs.
        int amountColor = navigator.getMiniDetail().resolveAmountColor(
                view.getContext(),
                navigator.transactionCode
        );

        Integer colorRes = navigator.getMiniDetail().getStatusColor(view.getContext());

        // The status value decides visibility below; its textRes supplies the status text
        // separately.
        TransactionOrder.TransactionStatus status = navigator.getMiniDetail().getStatus();
        Integer stringRes = navigator.getMiniDetail().getStatus().textRes;

        // A null id reaches the format string as a null argument rather than being skipped.
        Number id = navigator.getMiniDetail().getId();
        ((TextView) view.findViewById(ViewIds.transactionDetailID))
                .setText(resources.getString(StringIds.format_trip_code, id != null ? id.toString() : null));

        ((TextView) view.findViewById(ViewIds.transactionDetailTime))
                .setText(transactionDate);

        ((TextView) view.findViewById(ViewIds.transactionDetailDetail))
                .setText(navigator.getMiniDetail().getDescription());

        ((TextView) view.findViewById(ViewIds.transactionDetailType))
                .setText(navigator.getMiniDetail().getReferType().label);

        // Payment label: CASH or CASH_PENDING gives wallet_cash, and anything else, including a
        // null type, gives wallet_credit. For example, a type equal to CASH_PENDING.code fails the
        // CASH test, matches the second test, and yields wallet_cash.
        int stringId;
        Number type = navigator.getMiniDetail().getType();
        Integer type2 = type != null ? type.intValue() : null;
        int i = PaymentType.CASH.code;

        if (type2 == null || type2.intValue() != i) {
            int i2 = PaymentType.CASH_PENDING.code;
            stringId = (type2 == null || type2.intValue() != i2) ? StringIds.wallet_credit : StringIds.wallet_cash;
        } else {
            stringId = StringIds.wallet_cash;
        }
        ((TextView) view.findViewById(ViewIds.transactionDetailBalanceType))
                .setText(resources.getString(stringId));

        ((TextView) view.findViewById(ViewIds.transactionDetailStatus))
                .setVisibility(status == TransactionOrder.TransactionStatus.Success ? View.GONE : View.VISIBLE);

        // The status view above is hidden only for Success. Its color changes only when
        // getStatusColor returned a value; otherwise it keeps its existing color.
        if (colorRes != null) {
            ((TextView) view.findViewById(ViewIds.transactionDetailStatus))
                    .setTextColor(colorRes.intValue());
        }
        if (stringRes != null) {
            ((TextView) view.findViewById(ViewIds.transactionDetailStatus))
                    .setText(stringRes.intValue());
        } else {
            // Typing the null as String selects setText(CharSequence) rather than the int
            // overload, so a missing textRes clears the status text.
            String nullString = null;
            ((TextView) view.findViewById(ViewIds.transactionDetailStatus))
                    .setText(nullString);
        }

        ((TextView) view.findViewById(ViewIds.transactionDetailValue))
                .setTextColor(amountColor);

        ((TextView) view.findViewById(ViewIds.transactionDetailValue))
                .setText(navigator.getMiniDetail().formatAmount(view.getContext(), navigator.transactionCode));
    }

    /**
     * The parent's attach handling runs first, then the back button is wired on each attach.
     */
    @Override
    public void onViewAttachedToWindow(
            final View view
    ) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);

        // The subscription below is bound to this view's scope, so click handling ends with that
        // scope.
        g0.m.a.p scopeProvider = g0.m.a.r.b.a(view);
        k0.t.c.i.a(scopeProvider, "ViewScopeProvider.from(this)");

        BackImageView backButton = (BackImageView) view.findViewById(ViewIds.transactionDetailBtnBack);
        k0.t.c.i.a(backButton, "view.transactionDetailBtnBack");
        // Back clicks, disposed with the view's scope
        g0.d.a.a.a.a(g0.h.d.m.f0.a.a1.a(backButton), "view.transactionDetailBt\u2026dSchedulers.mainThread())", scopeProvider)
                .a(new i0.d.v.e_2() {
                               @Override
                               public void accept(Object obj) {
                                   // Every back click calls goBack on the navigator's
                                   // ScreenNavigator.
                                   navigator.navigation.goBack();
                               }
                           }
                );
    }
}
