package app.userlist;

/**
 * Holder of the list screen's listener type: UserListPresenter implements ViewListener, which is
 * the presenter contract of UserListInteractor (InteractorProvider gets the presenter as one).
 */
public final class ErrorForwarder {
    private ErrorForwarder() {
    }

    public interface ViewListener extends UserListInteractor.Presenter {
    }
}
