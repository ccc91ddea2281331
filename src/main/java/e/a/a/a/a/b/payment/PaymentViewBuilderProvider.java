/*
 * Supplies the dialog's view builder: each get() takes the current parent ViewGroup, has
 * ViewBuilderFactory build a builder for it, and passes the result to a1.c with a message against
 * returning null from a provider.
 */
package e.a.a.a.a.b.payment;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class PaymentViewBuilderProvider implements h0.d.d {
    public final j0.a.a<ViewGroup> parentViewProvider;

    @Override
    public Object get() {
        ViewGroup viewGroup = this.parentViewProvider.get();
        g0.m.b.b.a.e_2.a createBuilder = PaymentSelectorModule.ViewBuilderFactory.companion.createBuilder(viewGroup);
        a1.c(createBuilder, "Cannot return null from a non-@Nullable @Provides method");
        return createBuilder;
    }

    public PaymentViewBuilderProvider(j0.a.a<ViewGroup> parentViewProvider) {
        this.parentViewProvider = parentViewProvider;
    }
}
