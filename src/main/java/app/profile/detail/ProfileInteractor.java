/*
 * Handles results the Android system returns to the profile screen. Permission results for request
 * codes 32 and 42 are rechecked against the activity. When granted, they push OpenCamera or
 * OpenGallery into the EditProfileHolder's event subject. Activity results go to
 * PictureCaptureHelper, whose Uri callback feeds the holder's avatar subject, and each
 * deactivation logs the profile screen.
 */
package app.profile.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.data.entity.LogEntry;
import app.trip.rx.PictureCaptureHelper;

import dagger.Lazy;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.fenradex.android.ui.widget.QRScannerView;

public final class ProfileInteractor extends g0.m.b.c.h<ProfileInteractor.ProfileInteractorView, ProfileRouter> {
    public final WeakReference<Activity> activityRef;

    public interface ProfileInteractorView  extends g0.m.b.b.a.e_2<View> { }

    public ProfileInteractor(Lazy<ProfileInteractorView> presenter,
                      Lazy<ProfileRouter> router,
                      WeakReference<Activity> activityRef) {
        super(presenter, router);
        this.activityRef = activityRef;
    }

    @Override
    public boolean a(int requestCode, String[] permissions, int[] grantResults) {
        // The value from e() is cast, so it must be an EditProfileHolder or this throws
        // ClassCastException.
        EditProfileHolder holder = (EditProfileHolder) e();
        Activity activity = holder.activityRef.get();
        // Without a live activity no check is possible, so even known request codes report
        // unhandled.
        if (activity == null) return false;

        // A known request code counts as handled even when the permission was denied
        boolean handled = false;
        switch (requestCode) {
            case 32: // camera permission request
                handled = true;
                // The grant is rechecked on the activity; grantResults is never read.
                if (QRScannerView.Companion.hasCameraPermission(activity)) {
                    holder.getEventSubject().onNext(EditProfileHolder.ClickAction.OpenCamera);
                }
                break;
            case 42: // storage permission request
                handled = true;
                if (f0.l.f.a.a(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    holder.getEventSubject().onNext(EditProfileHolder.ClickAction.OpenGallery);
                }
                break;
        }
        // Any other request code falls through and returns false.
        return handled;
    }

    @Override
    public void a(g0.m.b.c.e_2 deactivationReason) {
        LogEntry.logScreen("PROFILE_DETAIL_PAGE");
    }

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        // This uses the interactor's own activityRef, not the holder's one read in the permission
        // path; the helper's return value becomes the handled flag.
        return PictureCaptureHelper.instance.handleActivityResult(
                activityRef.get(), requestCode, resultCode, data, new k0.t.b.b<Uri, Unit>() {
                    @Override public Unit a(Uri it) {
                        ((EditProfileHolder) e()).getAvatarUriSubject().onNext(it);
                        return Unit.INSTANCE;
                    }
                });
    }
}
