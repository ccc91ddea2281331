/*
 * Drives a screen that lists users of one kind: blacklist, favorites or a vehicle's drivers,
 * chosen by the navigation's list type. a(view) wires the swipe listener and the recycler adapter.
 * onViewAttachedToWindow sets titles and subscribes view-scoped streams: header clicks; a refresh
 * stream that raises the loading flag, fetches the matching list and hands it to the adapter; and
 * loading, empty and selected-user streams that update the view. The streams sit in delegate
 * fields that both entry points read, so a swipe pushed in a(view) reaches the pipeline built at
 * attach time. Selecting a user either opens its detail or, through a confirmation dialog, sends a
 * remote call that moves it between favorites and blacklist.
 */
package app.userlist;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.StringIds;
import app.resources.ViewIds;
import app.call.ErrorDispatcher;
import app.call.error.ErrorHandlerBuilder;
import app.data.model2.BaseResponse;
import app.data.model2.UserInfo;
import app.data.model2.UserType;
import e.a.a.d.requests.TargetIdRequest;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.search.phone.PhoneSearchRequest;
import app.trip.rx.DialogHelper;
import app.trip.rx.MainNavigator;
import app.userdetail.UserDetailState;

import g0.h.d.m.f0.a.a1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ViewAttachTask;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.CacheRecyclerView;

public final class UserListPresenter extends g0.m.b.b.a.a<View> implements ErrorForwarder.ViewListener {

    public final UserListNavigation userListNavigation;
    /**
     * Shows the phone search request when Add is pressed; the move confirmations go through
     * dialogQueue instead.
     */
    public final DialogQueue dialog;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final MainNavigator navigation;
    public final AppConfiguration appConfig;
    public final UserDetailState userDetailNavigation;
    public final DialogQueue dialogQueue;
    /**
     * Set to true just before a favorite or blacklist move request is sent.
     */
    public final BooleanState loading;
    public final g0.e.a.l requestManager;
    /**
     * AdapterFactory builds this from the app type, both navigations, the list type and the
     * request manager; getAdapter reads it both when binding the recycler view and when new items
     * arrive.
     */
    public final k0.d adapter$delegate = i0.b.d.d.a(new AdapterFactory());
    /**
     * The swipe listener installed in a(view) pushes Unit into this stream, and the attach-time
     * pipeline turns each emission into a list fetch.
     */
    public final k0.d refreshSubject$delegate = i0.b.d.d.a(UnitSubjectFactory.INSTANCE);
    public final k0.d emptySubject$delegate = i0.b.d.d.a(FalseSubjectFactory.FALSE_SUBJECT_A);
    /**
     * Receives true from LoadingImpl when a fetch starts and false from ResponseListMapper when a
     * response arrives; RefreshingConsumer turns each value into the spinner state.
     */
    public final k0.d loadingSubject$delegate = i0.b.d.d.a(FalseSubjectFactory.FALSE_SUBJECT_B);
    /**
     * Handed to the phone search dialog on Add and subscribed at attach time, so users chosen
     * there reach the same UserSelectedConsumer logic.
     */
    public final k0.d userInfoSubject$delegate = i0.b.d.d.a(PublishSubjectFactory.INSTANCE);

    public UserListPresenter(g0.m.b.b.a.e_2.a builder, UserListNavigation userListNavigation, DialogQueue dialog, ErrorDispatcher errorManager, RemoteDataSource remoteSource, MainNavigator navigation, AppConfiguration appConfig, UserDetailState userDetailNavigation, DialogQueue dialogQueue, BooleanState loading, g0.e.a.l requestManager) {
        super(builder);
        this.userListNavigation = userListNavigation;
        this.dialog = dialog;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.navigation = navigation;
        this.appConfig = appConfig;
        this.userDetailNavigation = userDetailNavigation;
        this.dialogQueue = dialogQueue;
        this.loading = loading;
        this.requestManager = requestManager;
    }

    public final UserListAdapter getAdapter() {
        return (UserListAdapter) this.adapter$delegate.getValue();
    }

    public final i0.d.z.a<Boolean> getEmptySubject() {
        return (i0.d.z.a) this.emptySubject$delegate.getValue();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        // Client apps get the dark style and every other app type the light one, applied before
        // any texts are set.
        this.appConfig.updateAppStyle(this.appConfig.getType() == AppType.Client ? AppStyle.Companion.getDark() : AppStyle.Companion.getLight());
        // This one scope object is passed to every subscription made below.
        g0.m.a.p scope = i0.b.d.d.b(view);
        // Each header button's stream is paired with its ClickToAction constant, so the merged
        // stream carries HeaderAction values: Add from the add button, Back from the back button.
        i0.d.h[] signals = new i0.d.h[]{a1.a((View) view.findViewById(ViewIds.userListBtnAdd)).b(ClickToAction.ADD_CLICK), a1.a((BackImageView) view.findViewById(ViewIds.userListBtnBack)).b(ClickToAction.BACK_CLICK)};
        // The merged clicks pass through c with a 300 ms window, and HeaderActionHandler forwards
        // each action to onHeaderAction with this view.
        g0.d.a.a.a.a(i0.d.h.a(i0.b.d.d.c(signals)).c(300L, TimeUnit.MILLISECONDS), "Observable\n            .\u2026dSchedulers.mainThread())", scope).a(new HeaderActionHandler(view));
        // All three list types reuse the favorite empty title; only the vehicle drivers title is
        // formatted, with the car plate filled in.
        switch (this.userListNavigation.getListType()) {
            case BlackList:
                ((TextView) view.findViewById(ViewIds.userListTitle)).setText(StringIds.map_left_menu_black_list);
                ((TextView) view.findViewById(ViewIds.userListEmptyTitle)).setText(StringIds.empty_favorite_title);
                ((TextView) view.findViewById(ViewIds.userListEmptyDescription)).setText(StringIds.empty_blacklist_description);
                break;
            case FavoriteList:
                ((TextView) view.findViewById(ViewIds.userListTitle)).setText(StringIds.profile_label_favorite_list);
                ((TextView) view.findViewById(ViewIds.userListEmptyTitle)).setText(StringIds.empty_favorite_title);
                ((TextView) view.findViewById(ViewIds.userListEmptyDescription)).setText(StringIds.empty_favorite_description);
                break;
            case VehicleDrivers:
                TextView titleView = (TextView) view.findViewById(ViewIds.userListTitle);
                titleView.setText(view.getResources().getString(StringIds.screen_title_vehicle_drivers, new Object[]{this.userListNavigation.getCarPlate()}));
                ((TextView) view.findViewById(ViewIds.userListEmptyTitle)).setText(StringIds.empty_favorite_title);
                ((TextView) view.findViewById(ViewIds.userListEmptyDescription)).setText(StringIds.empty_vehicle_drivers_description);
                break;
            // Any other list type keeps the texts the layout already has.
            default:
                break;
        }

        i0.d.z.a refreshSubject = (i0.d.z.a) this.refreshSubject$delegate.getValue();
        // Each refresh emission first raises the loading flag in LoadingImpl, then passes a 300 ms
        // window. LoadListMapper turns it into the request for the current list type,
        // ResponseListMapper lowers the flag and unwraps the list, and ItemsConsumer shows it.
        g0.d.a.a.a.a(refreshSubject.b(new LoadingImpl()).a(300L, TimeUnit.MILLISECONDS).e(new LoadListMapper()).b(new ResponseListMapper()).b(), "refreshSubject\n         \u2026dSchedulers.mainThread())", scope).a(new ItemsConsumer());
        i0.d.z.a loadingSubject = (i0.d.z.a) this.loadingSubject$delegate.getValue();
        g0.d.a.a.a.a(loadingSubject.b(), "loadingSubject\n         \u2026dSchedulers.mainThread())", scope).a(new RefreshingConsumer(view));
        g0.d.a.a.a.a(this.getEmptySubject().b(), "emptySubject\n           \u2026dSchedulers.mainThread())", scope).a(new EmptyVisibilityConsumer(view));
        i0.d.z.b userInfoSubject = (i0.d.z.b) this.userInfoSubject$delegate.getValue();
        // Selected users pass a 300 ms window before UserSelectedConsumer decides whether to open
        // details or offer a move.
        g0.d.a.a.a.a(userInfoSubject.c(300L, TimeUnit.MILLISECONDS), "userInfoSubject\n        \u2026dSchedulers.mainThread())", scope).a(new UserSelectedConsumer(view));
    }

    /**
     * Back returns through the main navigator. Add opens the phone search dialog with the phone
     * hint, the search type matching the list and userInfoSubject, the stream UserSelectedConsumer
     * listens to.
     */
    public final void onHeaderAction(View view, HeaderAction action) {
        switch (action) {
            case Back:
                this.navigation.back();
                break;
            case Add:
                String hint = view.getResources().getString(StringIds.login_txt_hint_phone_number);
                PhoneSearchRequest.SearchType listType;
                // Each list type maps to the search type of the same name; any other value throws
                // k0.e_2.
                switch (this.userListNavigation.getListType()) {
                    case FavoriteList:
                        listType = PhoneSearchRequest.SearchType.FavoriteList;
                        break;
                    case BlackList:
                        listType = PhoneSearchRequest.SearchType.BlackList;
                        break;
                    case VehicleDrivers:
                        listType = PhoneSearchRequest.SearchType.VehicleDrivers;
                        break;
                    default:
                        throw new k0.e_2();
                }
                i0.d.z.b userInfoSubject = (i0.d.z.b) this.userInfoSubject$delegate.getValue();
                this.dialog.show(new PhoneSearchRequest(hint, listType, userInfoSubject));
                break;
            default:
                break;
        }
    }

    /**
     * Binds the view: pull-to-refresh pushes Unit into refreshSubject through RecyclerViewImpl,
     * and the recycler gets the adapter plus a LinearLayoutManager, which lays items out
     * vertically by default.
     */
    @Override
    public void a(View view) {
        super.a(view);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.userListRefreshLayout);
        i0.d.z.a refreshSubject = (i0.d.z.a) this.refreshSubject$delegate.getValue();
        refreshLayout.setOnRefreshListener(new RecyclerViewImpl(refreshSubject));
        CacheRecyclerView contentView = (CacheRecyclerView) view.findViewById(ViewIds.userListContent);
        contentView.setAdapter(this.getAdapter());
        contentView = (CacheRecyclerView) view.findViewById(ViewIds.userListContent);
        contentView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Replaces the adapter's items and pushes whether the list is empty, so the empty layout
     * tracks each new result; an empty list pushes true.
     */
    public static final void access$showItems(UserListPresenter presenter, List list) {
        presenter.getAdapter().setItems(list);
        presenter.getEmptySubject().onNext(list.isEmpty());
    }

    /**
     * These static bridges forward to presenter members and methods; the inner consumers and tasks
     * call them.
     */
    public static final i0.d.z.a access$getLoadingSubject(UserListPresenter presenter) {
        return (i0.d.z.a) presenter.loadingSubject$delegate.getValue();
    }

    public static final ErrorDispatcher access$getErrorManager$p(UserListPresenter presenter) {
        return presenter.errorManager;
    }

    public static final void access$onHeaderAction(UserListPresenter presenter, View view, HeaderAction action) {
        presenter.onHeaderAction(view, action);
    }

    public static final void access$moveToFavorite(UserListPresenter presenter, View view, UserType userType) {
        presenter.moveToFavorite(view, userType);
    }

    public static final void access$showRefreshing(UserListPresenter presenter, View view, boolean refreshing) {
        presenter.showRefreshing(view, refreshing);
    }

    public static final void access$moveToBlacklist(UserListPresenter presenter, View view, UserType userType) {
        presenter.moveToBlacklist(view, userType);
    }

    public static final RemoteDataSource access$getRemoteSource$p(UserListPresenter presenter) {
        return presenter.remoteSource;
    }

    /**
     * Shows a close/continue dialog with the blacklist-to-favorite message on dialogQueue, handing
     * it MoveToFavoriteAction as the action for this view and user.
     */
    public final void moveToFavorite(View view, UserType userType) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        DialogQueue dialogQueue = this.dialogQueue;
        Resources resources = view.getResources();
        dialogHelper.showCloseContinueDialog(dialogQueue, resources, StringIds.dialog_message_move_blacklist_to_favorite, new MoveToFavoriteAction(view, userType));
    }

    public final void showRefreshing(View view, boolean refreshing) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.userListRefreshLayout);
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Mirror of moveToFavorite: uses the favorite-to-blacklist message and MoveToBlacklistAction.
     */
    public final void moveToBlacklist(View view, UserType userType) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        DialogQueue dialogQueue = this.dialogQueue;
        Resources resources = view.getResources();
        dialogHelper.showCloseContinueDialog(dialogQueue, resources, StringIds.dialog_message_move_favorite_to_blacklist, new MoveToBlacklistAction(view, userType));
    }

    /**
     * Values produced by ClickToAction: Add for variant 0, Back for variant 1.
     */
    public enum HeaderAction {
        Add,
        Back;

        HeaderAction() {
        }
    }

    /**
     * Keeps the view captured at attach time so onHeaderAction can read resources from it.
     */
    private final class HeaderActionHandler implements i0.d.v.e_2 {

        private final View view;

        HeaderActionHandler(View view) {
            this.view = view;
        }

        @Override
        public void accept(Object o) {
            HeaderAction action = (HeaderAction) o;
            UserListPresenter.access$onHeaderAction(UserListPresenter.this, this.view, action);
        }

    }

    /**
     * Unboxes each loading flag and sets the swipe spinner of the captured view.
     */
    private final class RefreshingConsumer implements i0.d.v.e_2 {

        private final View view;

        RefreshingConsumer(View view) {
            this.view = view;
        }

        @Override
        public void accept(Object o) {
            Boolean refreshing = (Boolean) o;
            UserListPresenter.access$showRefreshing(UserListPresenter.this, this.view, refreshing.booleanValue());
        }

    }

    /**
     * Dialog action that moves one user to favorites, built on UserCallTask with the presenter and
     * the user.
     */
    final class MoveToFavoriteAction extends UserCallTask {

        private final View view;
        private final UserType userType;

        MoveToFavoriteAction(View view, UserType userType) {
            super(UserListPresenter.this, userType);
            this.view = view;
            this.userType = userType;
        }

        /**
         * When the user or its id is missing, nothing is sent and Unit is returned. Otherwise
         * loading is set true, addFavorite is called with the id, i0.d.s.b.a.a() is applied and
         * LoadingStopAction attached. The call is then subscribed in the view's scope, with
         * ResultConsumer for success and the default error consumer for failures.
         */
        @Override
        public Object invoke() {
            String id;
            UserInfo user = this.userType.getUser();
            if (user != null) {
                id = user.getId();
            } else {
                id = null;
            }

            if (id != null) {
                UserListPresenter.this.loading.setValue(Boolean.valueOf(true));
                i0.d.h<BaseResponse<Boolean>> request = UserListPresenter.access$getRemoteSource$p(UserListPresenter.this).getApiService().addFavorite(new TargetIdRequest(id)).a(i0.d.s.b.a.a()).a(new LoadingStopAction(this));
                i0.b.d.d.a(request, i0.b.d.d.b(this.view)).a(new ResultConsumer(this), ErrorDispatcher.createErrorConsumerDefault$default(UserListPresenter.access$getErrorManager$p(UserListPresenter.this), false, 1));
            }

            return kotlin.Unit.INSTANCE;
        }

    }

    /**
     * First stage of the refresh pipeline: each refresh tick raises the loading flag before the
     * fetch is built, then becomes Unit for the next stage.
     */
    private final class LoadingImpl implements i0.d.v.k {

        @Override
        public Object apply(Object it) {
            UserListPresenter.access$getLoadingSubject(UserListPresenter.this).onNext(true);
            return kotlin.Unit.INSTANCE;
        }

    }

    /**
     * Decides per selected user between opening its detail and offering to move it between the two
     * lists.
     */
    private final class UserSelectedConsumer implements i0.d.v.e_2 {

        private final View view;

        UserSelectedConsumer(View view) {
            this.view = view;
        }

        @Override
        public void accept(Object o) {
            UserType it = (UserType) o;
            UserListPresenter presenter = UserListPresenter.this;
            UserDetailState.UserStatus status = presenter.userDetailNavigation.toStatus(it.getType());
            UserListNavigation.ListType listType = presenter.userListNavigation.getListType();
            // Vehicle driver lists never offer a move; their users always open details.
            if (listType != UserListNavigation.ListType.VehicleDrivers) {
                // A user from the other list is offered to be moved instead of opened
                if (status == UserDetailState.UserStatus.BlackList && listType == UserListNavigation.ListType.FavoriteList) {
                    // A blacklisted user picked on the favorites list posts ViewAttachTask variant
                    // 0 with presenter, view and user after 500 ms, and details are not opened.
                    this.view.postDelayed(new ViewAttachTask(0, presenter, this.view, it), 500L);
                    return;
                }

                // The mirror case: a favorite user picked on the blacklist posts variant 1 after
                // 500 ms.
                if (status == UserDetailState.UserStatus.Favorite && presenter.userListNavigation.getListType() == UserListNavigation.ListType.BlackList) {
                    this.view.postDelayed(new ViewAttachTask(1, presenter, this.view, it), 500L);
                    return;
                }
            }

            // All other cases open details with the list type and the navigation's user id boxed
            // as Long.
            presenter.userDetailNavigation.open(it, presenter.userListNavigation.getListType(), Long.valueOf(presenter.userListNavigation.getUserId()));
        }

    }

    /**
     * Chooses the API call for the current list type, and only the vehicle drivers call takes the
     * user id. The request is wrapped with an error handler that is retryable, with
     * RetryLoadAction as the retry, and not cancelable, with CancelLoadAction as its cancel
     * action.
     */
    private final class LoadListMapper implements i0.d.v.k {

        @Override
        public Object apply(Object it) {
            UserListPresenter presenter = UserListPresenter.this;
            i0.d.Observable<BaseResponse<List<UserInfo>>> request;
            switch (presenter.userListNavigation.getListType()) {
                case BlackList:
                    request = presenter.remoteSource.getApiService().getBlacklist();
                    break;
                case FavoriteList:
                    request = presenter.remoteSource.getApiService().getFavorites();
                    break;
                case VehicleDrivers:
                    request = presenter.remoteSource.getApiService().getVehicleDrivers(presenter.userListNavigation.getUserId());
                    break;
                default:
                    throw new k0.e_2();
            }
            ErrorHandlerBuilder errorHandler = new ErrorHandlerBuilder(presenter.errorManager);
            errorHandler.retryable = true;
            errorHandler.cancelable = false;
            errorHandler.setOnRetry(new RetryLoadAction(presenter));
            errorHandler.setOnCancel(CancelLoadAction.INSTANCE);
            return request.c(errorHandler.build());
        }

    }

    /**
     * Hands each unwrapped list to showItems, which updates both the adapter and the empty stream.
     */
    private final class ItemsConsumer implements i0.d.v.e_2 {

        @Override
        public void accept(Object o) {
            List items = (List) o;
            UserListPresenter.access$showItems(UserListPresenter.this, items);
        }

    }

    /**
     * Mirror of MoveToFavoriteAction for the blacklist: built on UserPageCallTask, it calls
     * addBlacklist and attaches PageLoadingStopAction and PageResultConsumer in the same order.
     */
    final class MoveToBlacklistAction extends UserPageCallTask {

        private final View view;
        private final UserType userType;

        MoveToBlacklistAction(View view, UserType userType) {
            super(UserListPresenter.this, userType);
            this.view = view;
            this.userType = userType;
        }

        @Override
        public Object invoke() {
            String id;
            UserInfo user = this.userType.getUser();
            if (user != null) {
                id = user.getId();
            } else {
                id = null;
            }

            if (id != null) {
                UserListPresenter.this.loading.setValue(Boolean.valueOf(true));
                i0.d.h<BaseResponse<Boolean>> request = UserListPresenter.access$getRemoteSource$p(UserListPresenter.this).getApiService().addBlacklist(new TargetIdRequest(id)).a(i0.d.s.b.a.a()).a(new PageLoadingStopAction(this));
                i0.b.d.d.a(request, i0.b.d.d.b(this.view)).a(new PageResultConsumer(this), ErrorDispatcher.createErrorConsumerDefault$default(UserListPresenter.access$getErrorManager$p(UserListPresenter.this), false, 1));
            }

            return kotlin.Unit.INSTANCE;
        }

    }

    /**
     * Lowers the loading flag on every response before unwrapping it, so the spinner stops even
     * when the data is null; null data then ends in an exception rather than an empty list.
     */
    private final class ResponseListMapper implements i0.d.v.k {

        @Override
        public Object apply(Object o) {
            BaseResponse response = (BaseResponse) o;
            UserListPresenter.access$getLoadingSubject(UserListPresenter.this).onNext(false);
            Object data = response.getData();
            if (data == null) {
                k0.t.c.i.a();
                throw null;
            }
            return (List) data;
        }

    }

    /**
     * Swipe-to-refresh listener that feeds Unit into the given stream; a(view) passes
     * refreshSubject, so each pull starts a reload.
     */
    public static final class RecyclerViewImpl implements SwipeRefreshLayout.OnRefreshListener {

        public final i0.d.z.d<kotlin.Unit> subject;

        public RecyclerViewImpl(i0.d.z.d<kotlin.Unit> subject) {
            this.subject = subject;
        }

        @Override
        public void onRefresh() {
            this.subject.onNext(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Builds the list adapter from the app type, both navigations, the current list type and the
     * request manager held by the presenter.
     */
    private final class AdapterFactory extends k0.t.c.j implements k0.t.b.a {

        AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            UserListPresenter presenter = UserListPresenter.this;
            return new UserListAdapter(presenter.appConfig.getType(), presenter.userDetailNavigation, presenter.userListNavigation, presenter.userListNavigation.getListType(), presenter.requestManager);
        }

    }
}
