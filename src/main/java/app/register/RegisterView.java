/*
 * Drives the register screen's fields and avatar against a shared ProfileForm and turns taps into
 * PhotoPickerPresenter actions. On attach it fills the fields from the form and wires the buttons.
 * On detach, and on each valid Next tap, it copies the fields back, so typed text outlives a
 * rebuilt view. All taps go through one PublishSubject that getEvent throttles. showPhoto keeps
 * Next disabled until an upload ends, and on success stores the returned url in both avatarUrl and
 * form.imageUrl.
 */
package app.register;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.support.BaseActivity;
import app.call.UserManager;
import app.data.model.ConfigInfo;
import app.data.model2.UserInfo;
import app.dialog.queue.DialogQueue;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.FormatHelper;
import app.trip.rx.MainNavigator;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;

import web.WebNavigation;

/**
 * The register screen's view presenter (app_view_register): name, full name, email, invite code
 * and an avatar. The typed values live in the shared ProfileForm, so they survive the view; a
 * picked photo is uploaded here (its download url becomes avatarUrl) while pickLocationLoading
 * spins. Back, the avatar and Next become the interactor's actions.
 */
public final class RegisterView extends g0.m.b.b.a.a<View> implements PhotoPickerPresenter.CameraMoveStartedListener {
    /**
     * The constructor rejects null for this, webNavigation, userManager and form; dialogQueue,
     * navigation, requestManager and activityRef may be null.
     */
    public final RemoteDataSource remoteSource;
    public final WebNavigation webNavigation;
    public final UserManager userManager;
    public final DialogQueue dialogQueue;
    /**
     * May be null; openTerms then does nothing.
     */
    public final MainNavigator navigation;
    /**
     * May be null; showAvatar then sets the image uri directly instead of loading through it.
     */
    public final g0.e.a.l requestManager;
    public final WeakReference<BaseActivity> activityRef;
    public final ProfileForm form;
    /** The avatar's url: the one uploaded on this screen, or the form's. RegisterInputMapper sends it. */
    public String avatarUrl;

    /**
     * Every tap is pushed here. A PublishSubject replays nothing, so taps made before getEvent is
     * subscribed are lost.
     */
    private final PublishSubject<PhotoPickerPresenter.Action> eventSubject = PublishSubject.create();

    public RegisterView(ViewGroup parent, RemoteDataSource remoteSource, WebNavigation webNavigation,
                        UserManager userManager, DialogQueue dialogQueue, MainNavigator navigation,
                        g0.e.a.l requestManager, WeakReference<BaseActivity> activityRef, ProfileForm form) {
        super(new g0.m.b.b.a.e_2.a(parent, app.R.layout.app_view_register, null, null, 12));
        if (remoteSource == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        } else if (webNavigation == null) {
            k0.t.c.i.a("webNavigation");
            throw null;
        } else if (userManager == null) {
            k0.t.c.i.a("userManager");
            throw null;
        } else if (form == null) {
            k0.t.c.i.a("form");
            throw null;
        }
        this.remoteSource = remoteSource;
        this.webNavigation = webNavigation;
        this.userManager = userManager;
        this.dialogQueue = dialogQueue;
        this.navigation = navigation;
        this.requestManager = requestManager;
        this.activityRef = activityRef;
        this.form = form;
        // Starts from the form, so an avatar uploaded before the view was rebuilt is still shown
        // and sent.
        this.avatarUrl = form.imageUrl;
    }

    /** The view, once built (ScreenViewPresenter places it). */
    public final i0.d.h<View> observeView() {
        return c();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        // Runs on every attach, so a view rebuilt after a detach shows what captureForm saved.
        restoreForm(view);
        view.findViewById(ViewIds.registerScreenBtnBack).setOnClickListener(
                v -> eventSubject.onNext(PhotoPickerPresenter.Action.CleanAndBack));
        view.findViewById(ViewIds.registerImageAvatar).setOnClickListener(
                v -> eventSubject.onNext(PhotoPickerPresenter.Action.OpenCameraOrGallery));
        // An invalid form emits nothing and only shows a field error. The form is captured before
        // UpdateInfo so the saved values match what was just validated.
        view.findViewById(ViewIds.registerBtnNext).setOnClickListener(v -> {
            if (validate(view)) {
                captureForm(view);
                eventSubject.onNext(PhotoPickerPresenter.Action.UpdateInfo);
            }
        });
        view.findViewById(ViewIds.registerTermsAndConditions).setOnClickListener(v -> openTerms());
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Saves the typed values on every detach, not only on Next, so unconfirmed typing also
        // survives a rebuild.
        captureForm(view);
        super.onViewDetachedFromWindow(view);
    }

    @Override
    public Observable<PhotoPickerPresenter.Action> getEvent() {
        // throttleFirst passes the first tap and drops any others within 500 ms: taps at 0, 200
        // and 600 ms give two actions, at 0 and 600. Each call builds its own throttled stream, so
        // each subscriber throttles separately.
        return eventSubject.throttleFirst(500L, TimeUnit.MILLISECONDS);
    }

    @Override
    public UserInfo getUserInfo() {
        // With no current view there are no fields to read, so the result is null.
        View view = currentView();
        if (view == null) {
            return null;
        }
        // The mapper gets this presenter so it can take avatarUrl along with the field values.
        return new RegisterInputMapper<View, UserInfo>(this).apply(view);
    }

    @Override
    public void showPhoto(Uri uri) {
        final View view = currentView();
        // Without a view or a uri nothing happens and the current avatar stays.
        if (view == null || uri == null) {
            return;
        }
        // The picked photo shows at once; the spinner runs until its upload ends.
        showAvatar(view, uri);
        view.findViewById(ViewIds.pickLocationLoading).setVisibility(View.VISIBLE);
        // Next stays disabled during the upload so UpdateInfo cannot go out with the previous
        // avatarUrl.
        view.findViewById(ViewIds.registerBtnNext).setEnabled(false);
        PickLocationCallback callback = new PickLocationCallback(view);
        // Results arrive on the main thread because both handlers touch views. doFinally runs on
        // success, error or disposal, so the spinner hides and Next re-enables in every case.
        // AutoDispose ends the upload when the view's scope ends.
        remoteSource.uploadAvatar(uri, userManager.userUid)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ProgressHider(callback))
                .doFinally(() -> view.findViewById(ViewIds.registerBtnNext).setEnabled(true))
                .as(AutoDispose.<Uri>autoDisposable(ViewScopeProvider.from(view)))
                .subscribe(url -> {
                    // Stored twice: avatarUrl for getUserInfo, and form.imageUrl so the url
                    // outlives this presenter.
                    avatarUrl = url.toString();
                    form.imageUrl = avatarUrl;
                }, error -> {
                    // On failure the shown photo reverts to the last uploaded avatar, or to the
                    // placeholder if there is none, and avatarUrl keeps its old value.
                    showAvatar(view, avatarUrl != null ? Uri.parse(avatarUrl) : null);
                    Toast.makeText(view.getContext(), StringIds2.common_error_upload_fail, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void clearForm() {
        // Clears every form field, including note and photo, which this screen never shows, so
        // nothing from an earlier entry carries over.
        form.fullName = null;
        form.nickName = null;
        form.email = null;
        form.code = null;
        form.note = null;
        form.photo = null;
        form.imageUrl = null;
        avatarUrl = null;
        // With a view, restoreForm blanks the fields and shows the placeholder. Without one, the
        // next attach restores the now empty form.
        View view = currentView();
        if (view != null) {
            restoreForm(view);
        }
    }

    /** Name, full name and email must be given (email well formed); the first bad field shows why. */
    public final boolean validate(View view) {
        // Checks run as name, full name, email and stop at the first failure, so only one error
        // shows at a time: an empty name plus a malformed email marks only the name. Text is
        // trimmed, so "   " counts as empty. The invite code is never checked.
        EditText name = view.findViewById(ViewIds.registerInputName);
        EditText fullName = view.findViewById(ViewIds.registerInputFullName);
        EditText email = view.findViewById(ViewIds.registerInputEmail);
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            name.setError(view.getResources().getString(StringIds2.common_error_input_empty));
            return false;
        }
        if (TextUtils.isEmpty(fullName.getText().toString().trim())) {
            fullName.setError(view.getResources().getString(StringIds2.common_error_input_empty));
            return false;
        }
        String mail = email.getText().toString().trim();
        if (mail.isEmpty()) {
            email.setError(view.getResources().getString(StringIds2.common_error_input_empty));
            return false;
        }
        // Only a non-empty email reaches the format check, so the email field gets one message at
        // a time.
        if (!FormatHelper.INSTANCE.isValidEmail(mail)) {
            email.setError(view.getResources().getString(StringIds2.common_error_input_wrong_email_format));
            return false;
        }
        return true;
    }

    private void captureForm(View view) {
        // form.note is passed back unchanged, since this screen has no note field.
        form.capture(view.findViewById(ViewIds.registerInputFullName), view.findViewById(ViewIds.registerInputName),
                view.findViewById(ViewIds.registerInputEmail), view.findViewById(ViewIds.registerInputCode), form.note);
        // Writes avatarUrl back after the capture, so the form's imageUrl matches the avatar this
        // screen shows.
        form.imageUrl = avatarUrl;
    }

    private void restoreForm(View view) {
        ((TextView) view.findViewById(ViewIds.registerInputFullName)).setText(form.fullName);
        ((TextView) view.findViewById(ViewIds.registerInputName)).setText(form.nickName);
        ((TextView) view.findViewById(ViewIds.registerInputEmail)).setText(form.email);
        ((TextView) view.findViewById(ViewIds.registerInputCode)).setText(form.code);
        // A null avatarUrl gives the placeholder, so a cleared form also resets the image.
        showAvatar(view, avatarUrl != null ? Uri.parse(avatarUrl) : null);
    }

    private void showAvatar(View view, Uri uri) {
        ImageView image = view.findViewById(ViewIds.registerImageAvatar);
        if (uri == null) {
            image.setImageResource(app.R.drawable.ic_avatar_place_holder);
        } else if (requestManager != null) {
            // Only this path applies circleCrop; the setImageURI fallback shows the image
            // uncropped.
            requestManager.load(uri).circleCrop().into(image);
        } else {
            image.setImageURI(uri);
        }
    }

    /** The terms and conditions page (its url comes with the server's config). */
    private void openTerms() {
        // Does nothing when no config is loaded, when the url is null or empty, or when there is
        // no navigator to open it with.
        ConfigInfo config = remoteSource.getConfigValue();
        String url = config != null ? config.getTermsAndConditions() : null;
        if (url != null && !url.isEmpty() && navigation != null) {
            webNavigation.navigateTo(url, navigation);
        }
    }

    /** The view an upload runs for; ProgressHider hides its spinner when the upload ends. */
    public static final class PickLocationCallback {
        public final View val$c;

        public PickLocationCallback(View view) {
            this.val$c = view;
        }
    }
}
