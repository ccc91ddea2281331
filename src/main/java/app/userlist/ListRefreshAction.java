/*
 * Completion callback for a list load. It pushes false to the presenter's loading subject; when
 * the adapter's row count is zero, it also pushes true to the empty subject.
 */
package app.userlist;

public final class ListRefreshAction extends k0.t.c.j implements k0.t.b.a {
    public final UserListPresenter presenter;

    public ListRefreshAction(UserListPresenter userListPresenter) {
        super(0);
        this.presenter = userListPresenter;
    }

    @Override
    public Object invoke() {
        UserListPresenter.access$getLoadingSubject(this.presenter).onNext(Boolean.valueOf(false));
        if (this.presenter.getAdapter().a() == 0) {
            this.presenter.getEmptySubject().onNext(Boolean.valueOf(true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
