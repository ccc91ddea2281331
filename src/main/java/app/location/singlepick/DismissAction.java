/*
 * An Rx Action that, when run, pushes false into the search-loading subject of the owner's
 * presenter, reached through SinglePickPresenter's static accessor.
 */
package app.location.singlepick;

import io.reactivex.functions.Action;

public final class DismissAction implements Action {
    public final SinglePickPresenter.Owner owner;

    public DismissAction(SinglePickPresenter.Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SinglePickPresenter.getSearchLoadingSubject(this.owner.presenter)
                .onNext(Boolean.FALSE);
    }
}
