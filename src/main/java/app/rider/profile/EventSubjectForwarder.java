/*
 * Consumer for the merged header-button clicks. It casts each item to
 * ProfileInteractor.ProfileMenuItem and pushes it into the presenter's event subject, the same
 * subject that menu-row clicks feed.
 */
package app.rider.profile;

public final class EventSubjectForwarder<T> implements i0.d.v.e_2 {
    public final MyProfilePresenter presenter;

    public EventSubjectForwarder(MyProfilePresenter myProfilePresenter) {
        this.presenter = myProfilePresenter;
    }

    @Override
    public void accept(Object obj) {
        ProfileInteractor.ProfileMenuItem profileMenuItem = (ProfileInteractor.ProfileMenuItem) obj;
        MyProfilePresenter.getEventSubject(this.presenter).onNext(profileMenuItem);
    }
}
