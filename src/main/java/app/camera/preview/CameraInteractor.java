/*
 * Drives the camera screen. When attached, it inflates the camera layout into a FeedbackDialog
 * owned by the current activity and registers the presenter as the view's attach-state listener.
 * An action chained onto the dialog's observable closes the camera through the parent navigator
 * and disposes the presenter's four subscriptions. If the activity has already been collected, the
 * camera is closed at once and nothing is shown. Back presses go to the presenter and count as
 * handled.
 */
package app.camera.preview;

import android.view.LayoutInflater;
import android.view.View;

import app.activity.support.BaseActivity;

import app.resources.LayoutResources;

import app.trip.sheet.TripFeedbackInteractor.FeedbackDialog;

import g0.h.d.m.f0.a.a1;

import java.lang.ref.WeakReference;

import k0.t.c.Intrinsics;

import l0.a.a.DialogObservable;

public final class CameraInteractor extends g0.m.b.c.h<CameraInteractor.CameraViewListener, CameraRouter> implements FeedbackDialog.Owner {

    /**
     * Held weakly so the interactor does not keep the activity alive; once it is cleared, a(...)
     * closes the camera instead of building a view.
     */
    public final WeakReference<BaseActivity> activityRef;
    /**
     * Typed as the empty CameraParent interface, but every use casts it to CameraNavigator, so any
     * other implementation fails with ClassCastException.
     */
    public final CameraParent parent;

    /**
     * Has no methods; the casts in this class expect CameraNavigator as the implementation.
     */
    public interface CameraParent {
    }

    /**
     * The presenter fills this role and receives attach and detach callbacks for the inflated
     * camera view.
     */
    public interface CameraViewListener extends View.OnAttachStateChangeListener {
    }

    /**
     * Lens choice; CameraNavigator keeps one as its default.
     */
    public enum CameraLens {
        Front,
        Back
    }

    /**
     * The presenter's onBackPressed handles the press, and returning true marks it as consumed
     * here.
     */
    @Override
    public boolean d() {
        ((CameraPresenter) e()).onBackPressed();
        return true;
    }

    public CameraInteractor(h0.a<CameraViewListener> presenter, h0.a<CameraRouter> router, CameraParent parent, WeakReference<BaseActivity> activityRef) {
        // Java requires super(...) first, so the superclass receives presenter and router before
        // the null checks below run.
        super(presenter, router);
        if(presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        if(router == null) {
            Intrinsics.a("router");
            throw null;
        }
        if(parent == null) {
            Intrinsics.a("parent");
            throw null;
        }
        if(activityRef == null) {
            Intrinsics.a("activityRef");
            throw null;
        }
        this.parent = parent;
        this.activityRef = activityRef;
    }

    @Override
    public void a(g0.m.b.c.e_2 rxLifecycle) {
        BaseActivity activity = activityRef.get();
        // With no activity there is nothing to inflate into, so the navigator closes the camera
        // and the method returns before any dialog is built.
        if(activity == null) {
            ((CameraNavigator) this.parent).closeCamera();
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with no parent and without attaching; setContentView then makes the dialog its
        // container.
        View view = layoutInflater.inflate(LayoutResources.app_camera, null, false);
        FeedbackDialog feedbackDialog = new FeedbackDialog(activity, this);
        feedbackDialog.setContentView(view);
        // Registered before the dialog is shown, so the presenter sees the first attach of this
        // view.
        view.addOnAttachStateChangeListener((View.OnAttachStateChangeListener) e());
        // When the dialog closes, close the camera and release the presenter's subscriptions.
        i0.d.o origin = new DialogObservable(feedbackDialog, null, 2).a(i0.d.s.b.a.a()).a(new i0.d.v.a() {
            @Override
            public final void run() {
                ((CameraNavigator) CameraInteractor.this.parent).closeCamera();
                CameraPresenter presenter = (CameraPresenter) CameraInteractor.this.e();
                i0.d.t.b attachDisposable = presenter.attachDisposable;
                // Each disposable is disposed only when it is set and its a() check returns false,
                // so subscriptions the presenter never started are skipped.
                if(attachDisposable != null && !attachDisposable.a()) {
                    attachDisposable.dispose();
                }
                i0.d.t.b permissionsDisposable = presenter.permissionsDisposable;
                if(permissionsDisposable != null && !permissionsDisposable.a()) {
                    permissionsDisposable.dispose();
                }
                i0.d.t.b inputDisposable = presenter.inputDisposable;
                if(inputDisposable != null && !inputDisposable.a()) {
                    inputDisposable.dispose();
                }
                i0.d.t.b cameraSelectorDisposable = presenter.cameraSelectorDisposable;
                if(cameraSelectorDisposable != null && !cameraSelectorDisposable.a()) {
                    cameraSelectorDisposable.dispose();
                }
            }
        });
        Intrinsics.a(origin, "DialogObservable(dialog)\u2026ter.close()\n            }");
        Object proxy = origin.a(a1.a(this));
        Intrinsics.a(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((g0.m.a.q) proxy).a();
    }
}
