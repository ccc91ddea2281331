/*
 * Supplies the wallet view. Each get call takes the parent ViewGroup from parentProvider and has
 * WalletScreen's static ViewFactory create the view from it. The result then goes to a1.c with a
 * non-null return message.
 */
package app.wallet;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

public final class WalletViewProvider implements h0.d.d {
    public final j0.a.a<ViewGroup> parentProvider;

    public WalletViewProvider(j0.a.a<ViewGroup> parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public Object get() {
        ViewGroup viewGroup = this.parentProvider.get();
        // The null cast only selects the static factory field. Java resolves static fields by
        // type, so this raises no NullPointerException.
        g0.m.b.b.a.e_2.a view = ((WalletScreen.ViewFactoryHolder) null).factory.createView(viewGroup);
        a1.c(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
