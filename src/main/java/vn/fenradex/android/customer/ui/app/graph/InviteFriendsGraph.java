/*
 * Registers the INVITEFRIENDS screen for InviteFriendsModule and gives each builder an
 * InviteFriendsRouter. The interactor and router factories take ref of each other and of the view
 * slot, which is filled after them. So all three providers are held in one-element arrays.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/** INVITEFRIENDS: the subcomponent of InviteFriendsModule (app.invite), made for each InviteFriendsModule the router provider builds. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InviteFriendsGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen("INVITEFRIENDS", new app.invite.ProvideRouterFactory(g.injectorProvider), app.invite.InviteFriendsModule.class, builder -> {
        j0.a.Provider[] inviteFriendsInteractor = new j0.a.Provider[1];
        j0.a.Provider[] inviteFriendsRouter = new j0.a.Provider[1];
        j0.a.Provider[] inviteFriendsView = new j0.a.Provider[1];
        inviteFriendsInteractor[0] = single(new app.invite.InteractorFactory(ref(inviteFriendsView), ref(inviteFriendsRouter)));
        inviteFriendsRouter[0] = single(new app.invite.RouterFactory(ref(inviteFriendsInteractor), ref(inviteFriendsView)));
        // The view needs no other screen object, only the container, glideProvider and app-wide
        // providers.
        inviteFriendsView[0] = single(new app.invite.PresenterFactory(g.containerProvider, c.loggerProvider, c.navigatorProvider, c.configProvider, c.remoteSourceProvider, c.booleanStateProvider, c.errorDispatcherProvider, g.glideProvider));
        // Resolving here pulls the interactor and the view in through their refs.
        builder.router = (app.invite.InviteFriendsRouter) inviteFriendsRouter[0].get();
    });
  }
}
