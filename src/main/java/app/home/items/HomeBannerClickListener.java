/*
 * Sends a FastGo or OpenQRCodeScanner action through the actionSubject of the HomeBannerItem it
 * holds when a banner card is clicked, with type choosing which.
 */
package app.home.items;

import android.view.View;

import app.home.HomePresenter;

public final class HomeBannerClickListener implements View.OnClickListener {
    // 0 = fast go, 1 = QR code scanner
    public final int type;
    public final Object item;

    public HomeBannerClickListener(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ((HomeBannerItem) this.item).actionSubject.onNext(new HomePresenter.Action(HomePresenter.ActionType.OpenQRCodeScanner, null, 2));
            } else {
                // A type other than 0 or 1 throws a NullPointerException on click, and item must
                // be a HomeBannerItem or the cast fails.
                throw null;
            }
        } else {
            ((HomeBannerItem) this.item).actionSubject.onNext(new HomePresenter.Action(HomePresenter.ActionType.FastGo, null, 2));
        }
    }
}
