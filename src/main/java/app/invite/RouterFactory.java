/*
 * Builds a new InviteFriendsRouter on each get, resolving the interactor and view providers at
 * that moment; the router's constructor throws if either of them is null.
 */
package app.invite;

public final class RouterFactory implements h0.d.d {
  public final j0.a.a<InviteFriendsInteractor> interactorProvider;
  public final j0.a.a<InviteFriendsView>       presenterProvider;

  public RouterFactory(j0.a.a<InviteFriendsInteractor> interactorProvider,
      j0.a.a<InviteFriendsView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InviteFriendsRouter get() {
    return new InviteFriendsRouter(this.interactorProvider.get(), this.presenterProvider.get());
  }
}
