/*
 * Ties the visibility of the homeNotifyTripCardView card inside view to an animation. The card is
 * shown when the animation starts, and when it ends it stays visible only if the model's isShow
 * flag is set.
 */
package app.home.presenter;

import android.view.View;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import app.booking.map.ClusterListener;
import app.resources.ViewIds;
import app.trip.flow.v2.TripHomeDataClient;
import k0.t.c.Intrinsics;

public final class CardVisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final ClusterListener model;

    @Override
    public void onAnimationEnd(Animation animation) {
        CardView cardView = (CardView)this.view.findViewById(ViewIds.homeNotifyTripCardView);
        Intrinsics.a(cardView, "view.homeNotifyTripCardView");
        // The model must be a TripHomeDataClient, or this cast throws. 0 is View.VISIBLE and 4 is
        // View.INVISIBLE, so a hidden card still keeps its space in the layout.
        cardView.setVisibility(((TripHomeDataClient) this.model).isShow ? 0 : 4);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        CardView cardView = (CardView)this.view.findViewById(ViewIds.homeNotifyTripCardView);
        Intrinsics.a(cardView, "view.homeNotifyTripCardView");
        cardView.setVisibility(0);
    }

    public CardVisibilityAnimationListener(View view, ClusterListener model) {
        this.view = view;
        this.model = model;
    }
}
