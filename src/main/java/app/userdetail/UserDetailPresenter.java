/*
 * Drives the user detail screen from the shared UserDetailState. a(View) fills the avatar, name,
 * phone, and the next button's label and tint. onViewAttachedToWindow merges the back and next
 * clicks into one Action stream that handleAction consumes. Back pops the navigator. Submit picks
 * one of six remote calls from the list type, the status and addDriverEnabled, raises the loading
 * flag around it, and goes back on success while errors go to the error dispatcher.
 */
package app.userdetail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.ErrorDispatcher;
import app.data.model2.BaseResponse;
import app.data.model2.UserInfo;
import e.a.a.d.requests.DriverVehicleRequest;
import e.a.a.d.requests.TargetIdRequest;
import app.dialog.queue.BooleanState;
import app.resources.ColorIds;
import app.resources.Drawable2;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.userdetail.UserDetailInteractor.UserDetailContract;
import app.userdetail.UserDetailState.UserStatus;
import app.userlist.UserListNavigation.ListType;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class UserDetailPresenter extends g0.m.b.b.a.a<View> implements UserDetailContract {
    /**
     * State written by UserDetailState.open. It is read for the user, list type, status,
     * addDriverEnabled and the numeric userId sent with driver requests.
     */
    public final UserDetailState navigation;
    /**
     * Set true just before a submit request is built and set back to false by the i0.d.v.a
     * callback attached to that request.
     */
    public final BooleanState loading;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final AppConfiguration appConfig;
    /**
     * Used only in a(View) to load the avatar into its ImageView.
     */
    public final g0.e.a.l requestManager;

    public UserDetailPresenter(g0.m.b.b.a.e_2.a builder, UserDetailState navigation, BooleanState loading,
            ErrorDispatcher errorManager, RemoteDataSource remoteSource, AppConfiguration appConfig,
            g0.e.a.l requestManager) {
        super(builder);
        this.navigation = navigation;
        this.loading = loading;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.appConfig = appConfig;
        this.requestManager = requestManager;
    }

    /**
     * Any other action value falls to the default case and does nothing.
     */
    public final void handleAction(View view, Action action) {
        switch (action) {
            case Back:
                {
                    // This reaches the same navigator call as navigation.goBack(), which Submit
                    // uses on success.
                    navigation.navigation.goBack();
                    break;
                }
            case Submit:
                {
                    // With no user loaded, userId stays null and Submit does nothing, not even
                    // raising the loading flag.
                    UserInfo userInfo = navigation.userInfo;
                    String userId;
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    } else {
                        userId = null;
                    }
                    ListType typeValue = navigation.listType;
                    UserStatus userValue = navigation.status;
                    if (userId != null) {
                        loading.setValue(Boolean.valueOf(true));
                        // Branch order matters: list type is tested before status, and any list
                        // type other than FavoriteList or BlackList falls to the driver calls. For
                        // example, FavoriteList with status None sends markTarget, and BlackList
                        // with status BlackList sends cancelTarget. VehicleDrivers, whose status
                        // open always sets to None, sends assignVehicle when addDriverEnabled is
                        // true and releaseVehicle otherwise, each with the user's id and
                        // navigation.userId.
                        i0.d.h<BaseResponse<Boolean>> request = (typeValue == ListType.FavoriteList
                                && userValue != UserStatus.Favorite
                                ? remoteSource.getApi3().markTarget(new TargetIdRequest(userId))
                                : typeValue == ListType.FavoriteList
                                ? remoteSource.getApi3().removeTarget(new TargetIdRequest(userId))
                                : typeValue == ListType.BlackList && userValue != UserStatus.BlackList
                                ? remoteSource.getApi3().checkTarget(new TargetIdRequest(userId))
                                : typeValue == ListType.BlackList
                                ? remoteSource.getApi3().cancelTarget(new TargetIdRequest(userId))
                                : navigation.addDriverEnabled
                                ? remoteSource.getApi3().assignVehicle(
                                        new DriverVehicleRequest(userId, Long.valueOf(navigation.userId)))
                                : remoteSource.getApi3().releaseVehicle(
                                        new DriverVehicleRequest(userId, Long.valueOf(navigation.userId))))
                                .b(2L, TimeUnit.SECONDS)
                                .a(i0.d.s.b.a.a()).a(new i0.d.v.a() {
                            @Override
                            public final void run() {
                                // The loading flag is cleared here, in the callback on the request
                                // chain, not in the success or error consumer below.
                                loading.setValue(Boolean.valueOf(false));
                            }
                        });
                        // The request is bound to the same view scope used for the clicks. A
                        // response of any value returns to the previous screen, and a failure goes
                        // to the consumer that createErrorConsumer$default builds from
                        // errorManager.
                        i0.b.d.d.a(request, i0.b.d.d.b(view)).a(new i0.d.v.e_2() {
                            @Override
                            public void accept(Object response) {
                                navigation.goBack();
                            }
                        }, ErrorDispatcher.createErrorConsumer$default(errorManager, false, 1));
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        super.onViewAttachedToWindow(view);
        // The scope is obtained once here and shared with the merged click subscription below.
        p scope = i0.b.d.d.b(view);
        // Both buttons feed one action stream.
        i0.d.h[] clicks = new i0.d.h[2];
        BackImageView backButton = (BackImageView) view.findViewById(ViewIds.userDetailBtnBack);
        // Each click source is mapped to a fixed Action, so the merged stream carries Back or
        // Submit and not the raw click values.
        clicks[0] = a1.a(backButton).b(ActionMapper.BACK);
        FrameLayout nextLayout = (FrameLayout) view.findViewById(ViewIds.userDetailBtnNextLayout);
        clicks[1] = a1.a(nextLayout).b(ActionMapper.SUBMIT);
        // The 300 ms value is applied after the two sources are merged, so both buttons share it
        // rather than each having its own.
        g0.d.a.a.a.a(i0.d.h.a(i0.b.d.d.c(clicks)).c(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())", scope).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                // The attached view is passed through because Submit needs it for its request
                // scope.
                handleAction(view, (Action) o);
            }
        });
    }

    @Override
    public void a(View view) {
        super.a(view);
        g0.e.a.l requestManager = this.requestManager;
        // The avatar URL is null when no user is set; the placeholder drawable is attached to the
        // request either way.
        UserInfo userInfo = navigation.userInfo;
        ((g0.e.a.k) requestManager.a(userInfo != null ? userInfo.getAvatarUrl() : null)
                .a(Drawable2.ic_avatar_place_holder)).a(g0.e.a.t.h.h())
                .a((ImageView) view.findViewById(ViewIds.userDetailAvatar));
        // Both names go through i0.b.d.d.d, and the condition below treats each one as possibly
        // null.
        String nickName = i0.b.d.d.d(userInfo != null ? userInfo.getNickname() : null);
        String fullName = i0.b.d.d.d(userInfo != null ? userInfo.getFullName() : null);
        ListType typeValue = navigation.listType;
        UserStatus userValue = navigation.status;
        TextView nameLabel;
        int nameLabelText;
        // Shows the full name or the nickname. Example: in a Driver app on FavoriteList with
        // nickname and full name both set, neither side holds, so the nickname is shown. A Client
        // app with the same user shows the full name. On VehicleDrivers with no full name, the
        // second side is ruled out and the nickname is shown.
        if (fullName != null && (typeValue == ListType.VehicleDrivers || appConfig.getType() == AppType.Client)
                || (nickName == null || appConfig.getType() != AppType.Driver)
                && typeValue != ListType.VehicleDrivers
                && (nickName == null || fullName != null)) {
            TextView nameText = (TextView) view.findViewById(ViewIds.userDetailTxtName);
            nameText.setText(fullName);
            nameLabel = (TextView) view.findViewById(ViewIds.userDetailTxtNameLb);
            nameLabelText = StringIds2.register_screen_input_full_name;
        } else {
            TextView nameText = (TextView) view.findViewById(ViewIds.userDetailTxtName);
            nameText.setText(nickName);
            nameLabel = (TextView) view.findViewById(ViewIds.userDetailTxtNameLb);
            nameLabelText = StringIds2.register_screen_input_name;
        }
        nameLabel.setText(nameLabelText);
        TextView phoneText = (TextView) view.findViewById(ViewIds.userDetailTxtPhone);
        phoneText.setText(userInfo != null ? userInfo.getPhone() : null);
        TextView nextButton = (TextView) view.findViewById(ViewIds.userDetailBtnNext);
        int buttonLabel;
        // Label follows the same list type and status split as Submit. FavoriteList with status
        // Favorite gives remove_favorite, and BlackList with status None gives
        // button_label_add_favorite_places. Other list types use label_add_driver or
        // button_label_add_remove by addDriverEnabled.
        if (typeValue != ListType.FavoriteList || userValue == UserStatus.Favorite) {
            if (typeValue == ListType.FavoriteList) {
                buttonLabel = StringIds2.button_label_remove_favorite;
            } else if (typeValue != ListType.BlackList || userValue == UserStatus.BlackList) {
                buttonLabel = typeValue == ListType.BlackList ? StringIds2.button_label_remove_black_list
                        : navigation.addDriverEnabled ? StringIds2.label_add_driver
                        : StringIds2.button_label_add_remove;
            } else {
                buttonLabel = StringIds2.button_label_add_favorite_places;
            }
        } else {
            buttonLabel = StringIds2.button_label_add_favorite_places;
        }
        nextButton.setText(buttonLabel);
        ImageView nextBackground = (ImageView) view.findViewById(ViewIds.userDetailBtnNextBg);
        Context context;
        int tint;
        // Indigo covers exactly the cases where Submit sends markTarget, checkTarget or
        // assignVehicle. Every other case, including VehicleDrivers with addDriverEnabled false,
        // is red.
        if (typeValue == ListType.FavoriteList && userValue != UserStatus.Favorite
                || typeValue != ListType.FavoriteList
                && (typeValue == ListType.BlackList && userValue != UserStatus.BlackList
                || typeValue != ListType.BlackList && navigation.addDriverEnabled)) {
            context = view.getContext();
            tint = ColorIds.indigo_blue;
        } else {
            context = view.getContext();
            tint = ColorIds.red;
        }
        nextBackground.setColorFilter(f0.l.f.a.a(context, tint));
    }

    /**
     * ActionMapper kinds 0 and 1 produce Back and Submit.
     */
    public enum Action {
        Back,
        Submit
    }
}
