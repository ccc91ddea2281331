package app.userlist;

/**
 * Retry of a failed list load: one more unit into the presenter's refresh subject starts the load
 * pipeline again.
 */
public final class RetryLoadAction extends k0.t.c.j implements k0.t.b.a {
    public final UserListPresenter presenter;

    public RetryLoadAction(UserListPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        ((i0.d.z.a) this.presenter.refreshSubject$delegate.getValue()).onNext(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
