/*
 * Drives the rider profile screen. Its entry method logs a page view, sends each menu tap, paired
 * with its view, to onMenuItemSelected, and forwards user info updates to the presenter.
 * onMenuItemSelected pushes a route onto the MAIN stack, hands off to a navigation helper, opens
 * the support web page, or queues a logout confirmation. Confirming logout runs LogoutHandler: it
 * sets the shared loading flag, calls UserManager.logout, and attaches LogoutClickAction to reset
 * the flag. On success LogoutSuccessConsumer navigates to sign-in, and errors go to the
 * ErrorDispatcher's default consumer.
 */
package app.rider.profile;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.R;
import app.call.ErrorDispatcher;
import app.call.UserManager;
import e.a.a.d.contracts.Tagged;
import app.data.model.ConfigInfo;
import app.data.entity.LogEntry;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.favoriteplaces.FavoritePlacesRouteHolder;
import app.promocode.rib.PromoCodeAdapter;
import app.root.routes.Routes;
import app.trip.rx.PairCombiner;
import app.trip.rx.ScreenNavigator;
import app.trip.rx.ValuePair;
import app.ui.dialog.confirm.ConfirmDialogInfo;
import app.userlist.UserListNavigation;

import g0.m.b.c.h;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.rib.root.client.bottombar.profile.MyProfileView;
import web.WebNavigation;

public final class ProfileInteractor extends h<ProfileInteractor.ProfileView, MyProfileRouter> {
    /**
     * A shared flag: LogoutHandler sets it to true before the logout call, and LogoutClickAction
     * sets it back to false.
     */
    public final BooleanState loading;
    public final ScreenNavigator navigation;
    public final WebNavigation webNavigation;
    public final DialogQueue dialogQueue;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final UserManager userManager;
    public final FavoritePlacesRouteHolder favoritePlaceNavigation;
    public final UserListNavigation userListNavigation;
    public final PromoCodeAdapter promoCodeAdapter;

    public interface ProfileView extends g0.m.b.b.a.e_2<MyProfileView> {
    }

    /**
     * The callback wrapped by the logout dialog's button listener; it receives the clicked button
     * id and acts only on id 1.
     */
    public static final class LogoutHandler extends k0.t.c.j implements k0.t.b.b {
        public final ProfileInteractor interactor;

        public LogoutHandler(ProfileInteractor interactor) {
            super(1);
            this.interactor = interactor;
        }

        @Override
        public Object a(Object choice) {
            invoke(((Number) choice).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(int choice) {
            // Button id 1 is the confirming choice of the logout dialog.
            if (choice == 1) {
                // The flag is set before the logout chain is built; LogoutClickAction, attached on
                // the next line, is what resets it.
                interactor.loading.setValue(Boolean.valueOf(true));
                // Choice 0, from the No button, skips all of this, so loading is never touched
                // when the user declines.
                i0.d.h logout = UserManager.logout$default(interactor.userManager, false, 1).a(i0.d.s.b.a.a()).a(new LogoutClickAction(this));
                k0.t.c.i.a(logout, "userManager.logout()\n   …{ loading.value = false }");
                // The stream is passed to i0.b.d.d.a together with the interactor, the same
                // pattern used for the menu and user info streams. LogoutSuccessConsumer takes the
                // success path, and the ErrorDispatcher's default consumer takes failures.
                i0.b.d.d.a(logout, interactor).a(new LogoutSuccessConsumer(this), ErrorDispatcher.createErrorConsumerDefault$default(interactor.errorManager, false, 1));
            }
        }
    }

    /**
     * Items that push a plain route set screenNavigator and route, then break out to the single
     * push after the switch. Every other case returns from inside the switch. view is used only by
     * the Logout case, to get Resources.
     */
    public final void onMenuItemSelected(View view, ProfileMenuItem profileMenuItem) {
        ScreenNavigator screenNavigator;
        Uri route;
        switch (profileMenuItem) {
            case FavoritedPlaces:
                FavoritePlacesRouteHolder favoritePlaces = this.favoritePlaceNavigation;
                // opened is set before the push; the Uri comes from the helper's own route field,
                // not from Routes.
                favoritePlaces.opened = true;
                ScreenNavigator placesNavigation = favoritePlaces.navigation;
                k0.d placesRoute = favoritePlaces.route;
                k0.w.h routeProperty = FavoritePlacesRouteHolder.$$delegatedProperties[0];
                ScreenNavigator.pushRoute$default(placesNavigation, "MAIN", (Uri) placesRoute.getValue(), (View) null, 4);
                return;
            case EditProfile:
                // Emits Unit on UserManager's reload subject before the Edit Profile route is
                // pushed. Index 10 reads that field's property reference in the same way
                // TripHistoryHolder's getters do.
                kotlin.Lazy reloadUserInfo = this.userManager.reloadUserInfoSubject;
                k0.w.h reloadProperty = UserManager.$$delegatedProperties[10];
                ((i0.d.z.b) reloadUserInfo.getValue()).onNext(kotlin.Unit.INSTANCE);
                screenNavigator = this.navigation;
                route = Routes.instance.getEditProfile();
                break;
            case BlackList:
                this.userListNavigation.showBlackList();
                return;
            case FavoriteList:
                this.userListNavigation.showFavorites();
                return;
            case PromoList:
                // The promo adapter is reset before the promo list route is pushed.
                this.promoCodeAdapter.reset();
                screenNavigator = this.navigation;
                route = Routes.instance.getPromoListWithoutMap();
                break;
            case Settings:
                screenNavigator = this.navigation;
                route = Routes.instance.getSettings();
                break;
            case InviteFriends:
                screenNavigator = this.navigation;
                route = Routes.instance.getInviteFriend();
                break;
            case HelpCenter:
                // The support URL comes from remote config. A missing config, a null value, or a
                // string left empty after k0.y.f.c(...).toString() returns without doing anything.
                ConfigInfo configValue = this.remoteSource.getConfigValue();
                String supportCenter = configValue != null ? configValue.getSupportCenter() : null;
                if (supportCenter != null) {
                    supportCenter = k0.y.f.c(supportCenter).toString();
                }
                if (supportCenter == null || supportCenter.length() <= 0) {
                    return;
                }
                // Only a non-empty string reaches here; it is opened through webNavigation
                // together with this interactor's navigator.
                this.webNavigation.navigateTo(supportCenter, this.navigation);
                return;
            case Logout:
                // The confirmation is queued on DialogQueue rather than shown directly. The
                // listener wraps a new LogoutHandler bound to this interactor.
                DialogQueue dialogQueue = this.dialogQueue;
                Resources resources = view.getResources();
                k0.t.c.i.a(resources, "view.resources");
                LogoutHandler logoutHandler = new LogoutHandler(this);
                ConfirmDialogInfo.ButtonClickListener listener = new ConfirmDialogInfo.ButtonClickListener(0, logoutHandler);
                if (dialogQueue == null) {
                    k0.t.c.i.a("manager");
                    throw null;
                }
                Integer icon = R.drawable.ic_error_orange_60dp;
                String title = resources.getString(R.string.dialog_title_logout);
                String message = resources.getString(R.string.dialog_message_logout);
                // Yes carries id 1 and No carries id 0, matching the check in
                // LogoutHandler.invoke; swapping them would log the user out on No.
                ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
                String yes = resources.getString(R.string.yes);
                k0.t.c.i.a(yes, "resources.getString(R.string.yes)");
                buttons[0] = new ConfirmDialogInfo.Button(yes, 1);
                String no = resources.getString(R.string.no);
                k0.t.c.i.a(no, "resources.getString(R.string.no)");
                buttons[1] = new ConfirmDialogInfo.Button(no, 0);
                List buttonList = i0.b.d.d.c(buttons);
                // The dialog data combines the listener, the icon, the localized title and
                // message, and the two-button list built above.
                dialogQueue.enqueue(new ConfirmDialogInfo(listener, icon, title, message, buttonList, false, false, 64));
                return;
            // Each of the nine ProfileMenuItem values has its own case, so none of them reaches
            // default.
            default:
                return;
        }
        // The shared push for EditProfile, PromoList, Settings and InviteFriends: their route goes
        // onto the MAIN stack with no view.
        ScreenNavigator.pushRoute$default(screenNavigator, "MAIN", route, (View) null, 4);
    }

    public ProfileInteractor(h0.a<ProfileView> presenter, h0.a<MyProfileRouter> router, ScreenNavigator screenNavigator, WebNavigation webNavigation, DialogQueue dialogQueue, BooleanState booleanState, ErrorDispatcher errorDispatcher, RemoteDataSource remoteDataSource, UserManager userManager, FavoritePlacesRouteHolder favoritePlacesRouteHolder, UserListNavigation userListNavigation, PromoCodeAdapter promoCodeAdapter) {
        // presenter and router reach the superclass before the null checks run. A null in any
        // dependency throws before any field is assigned.
        super(presenter, router);
        if (presenter == null) {
            k0.t.c.i.a("presenter");
            throw null;
        }
        if (router == null) {
            k0.t.c.i.a("router");
            throw null;
        }
        if (screenNavigator == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        if (webNavigation == null) {
            k0.t.c.i.a("webNavigation");
            throw null;
        }
        if (dialogQueue == null) {
            k0.t.c.i.a("dialogQueue");
            throw null;
        }
        if (booleanState == null) {
            k0.t.c.i.a("loading");
            throw null;
        }
        if (errorDispatcher == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }
        if (remoteDataSource == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        }
        if (userManager == null) {
            k0.t.c.i.a("userManager");
            throw null;
        }
        if (favoritePlacesRouteHolder == null) {
            k0.t.c.i.a("favoritePlaceNavigation");
            throw null;
        }
        if (userListNavigation == null) {
            k0.t.c.i.a("userListNavigation");
            throw null;
        }
        if (promoCodeAdapter == null) {
            k0.t.c.i.a("promoCodeAdapter");
            throw null;
        }
        this.navigation = screenNavigator;
        this.webNavigation = webNavigation;
        this.dialogQueue = dialogQueue;
        this.loading = booleanState;
        this.errorManager = errorDispatcher;
        this.remoteSource = remoteDataSource;
        this.userManager = userManager;
        this.favoritePlaceNavigation = favoritePlacesRouteHolder;
        this.userListNavigation = userListNavigation;
        this.promoCodeAdapter = promoCodeAdapter;
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // Logs RIDER_PROFILE_PAGE first, then subscribes to menu events and to user info. Both
        // streams pass through i0.d.s.b.a.a() before they are handled.
        LogEntry.track("RIDER_PROFILE_PAGE");
        // The presenter's event subject goes through a(300L, MILLISECONDS). PairCombiner then
        // combines it with ((g0.m.b.b.a.a) e()).c(), giving ValuePair items with the menu item
        // first and the view second.
        i0.d.h menuEvents = i0.d.h.a(g0.d.a.a.a.a(((MyProfilePresenter) e()).getEventSubject2().a(300L, TimeUnit.MILLISECONDS), "eventSubject\n           …dSchedulers.mainThread())"), ((g0.m.b.b.a.a) e()).c(), PairCombiner.instance).a(i0.d.s.b.a.a());
        k0.t.c.i.a(menuEvents, "Observable\n            .…dSchedulers.mainThread())");
        i0.b.d.d.a(menuEvents, this).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                // The casts rely on that order: first must be a ProfileMenuItem and second a View,
                // or a ClassCastException is thrown.
                ValuePair pair = (ValuePair) o;
                ProfileInteractor interactor = ProfileInteractor.this;
                Object second = pair.second;
                k0.t.c.i.a(second, "it.second");
                View view = (View) second;
                Object first = pair.first;
                k0.t.c.i.a(first, "it.first");
                interactor.onMenuItemSelected(view, (ProfileMenuItem) first);
            }
        });
        i0.d.h userInfo = this.userManager.getUserInfo().a(i0.d.s.b.a.a());
        k0.t.c.i.a(userInfo, "userManager.userInfo\n   …dSchedulers.mainThread())");
        i0.b.d.d.a(userInfo, this).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                // Each item is unwrapped with c() and rewrapped with g0.h.b.a.i.a before it is
                // pushed to the presenter's data subject.
                Tagged user = (Tagged) ((g0.h.b.a.i) o).c();
                ((MyProfilePresenter) ProfileInteractor.this.e()).getDataSubject2().onNext(g0.h.b.a.i.a(user));
            }
        });
    }

    public enum ProfileMenuItem {
        InviteFriends,
        HelpCenter,
        Settings,
        Logout,
        PromoList,
        BlackList,
        FavoriteList,
        EditProfile,
        FavoritedPlaces
    }
}
