/*
 * Turns a click on a card's like or share control into a HomePresenter.Action carrying the card's
 * data, sent through onNext of the stored d. One class serves both controls, and type selects
 * which.
 */
package app.home.items;

import android.view.View;

import app.home.HomePresenter;
import app.home.card.HomeCardData;

import i0.d.z.d;

public final class CardClickListener implements View.OnClickListener {
    // 0 = like, 1 = share
    public final int type;
    public final Object subject;
    public final Object cardData;

    public CardClickListener(int type, Object subject, Object cardData) {
        this.type = type;
        this.subject = subject;
        this.cardData = cardData;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                ((d<HomePresenter.Action>) this.subject).onNext(new HomePresenter.Action(HomePresenter.ActionType.Like, (HomeCardData) this.cardData));
                return;

            case 1:
                ((d<HomePresenter.Action>) this.subject).onNext(new HomePresenter.Action(HomePresenter.ActionType.Share, (HomeCardData) this.cardData));
                return;

            default:
                // Any type other than 0 or 1 reaches throw null, which raises a
                // NullPointerException at click time rather than at construction.
                throw null;
        }
    }
}
