package app.search.phone;

/**
 * Holder of the phone search view's listener type: SearchUserView implements Listener, which is the
 * presenter contract of SearchPhoneInteractor (the interactor casts its presenter to SearchUserView).
 */
public final class ConsumerForwarder {
    private ConsumerForwarder() {
    }

    public interface Listener extends SearchPhoneInteractor.Presenter {
    }
}
