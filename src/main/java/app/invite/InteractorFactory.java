/*
 * Builds a new InviteFriendsInteractor on each get call. It passes the view and router providers
 * through h0.d.c.a rather than calling get on them itself.
 */
package app.invite;

public final class InteractorFactory implements h0.d.d {
    public final j0.a.a<InviteFriendsInteractor.InviteFriendsUi> viewProvider;
    public final j0.a.a<InviteFriendsRouter> routerProvider;

    public InteractorFactory(j0.a.a<InviteFriendsInteractor.InviteFriendsUi> viewProvider,
                             j0.a.a<InviteFriendsRouter> routerProvider) {
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public InviteFriendsInteractor get() {
        return new InviteFriendsInteractor(h0.d.c.a(viewProvider), h0.d.c.a(routerProvider));
    }
}
