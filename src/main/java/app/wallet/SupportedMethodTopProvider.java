/*
 * Turns each item from the supported-methods card's stream into the card's vertical centre,
 * measured in pixels from the top of its parent. MyWalletPresenter feeds that value to the
 * router's top background height.
 */
package app.wallet;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class SupportedMethodTopProvider<T, R> implements i0.d.v.k<T, R> {
    public final View view;

    public SupportedMethodTopProvider(View view) {
        this.view = view;
    }

    // Vertical centre of the supported-methods card
    @Override
    public Object apply(Object it) {
        if (((kotlin.Unit) it) != null) {
            CardView cardView = (CardView) this.view.findViewById(app.R.id.myWalletSupportedMethodLayout);
            k0.t.c.i.a(cardView, "view.myWalletSupportedMethodLayout");
            int top = cardView.getTop();
            CardView cardView2 = (CardView) this.view.findViewById(app.R.id.myWalletSupportedMethodLayout);
            k0.t.c.i.a(cardView2, "view.myWalletSupportedMethodLayout");
            // Example: top 400 and height 121 give 400 + 60 = 460, since the halving is integer
            // division.
            return Integer.valueOf((cardView2.getHeight() / 2) + top);
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
