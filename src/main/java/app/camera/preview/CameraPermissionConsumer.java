/*
 * Handles the result of a camera permission request for the presenter. It first disposes the
 * presenter's input and camera-selector subscriptions. On refusal it shows an error. Otherwise it
 * resets the state to None, requests the camera provider future for the activity, and registers
 * one setup runnable on that future and another through subscribeWithFinally.
 */
package app.camera.preview;

import android.view.View;

import app.resources.StringResources;

import unnamed.CameraSetupRunnable;

import k0.t.c.Intrinsics;

public final class CameraPermissionConsumer<T> implements i0.d.v.e_2 {

    public final CameraPresenter presenter;
    public final View view;
    public final f0.p.a.d activity;

    @Override
    public void accept(Object o) {
        // The cast assumes a Boolean; a null value throws NullPointerException when unboxed at the
        // check below.
        Boolean granted = (Boolean) o;
        CameraPresenter presenter = this.presenter;
        i0.d.t.b inputDisposable = presenter.inputDisposable;
        // Released before either branch, so a repeated permission result starts with no active
        // input or selector subscription.
        if(inputDisposable != null && !inputDisposable.a()) {
            inputDisposable.dispose();
        }
        i0.d.t.b cameraSelectorDisposable = presenter.cameraSelectorDisposable;
        if(cameraSelectorDisposable != null && !cameraSelectorDisposable.a()) {
            cameraSelectorDisposable.dispose();
        }
        if(!granted) {
            presenter.showError(this.view, StringResources.camera_app_not_found, "[CameraPresenter][setupCameraPreview] permissions isn't granted");
            return;
        }

        presenter.getStateSubject().onNext(CameraPresenter.CameraState.None);
        g0.h.b.e.a.c<f0.f.c.c> cameraProviderFuture = f0.f.c.c.a(this.activity);
        Intrinsics.a(cameraProviderFuture, "ProcessCameraProvider.getInstance(activity)");
        // The CameraSetupRunnable built with argument 0 runs as the future's listener on the
        // executor obtained from the activity.
        cameraProviderFuture.addListener(new CameraSetupRunnable(0, this, cameraProviderFuture), f0.l.f.a.b(this.activity));
        // The CameraSetupRunnable built with argument 1 goes to subscribeWithFinally. The returned
        // disposable replaces inputDisposable, so the next permission result or closing the dialog
        // can release it.
        presenter.inputDisposable = presenter.subscribeWithFinally(this.view, new CameraSetupRunnable(1, this, cameraProviderFuture));
    }

    public CameraPermissionConsumer(CameraPresenter presenter, View view, f0.p.a.d activity) {
        this.presenter = presenter;
        this.view = view;
        this.activity = activity;
    }
}
