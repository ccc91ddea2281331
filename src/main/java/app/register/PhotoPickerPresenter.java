package app.register;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.data.entity.LogEntry;
import app.data.model2.UserInfo;
import app.dialog.picture.PictureMethodRoute;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.route.paths.RoutePaths;
import app.shared.LocationPickAppRouter;
import app.trip.rx.MainNavigator;
import app.trip.rx.PictureCaptureHelper;

import com.uber.autodispose.AutoDispose;

import dagger.Lazy;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;

/**
 * Interactor of the register screen (REGISTER on the MAIN stack), shown when the server still
 * wants the signed-in user's profile. It picks the avatar (camera or gallery, cropped by
 * PictureCaptureHelper) and hands it to the view, sends the typed profile (ProfileSubmitter, then
 * on to SETUPLOCATION), or drops the sign-in and goes back to SIGN.
 */
public final class PhotoPickerPresenter extends g0.m.b.c.i<PhotoPickerPresenter.CameraMoveStartedListener, ScreenViewPresenter> {
    public final BooleanState loading;
    public final UserManager userManager;
    public final DialogQueue dialogQueue;
    public final ErrorDispatcher errorManager;
    public final AppConfiguration appConfig;
    public final WeakReference<Activity> activityRef;
    public final LocationPickAppRouter appRouter;
    /** The avatar sent when the profile carries no new photo: the last one this screen sent. */
    public String imagePath;

    public PhotoPickerPresenter(Lazy<CameraMoveStartedListener> presenter, Lazy<ScreenViewPresenter> router,
                                Lazy<MainNavigator> navigation, BooleanState loading, UserManager userManager,
                                DialogQueue dialogQueue, ErrorDispatcher errorManager, AppConfiguration appConfig,
                                WeakReference<Activity> activityRef, LocationPickAppRouter appRouter) {
        super(presenter, router, navigation, "MAIN", "REGISTER");
        if (loading == null) {
            k0.t.c.i.a("loading");
            throw null;
        } else if (userManager == null) {
            k0.t.c.i.a("userManager");
            throw null;
        } else if (dialogQueue == null) {
            k0.t.c.i.a("dialogQueue");
            throw null;
        } else if (errorManager == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        } else if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        } else if (activityRef == null) {
            k0.t.c.i.a("activityRef");
            throw null;
        } else if (appRouter == null) {
            k0.t.c.i.a("appRouter");
            throw null;
        }
        this.loading = loading;
        this.userManager = userManager;
        this.dialogQueue = dialogQueue;
        this.errorManager = errorManager;
        this.appConfig = appConfig;
        this.activityRef = activityRef;
        this.appRouter = appRouter;
    }

    @Override
    public void i() {
        LogEntry.trackScreen("REGISTER_PAGE");
        this.appConfig.updateAppStyle(AppStyle.Companion.getLight());
        e().getEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<Action>autoDisposable(this))
                .subscribe(this::handleAction);
    }

    /** Each action of the view (SwitchMaps holds the case labels). */
    public final void handleAction(Action action) {
        switch (SwitchMaps.$SwitchMap$app$register$PhotoPickerPresenter$Action[action.ordinal()]) {
            case 1:
                cleanAndBack();
                break;
            case 2:
                submit(e().getUserInfo());
                break;
            case 3:
                chooseSource();
                break;
            case 4:
                this.appRouter.openCamera(this.activityRef.get(), this.dialogQueue, this.errorManager);
                break;
            case 5:
                this.appRouter.openGallery(this.activityRef.get(), this.dialogQueue, this.errorManager);
                break;
            default:
                break;
        }
    }

    /** Asks camera or gallery in the picture-method dialog; the answer comes back as OpenCamera or OpenGallery. */
    public final void chooseSource() {
        i0.d.z.b<PictureMethodRoute.PictureSource> subject = new i0.d.z.b<>();
        this.dialogQueue.enqueue(new PictureMethodRoute(subject));
        subject.take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<PictureMethodRoute.PictureSource>autoDisposable(this))
                .subscribe(source -> handleAction(
                        SwitchMaps.$SwitchMap$app$ui$picker$ImageSource[source.ordinal()] == 1 ? Action.OpenCamera : Action.OpenGallery));
    }

    /** Sends the profile once (loading guards repeated taps), then moves on to SETUPLOCATION. */
    public final void submit(UserInfo request) {
        if (request == null || Boolean.TRUE.equals(this.loading.getValue())) {
            return;
        }
        this.loading.setValue(true);
        Observable<Object> sent = Observable.just(request).flatMap(new ProfileSubmitter());
        sent.observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.loading.setValue(false))
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> {
                    this.imagePath = request.getAvatarUrl() != null ? request.getAvatarUrl() : this.imagePath;
                    a1.a(j(), RoutePaths.getSetupLocation(), null, -1, 2, null);
                }, this.errorManager.createErrorConsumer(false));
    }

    /** Drops the sign-in (the profile was not given) and goes back to SIGN with an empty form. */
    public final void cleanAndBack() {
        e().clearForm();
        this.userManager.logout(false)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Unit.INSTANCE)
                .as(AutoDispose.<Unit>autoDisposable(this))
                .subscribe(done -> a1.a(j(), RoutePaths.getSignInUp(), null, -1, 2, null));
    }

    /** The cropped photo (camera or gallery, through the activity's result) goes to the view. */
    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        return PictureCaptureHelper.instance.handleActivityResult(this.activityRef.get(), requestCode, resultCode, data,
                uri -> {
                    e().showPhoto(uri);
                    return Unit.INSTANCE;
                });
    }

    /** A granted camera or storage permission opens the source that asked for it. */
    @Override
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == 0;
            }
        }
        if (requestCode == LocationPickAppRouter.PERMISSION_CAMERA) {
            if (granted) {
                handleAction(Action.OpenCamera);
            }
            return true;
        }
        if (requestCode == LocationPickAppRouter.PERMISSION_STORAGE) {
            if (granted) {
                handleAction(Action.OpenGallery);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends one profile: the avatar the view uploaded (its download Uri, if any) goes to
     * SubmitProfileMapper, which updates the account and reloads the profile, settings and config.
     */
    public final class ProfileSubmitter implements i0.d.v.k<UserInfo, Observable<Object>> {
        public final PhotoPickerPresenter this$0 = PhotoPickerPresenter.this;

        @Override
        @SuppressWarnings("unchecked")
        public Observable<Object> apply(UserInfo request) {
            String avatarUrl = request.getAvatarUrl();
            Uri uploaded = avatarUrl != null && !avatarUrl.isEmpty() ? Uri.parse(avatarUrl) : null;
            return Observable.just(g0.h.b.a.Optional.a(uploaded))
                    .flatMap(new SubmitProfileMapper<Object, Observable<Object>>(this, request));
        }
    }

    /** What the interactor needs from the register view. */
    public interface CameraMoveStartedListener {
        /** Back (CleanAndBack), avatar (OpenCameraOrGallery) and Next (UpdateInfo, once the inputs are valid). */
        Observable<Action> getEvent();

        /** The profile typed in the view (RegisterInputMapper). */
        UserInfo getUserInfo();

        /** A picked, cropped photo: the view uploads and shows it. */
        void showPhoto(Uri uri);

        /** Empties the form (the screen is left without a profile). */
        void clearForm();
    }

    public enum Action {
        CleanAndBack,
        OpenCamera,
        OpenCameraOrGallery,
        OpenGallery,
        UpdateInfo
    }
}
