/*
 * Sends the rating on a submit click: it sets loading, builds a RatingRequest from the presenter's
 * rating, tripId and the comment, and subscribes within the view's scope, with FinishLoadingAction
 * clearing loading, ResponseConsumer going back on success and the ErrorDispatcher's default
 * consumer taking errors.
 */
package app.rate;

import app.call.ErrorDispatcher;
import e.a.a.d.requests.RatingRequest;

import g0.h.d.m.f0.a.a1;

import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class SubmitClickConsumer<T> implements i0.d.v.e_2 {
    @Override
    public final void accept(Object it) {
        this.presenter.loading.setValue(Boolean.valueOf(true));
        String comments = this.view.getComments();
        String comment;
        // Blank comments are sent as null
        if (comments == null || (comment = k0.y.f.c(comments).toString()) == null || comment.length() == 0) {
            comment = null;
        }

        String tripId = presenter.tripId;
        // tripId is set only by populateView, so a click before trip data arrives ends here with
        // throw null.
        if (tripId == null) {
            k0.t.c.i.a();
            throw null;
        }

        i0.d.h request = this.presenter.remoteSource.getApiService3().rateDriver(
                new RatingRequest(
                        presenter.rating, tripId, comment))
                .a(i0.d.s.b.a.a()).a(new FinishLoadingAction(this.presenter));

        Object scoped = request.a(a1.a(g0.m.a.r.b.a(this.view)));

        ((g0.m.a.n) scoped)
                .a(new ResponseConsumer(this.presenter), ErrorDispatcher.createErrorConsumerDefault$default(this.presenter.errorManager, false, 1));
    }

    public SubmitClickConsumer(RateDriverPresenter presenter, RateDriverView view) {
        this.presenter = presenter;
        this.view = view;
    }

    public final RateDriverPresenter presenter;
    public final RateDriverView view;

}
