/*
 * Drives a camera screen whose state lives in two shared subjects, the lens selector and the
 * CameraState. When the view attaches, it seeds the lens from the parent, reports camera
 * permission, subscribes to activity lifecycle and permission events, and sends every action from
 * the capture, switch-camera and back buttons, plus onBackPressed, to handleAction. handleAction
 * turns actions into subject updates, and each state value is drawn by renderState. Capture passes
 * a new .jpg file to imageCapture; ImageCaptureCallback then stores it as photoFile and moves to
 * Confirm, where the next capture press hands the file's Uri to the parent and closes the camera.
 * showError switches to the Error card, while handleError resets to None and shows a dialog.
 */
package app.camera.preview;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.support.BaseActivity;
import app.booking.map.AppError;
import app.booking.map.ErrorType;
import app.location.LifecycleObservable;
import app.logging.AppLogger;
import app.data.entity.LogEntry;
import app.resources.Drawable2;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.DialogHelper;
import app.trip.rx.Logger2;

import f0.f.b.n1;
import f0.f.b.t1;

import g0.h.d.m.f0.a.a1;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k0.t.c.v;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.widget.BackImageView;
import vn.fenradex.android.ui.widget.QRScannerView;

/**
 * Gets view attach callbacks through CameraInteractor.CameraViewListener; getLifecycle returns the
 * f0.s.i that LifecycleRegistryProvider builds around this presenter.
 */
public final class CameraPresenter implements CameraInteractor.CameraViewListener, f0.s.h {
    /**
     * One descriptor per delegate, in fixed slots: 0 lifecycle registry, 1 permissions subject, 2
     * handler, 3 camera selector, 4 event subject, 5 state subject. Each getter reads the slot
     * that matches its delegate before calling getValue.
     */
    public static final k0.w.h[] PROPERTIES;

    static {
        k0.w.h[] qVarArr = new k0.w.h[6];
        k0.t.c.q qVar = new k0.t.c.q(v.a(CameraPresenter.class), "lifecycleRegistry", "getLifecycleRegistry()Landroidx/lifecycle/LifecycleRegistry;");
        v.a.a(qVar);
        qVarArr[0] = qVar;
        k0.t.c.q qVar2 = new k0.t.c.q(v.a(CameraPresenter.class), "permissionsGrantedSubject", "getPermissionsGrantedSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(qVar2);
        qVarArr[1] = qVar2;
        k0.t.c.q qVar3 = new k0.t.c.q(v.a(CameraPresenter.class), "handler", "getHandler()Landroid/os/Handler;");
        v.a.a(qVar3);
        qVarArr[2] = qVar3;
        k0.t.c.q qVar4 = new k0.t.c.q(v.a(CameraPresenter.class), "cameraSelectorSubject", "getCameraSelectorSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(qVar4);
        qVarArr[3] = qVar4;
        k0.t.c.q qVar5 = new k0.t.c.q(v.a(CameraPresenter.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(qVar5);
        qVarArr[4] = qVar5;
        k0.t.c.q qVar6 = new k0.t.c.q(v.a(CameraPresenter.class), "stateSubject", "getStateSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(qVar6);
        qVarArr[5] = qVar6;
        PROPERTIES = qVarArr;
    }

    /**
     * Held weakly; onViewAttachedToWindow shows an error and handleError skips its dialog when the
     * activity is gone.
     */
    public final WeakReference<BaseActivity> activityRef;
    /**
     * Lifecycle-event subscription made in onViewAttachedToWindow.
     */
    public i0.d.t.b attachDisposable;
    /**
     * Used by showError, handleError and closeFuture, all under the CAMERA tag.
     */
    public final Logger2 logger;
    public final AppConfiguration appConfig;
    /**
     * Loads photoFile into the confirm image when renderState draws Confirm.
     */
    public final g0.e.a.l requestManager;
    /**
     * Cast to CameraNavigator wherever it is used, for defaultType, switchCameraEnabled,
     * resultEmitter and closeCamera.
     */
    public final CameraInteractor.CameraParent parent;
    /**
     * Null until ImageCaptureCallback reports a successful save. It is then read in Confirm by
     * renderState, to show the photo, and by handleAction, to send its Uri to the parent.
     */
    public File photoFile;
    /**
     * This delegate and the five below are built once in the constructor from a supplier, and the
     * typed getters read them with getValue.
     */
    public final k0.d lifecycleRegistryDelegate;
    /**
     * Permission-result subscription made in onViewAttachedToWindow.
     */
    public i0.d.t.b permissionsDisposable;
    public final k0.d permissionsGrantedDelegate;
    public final k0.d handlerDelegate;
    public final k0.d cameraSelectorDelegate;
    public final k0.d eventSubjectDelegate;
    public final k0.d stateSubjectDelegate;
    /**
     * While this is null, a Capture action does nothing.
     */
    public n1 imageCapture;
    /**
     * Set by bindCameraSelector to its lens-selector subscription.
     */
    public i0.d.t.b cameraSelectorDisposable;
    public i0.d.t.b inputDisposable;

    /**
     * All five arguments are required. A null one is passed by name to k0.t.c.i.a and then throw
     * null runs, before any field is assigned.
     */
    public CameraPresenter(WeakReference<BaseActivity> activityRef, CameraInteractor.CameraParent parent,
            g0.e.a.l requestManager, Logger2 logger, AppConfiguration appConfig) {
        if (activityRef == null) {
            k0.t.c.i.a("activityRef");
            throw null;
        }
        if (parent == null) {
            k0.t.c.i.a("parent");
            throw null;
        }
        if (requestManager == null) {
            k0.t.c.i.a("requestManager");
            throw null;
        }
        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        }
        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        this.activityRef = activityRef;
        this.parent = parent;
        this.requestManager = requestManager;
        this.logger = logger;
        this.appConfig = appConfig;
        // Local so that it captures CameraPresenter.this, making the registry belong to this
        // presenter; the other delegates use shared INSTANCE suppliers.
        final class LifecycleRegistryProvider extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                return new f0.s.i(CameraPresenter.this);
            }

            public LifecycleRegistryProvider() {
                super(0);
            }
        }
        lifecycleRegistryDelegate = i0.b.d.d.a(new LifecycleRegistryProvider());
        permissionsGrantedDelegate = i0.b.d.d.a(PermissionSubjectSupplier.INSTANCE);
        handlerDelegate = i0.b.d.d.a(MainHandlerSupplier.INSTANCE);
        cameraSelectorDelegate = i0.b.d.d.a(CameraSelectorSupplier.INSTANCE);
        eventSubjectDelegate = i0.b.d.d.a(ActionSubjectSupplier.INSTANCE);
        stateSubjectDelegate = i0.b.d.d.a(StateSubjectSupplier.INSTANCE);
    }

    /**
     * Subscribes a PreviewBinder built from the presenter, cVar and view to the camera selector
     * subject, and keeps the subscription in cameraSelectorDisposable. Each lens pushed by
     * onViewAttachedToWindow or by SwitchCamera in handleAction reaches that binder.
     */
    public static final void bindCameraSelector(CameraPresenter cameraPresenter, View view, f0.f.c.c cVar) {
        cameraPresenter.cameraSelectorDisposable = ((g0.m.a.n) g0.d.a.a.a.a(view,
                g0.d.a.a.a.a(cameraPresenter.getCameraSelectorSubject().b(), "cameraSelectorSubject\n  \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new PreviewBinder(cameraPresenter, cVar, view));
    }

    /**
     * Pushes Back into the event subject, which onViewAttachedToWindow adds as the fourth action
     * source, so a system back press goes through handleAction just like the back button. It
     * always returns true.
     */
    public boolean onBackPressed() {
        k0.d lazy = this.eventSubjectDelegate;
        k0.w.h kProperty = PROPERTIES[4];
        ((i0.d.z.b) lazy.getValue()).onNext(CameraAction.Back);
        return true;
    }

    @Override
    public f0.s.e_2 getLifecycle() {
        k0.d lazy = this.lifecycleRegistryDelegate;
        k0.w.h kProperty = PROPERTIES[0];
        return (f0.s.i) lazy.getValue();
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        final BaseActivity activity = activityRef.get();
        // With the activity gone, nothing below is wired; only the Error state and the not-found
        // message are set.
        if (activity == null) {
            showError(view, StringIds2.camera_app_not_found, "[CameraPresenter][onViewAttachedToWindow] activity == null");
            return;
        }
        // Seeds the lens from the parent's defaultType. This cast and the others require parent to
        // be a CameraNavigator; any other type throws ClassCastException.
        getCameraSelectorSubject().onNext(((CameraNavigator) parent).defaultType);
        ImageView view1 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
        k0.t.c.i.a(view1, "view.cameraSwitchCameraBtn");
        view1.setEnabled(((CameraNavigator) parent).switchCameraEnabled);
        ImageView view2 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
        k0.t.c.i.a(view2, "view.cameraSwitchCameraBtn");
        // A disabled switch button gets alpha 0, so it is invisible but keeps its visibility flag
        // and its layout space.
        view2.setAlpha(((CameraNavigator) parent).switchCameraEnabled ? 1.0F : 0.0F);
        PreviewView view3 = (PreviewView) view.findViewById(ViewIds.cameraPreviewView);
        k0.t.c.i.a(view3, "view.cameraPreviewView");
        view3.setScaleType(PreviewView.c.FILL_CENTER);
        // Pushes QRScannerView's permission check for the activity into the permissions subject
        // ahead of the permission subscription below.
        emitPermissionResult(activity);
        // Lifecycle events come from LifecycleObservable over the activity, pass through
        // ActivityLifecycleMapper and LifecycleDestroyer, and are consumed by
        // LifecycleStateConsumer with this presenter and the activity.
        i0.d.h lifecycleEvents = new LifecycleObservable<>(activity).a(100L, TimeUnit.MILLISECONDS).a(i0.d.s.b.a.a())
                .b(i0.d.s.b.a.a()).b(new ActivityLifecycleMapper(activity))
                .a(new LifecycleDestroyer(this));
        k0.t.c.i.a(lifecycleEvents, "LifecycleObserverObserva\u2026          }\n            }");
        attachDisposable = ((g0.m.a.n) g0.d.a.a.a.a(view, lifecycleEvents, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))"))
                .a(new LifecycleStateConsumer(this, activity));
        k0.d lazy = this.permissionsGrantedDelegate;
        k0.w.h kProperty = PROPERTIES[1];
        // Permission values pass through DisposableReleaser before CameraPermissionConsumer, which
        // gets the view and activity.
        i0.d.h permissionEvents = ((i0.d.z.a) lazy.getValue()).b().a(i0.d.s.b.a.a()).a(new DisposableReleaser(this));
        k0.t.c.i.a(permissionEvents, "permissionsGrantedSubjec\u2026dispose() }\n            }");
        permissionsDisposable = ((g0.m.a.n) g0.d.a.a.a.a(view, permissionEvents, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))"))
                .a(new CameraPermissionConsumer(this, view, activity));
        // Four action sources feed one consumer: slot 0 is the capture button, 1 the switch-camera
        // button and 2 the back button, each mapped by an ActionMapper constant, and slot 3 is the
        // event subject that onBackPressed writes to.
        i0.d.h[] actionSources = new i0.d.h[4];
        ImageView view4 = (ImageView) view.findViewById(ViewIds.cameraCaptureBtn);
        k0.t.c.i.a(view4, "view.cameraCaptureBtn");
        actionSources[0] = a1.a(view4).b(ActionMapper.CAPTURE);
        ImageView view5 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
        k0.t.c.i.a(view5, "view.cameraSwitchCameraBtn");
        actionSources[1] = a1.a(view5).b(ActionMapper.SWITCH_CAMERA);
        BackImageView view6 = (BackImageView) view.findViewById(ViewIds.cameraBackBtn);
        k0.t.c.i.a(view6, "view.cameraBackBtn");
        actionSources[2] = a1.a(view6).b(ActionMapper.BACK);
        k0.d eventLazy = eventSubjectDelegate;
        k0.w.h eventProperty = PROPERTIES[4];
        actionSources[3] = (i0.d.z.b) eventLazy.getValue();
        ((g0.m.a.n) g0.d.a.a.a.a(view,
                g0.d.a.a.a.a(i0.d.h.a(i0.b.d.d.c(actionSources)).c(500L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new i0.d.v.e_2() {
            // Every action, from whichever source, goes to handleAction with the attached view and
            // the activity captured above.
            @Override
            public void accept(Object value) {
                CameraAction cameraAction = (CameraAction) value;
                CameraPresenter presenter = CameraPresenter.this;
                View attachedView = view;
                k0.t.c.i.a(cameraAction, "it");
                CameraPresenter.access$handleAction(presenter, attachedView, cameraAction, activity);
            }
        });
        ((g0.m.a.n) g0.d.a.a.a.a(view, g0.d.a.a.a.a(getStateSubject().b(), "stateSubject\n           \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new i0.d.v.e_2() {
            // Each CameraState value is drawn by renderState on the same view.
            @Override
            public void accept(Object value) {
                CameraState cameraState = (CameraState) value;
                CameraPresenter presenter = CameraPresenter.this;
                View attachedView = view;
                k0.t.c.i.a(cameraState, "it");
                CameraPresenter.access$renderState(presenter, attachedView, cameraState);
            }
        });
    }

    public static final f0.s.i access$getLifecycleRegistry(CameraPresenter cameraPresenter) {
        k0.d lazy = cameraPresenter.lifecycleRegistryDelegate;
        k0.w.h kProperty = PROPERTIES[0];
        return (f0.s.i) lazy.getValue();
    }

    /**
     * Converts the permission check for context into a Boolean pushed to the permissions subject;
     * each call pushes a new value.
     */
    public final void emitPermissionResult(Context context) {
        k0.d lazy = this.permissionsGrantedDelegate;
        k0.w.h kProperty = PROPERTIES[1];
        ((i0.d.z.a) lazy.getValue()).onNext(QRScannerView.Companion.hasCameraPermission(context));
    }

    /**
     * Makes at most one subject update, pushed at the end through subject and nextValue; branches
     * that act directly return early instead. Example: SwitchCamera with the lens at Front sets
     * subject to the selector and nextValue to Back.
     */
    public final void handleAction(View view, CameraAction cameraAction, f0.p.a.d activity) {
        i0.d.z.a subject;
        Enum nextValue;
        switch (cameraAction) {
            case Capture:
                {
                    i0.d.z.a<CameraState> stateSubject = getStateSubject();
                    k0.t.c.i.a(stateSubject, "stateSubject");
                    // A photo is already taken: hand it to the parent and close
                    if ((CameraState) stateSubject.o() == CameraState.Confirm) {
                        // Sends Uri.fromFile(photoFile) to the navigator's resultEmitter, clears
                        // the emitter so a later confirm emits nothing unless it is set again,
                        // then closes the camera.
                        CameraInteractor.CameraParent cameraParent = parent;
                        File file = this.photoFile;
                        if (file == null) {
                            k0.t.c.i.a();
                            throw null;
                        }
                        CameraNavigator navigator = (CameraNavigator) cameraParent;
                        if (file == null) {
                            k0.t.c.i.a("file");
                            throw null;
                        }
                        i0.d.m emitter = navigator.resultEmitter;
                        if (emitter != null) {
                            emitter.onNext(Uri.fromFile(file));
                        }
                        navigator.resultEmitter = null;
                        ((CameraNavigator) parent).closeCamera();
                        return;
                    }
                    // Without an imageCapture the press is ignored and the state does not change.
                    n1 capture = this.imageCapture;
                    if (capture != null) {
                        try {
                            // Each capture gets a random name under camera/ in the activity's
                            // external cache dir, such as camera/<uuid>.jpg. Anything thrown while
                            // building the file or options, or while starting the save, is caught
                            // and passed to handleError.
                            File file = new File(activity.getExternalCacheDir(), "camera/" + UUID.randomUUID() + ".jpg");
                            n1.l outputOptions = new n1.l(file, null, null, null, null, null);
                            k0.t.c.i.a(outputOptions, "ImageCapture.OutputFileO\u2026ons.Builder(file).build()");
                            o0.a.a.b.b.d(file);
                            // Capturing is set before the save starts. It hides both buttons,
                            // shows the progress bar, and makes Back do nothing until the callback
                            // moves the state on.
                            getStateSubject().onNext(CameraState.Capturing);
                            // The executor posts each runnable to the main-thread handler, so
                            // ImageCaptureCallback runs on the main thread, where it updates
                            // photoFile and the state subject.
                            capture.b(outputOptions, new Executor() {
                                @Override
                                public final void execute(Runnable runnable) {
                                    k0.d lazy = CameraPresenter.this.handlerDelegate;
                                    k0.w.h kProperty = CameraPresenter.PROPERTIES[2];
                                    ((Handler) lazy.getValue()).post(runnable);
                                }
                            }, new ImageCaptureCallback(this, view, file));
                            return;
                        } catch (Throwable th) {
                            handleError(view, th);
                            return;
                        }
                    }
                    return;
                }
            case Back:
                {
                    i0.d.z.a<CameraState> stateSubject = getStateSubject();
                    k0.t.c.i.a(stateSubject, "stateSubject");
                    // Back depends on the state. None closes the camera and Capturing is ignored.
                    // Confirm, Error or no value fall through and reset to None; for example, Back
                    // in Confirm returns to None, and a second Back closes the camera.
                    CameraState cameraState = stateSubject.o();
                    if (cameraState != null) {
                        switch (cameraState) {
                            case None:
                                ((CameraNavigator) parent).closeCamera();
                                return;
                            case Capturing:
                                return;
                            default:
                                break;
                        }
                    }
                    subject = getStateSubject();
                    nextValue = CameraState.None;
                    break;
                }
            case SwitchCamera:
                {
                    i0.d.z.a<CameraInteractor.CameraLens> selectorSubject = getCameraSelectorSubject();
                    k0.t.c.i.a(selectorSubject, "cameraSelectorSubject");
                    // Flips the lens: Front becomes Back, and any other value, including none,
                    // becomes Front.
                    if ((CameraInteractor.CameraLens) selectorSubject.o() == CameraInteractor.CameraLens.Front) {
                        subject = getCameraSelectorSubject();
                        nextValue = CameraInteractor.CameraLens.Back;
                        break;
                    }
                    subject = getCameraSelectorSubject();
                    nextValue = CameraInteractor.CameraLens.Front;
                    break;
                }
            default:
                return;
        }
        // The single push shared by the Back and SwitchCamera branches.
        subject.onNext(nextValue);
    }

    /**
     * Draws one state. None and Capturing break out of the switch into the shared tail, which
     * hides the confirm image and the error card and restores full tool opacity. Confirm and Error
     * set those parts themselves and return early.
     */
    public final void renderState(View view, CameraState cameraState) {
        switch (cameraState) {
            case None:
                {
                    ImageView view1 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
                    k0.t.c.i.a(view1, "view.cameraSwitchCameraBtn");
                    // Android visibility codes: 0 shows the view, 4 hides it but keeps its space,
                    // and 8 removes it from layout.
                    view1.setVisibility(0);
                    ImageView view2 = (ImageView) view.findViewById(ViewIds.cameraCaptureBtn);
                    k0.t.c.i.a(view2, "view.cameraCaptureBtn");
                    view2.setVisibility(0);
                    ((ImageView) view.findViewById(ViewIds.cameraCaptureBtn)).setImageResource(Drawable2.ic_camera);
                    ProgressBar bar = (ProgressBar) view.findViewById(ViewIds.cameraLoading);
                    k0.t.c.i.a(bar, "view.cameraLoading");
                    bar.setVisibility(8);
                    break;
                }
            case Capturing:
                {
                    ImageView view1 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
                    k0.t.c.i.a(view1, "view.cameraSwitchCameraBtn");
                    view1.setVisibility(4);
                    ImageView view2 = (ImageView) view.findViewById(ViewIds.cameraCaptureBtn);
                    k0.t.c.i.a(view2, "view.cameraCaptureBtn");
                    view2.setVisibility(4);
                    ProgressBar bar = (ProgressBar) view.findViewById(ViewIds.cameraLoading);
                    k0.t.c.i.a(bar, "view.cameraLoading");
                    bar.setVisibility(0);
                    break;
                }
            case Confirm:
                {
                    // Loads photoFile into cameraConfirmView through a builder from
                    // requestManager.
                    g0.e.a.l manager = this.requestManager;
                    File file = this.photoFile;
                    g0.e.a.k builder = manager.f();
                    builder.G = file;
                    builder.M = true;
                    builder.a((ImageView) view.findViewById(ViewIds.cameraConfirmView));
                    // The buttons stay visible in Confirm. The capture button gets the check icon,
                    // and handleAction treats its next press as confirming the photo.
                    ImageView view1 = (ImageView) view.findViewById(ViewIds.cameraSwitchCameraBtn);
                    k0.t.c.i.a(view1, "view.cameraSwitchCameraBtn");
                    view1.setVisibility(0);
                    ImageView view2 = (ImageView) view.findViewById(ViewIds.cameraCaptureBtn);
                    k0.t.c.i.a(view2, "view.cameraCaptureBtn");
                    view2.setVisibility(0);
                    ((ImageView) view.findViewById(ViewIds.cameraCaptureBtn))
                            .setImageResource(Drawable2.ic_check_black_24dp);
                    ProgressBar bar = (ProgressBar) view.findViewById(ViewIds.cameraLoading);
                    k0.t.c.i.a(bar, "view.cameraLoading");
                    bar.setVisibility(8);
                    g0.d.a.a.a.a(view, ViewIds.cameraLockTouch, "view.cameraLockTouch", 8);
                    FrameLayout layout = (CardView) view.findViewById(ViewIds.cameraErrorLayout);
                    k0.t.c.i.a(layout, "view.cameraErrorLayout");
                    layout.setVisibility(8);
                    ImageView view3 = (ImageView) view.findViewById(ViewIds.cameraConfirmView);
                    k0.t.c.i.a(view3, "view.cameraConfirmView");
                    view3.setVisibility(0);
                    ViewGroup group = (ConstraintLayout) view.findViewById(ViewIds.cameraToolsLayout);
                    k0.t.c.i.a(group, "view.cameraToolsLayout");
                    group.setAlpha(1.0F);
                    return;
                }
            case Error:
                {
                    ViewGroup group = (ConstraintLayout) view.findViewById(ViewIds.cameraToolsLayout);
                    k0.t.c.i.a(group, "view.cameraToolsLayout");
                    // Error dims the tools to alpha 0.3 and shows the error card whose text
                    // showError set. Returning here skips the shared tail, so the confirm image
                    // keeps its last visibility.
                    group.setAlpha(0.3F);
                    g0.d.a.a.a.a(view, ViewIds.cameraLockTouch, "view.cameraLockTouch", 0);
                    FrameLayout layout = (CardView) view.findViewById(ViewIds.cameraErrorLayout);
                    k0.t.c.i.a(layout, "view.cameraErrorLayout");
                    layout.setVisibility(0);
                    return;
                }
            default:
                return;
        }
        ImageView view1 = (ImageView) view.findViewById(ViewIds.cameraConfirmView);
        k0.t.c.i.a(view1, "view.cameraConfirmView");
        view1.setVisibility(8);
        g0.d.a.a.a.a(view, ViewIds.cameraLockTouch, "view.cameraLockTouch", 8);
        FrameLayout layout = (CardView) view.findViewById(ViewIds.cameraErrorLayout);
        k0.t.c.i.a(layout, "view.cameraErrorLayout");
        layout.setVisibility(8);
        ViewGroup group = (ConstraintLayout) view.findViewById(ViewIds.cameraToolsLayout);
        k0.t.c.i.a(group, "view.cameraToolsLayout");
        group.setAlpha(1.0F);
    }

    /**
     * Static forwarders: ImageCaptureCallback uses access$handleError, and the action and state
     * consumers in onViewAttachedToWindow use access$handleAction and access$renderState.
     */
    public static final void access$emitPermissionResult(CameraPresenter cameraPresenter, Context context) {
        cameraPresenter.emitPermissionResult(context);
    }

    public static final void access$handleAction(CameraPresenter cameraPresenter, View view, CameraAction cameraAction, f0.p.a.d dVar) {
        cameraPresenter.handleAction(view, cameraAction, dVar);
    }

    public static final void access$renderState(CameraPresenter cameraPresenter, View view, CameraState cameraState) {
        cameraPresenter.renderState(view, cameraState);
    }

    public static final void access$handleError(CameraPresenter cameraPresenter, View view, Throwable th) {
        cameraPresenter.handleError(view, th);
    }

    public static final void access$closeFuture(CameraPresenter cameraPresenter, g0.h.b.e.a.c cVar) {
        cameraPresenter.closeFuture(cVar);
    }

    public static final Logger2 access$getLogger(CameraPresenter cameraPresenter) {
        return cameraPresenter.logger;
    }

    // Runs the runnable once the view-scoped subscription ends
    public final i0.d.t.b subscribeWithFinally(View view, Runnable runnable) {
        i0.d.h observable = i0.d.h.l().a(i0.d.s.b.a.a()).a(new RunnableAction(runnable));
        k0.t.c.i.a(observable, "Observable\n            .\u2026inally { runnable.run() }");
        i0.d.t.b disposable = ((g0.m.a.n) g0.d.a.a.a.a(view, observable, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a();
        k0.t.c.i.a(disposable, "Observable\n            .\u2026\n            .subscribe()");
        return disposable;
    }

    /**
     * Moves the state to Error, logs message under the CAMERA tag and to LogEntry.DEFAULT, and
     * puts messageRes in the error card. Only messageRes reaches the user; message only goes to
     * the logs.
     */
    public final void showError(View view, int messageRes, String message) {
        getStateSubject().onNext(CameraState.Error);
        i0.b.d.d.a(logger, "CAMERA", message, null, 4, null);
        LogEntry.Companion.log(LogEntry.DEFAULT, message, null, 2);
        ((TextView) view.findViewById(ViewIds.cameraErrorMessage)).setText(messageRes);
    }

    /**
     * Unlike showError, this resets the state to None. When the activity still exists, it shows a
     * dialog with an OK button whose text AppError formats from th's ErrorType, passing
     * appConfig.isDevelopment(). Logging to both loggers happens even without an activity.
     */
    public final void handleError(View view, Throwable th) {
        getStateSubject().onNext(CameraState.None);
        BaseActivity activity = activityRef.get();
        if (activity != null) {
            ErrorType appError = ErrorType.Companion.from(th);
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            AppError.ErrorMessages errorTypes = AppError.COMPANION;
            boolean development = appConfig.isDevelopment();
            Dialog dialog = DialogHelper.showCongratsDialogWithText(dialogHelper, activity, null,
                    errorTypes.formatError(activity.getResources(), appError, development, th), StringIds2.ok, null,
                    18);
            Object proxy = new l0.a.a.a(dialog, null, 2).a(a1.a(g0.m.a.r.b.a(view)));
            k0.t.c.i.a(proxy, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))");
            ((g0.m.a.q) proxy).a();
        }
        ((AppLogger) logger).error("CAMERA", "[CameraPresenter][onError]", th);
        LogEntry.DEFAULT.log("[CameraPresenter][onError]", th);
    }

    /**
     * Null is ignored. cancel(true) is called only while the future is neither done nor cancelled,
     * and anything thrown by these calls is logged, not rethrown.
     */
    public final void closeFuture(g0.h.b.e.a.c<?> future) {
        if (future == null) {
            return;
        }
        try {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
            }
        } catch (Throwable th) {
            ((AppLogger) logger).error("CAMERA", "[closeFuture]", th);
        }
    }

    /**
     * Shared by handleAction, bindCameraSelector and onViewAttachedToWindow, which all read the
     * selector through this getter.
     */
    public final i0.d.z.a<CameraInteractor.CameraLens> getCameraSelectorSubject() {
        k0.d lazy = this.cameraSelectorDelegate;
        k0.w.h kProperty = PROPERTIES[3];
        return (i0.d.z.a) lazy.getValue();
    }

    public final f0.s.i getLifecycleRegistry() {
        k0.d lazy = this.lifecycleRegistryDelegate;
        k0.w.h kProperty = PROPERTIES[0];
        return (f0.s.i) lazy.getValue();
    }

    /**
     * The CameraState holder. It is written by handleAction, showError, handleError and
     * ImageCaptureCallback, and read by handleAction and by the renderState subscription.
     */
    public final i0.d.z.a<CameraState> getStateSubject() {
        k0.d lazy = this.stateSubjectDelegate;
        k0.w.h kProperty = PROPERTIES[5];
        return (i0.d.z.a) lazy.getValue();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {}

    /**
     * ActionMapper ids 0, 1 and 2 map to Capture, SwitchCamera and Back, which is not the
     * declaration order here.
     */
    public enum CameraAction {
        Capture,
        Back,
        SwitchCamera;

        CameraAction() {}
    }

    /**
     * StateSubjectSupplier starts the state at None. Capturing lasts while a save runs, Confirm
     * follows a saved photo, and Error follows showError.
     */
    public enum CameraState {
        None,
        Capturing,
        Confirm,
        Error;

        CameraState() {}
    }

    /**
     * Receives the save result for one file. The presenter and view are held weakly, so a result
     * that arrives after they are collected is dropped; the file is kept directly and becomes
     * photoFile.
     */
    public static final class ImageCaptureCallback implements n1.k {
        public final File fileOutput;
        public final WeakReference<CameraPresenter> presenterRef;
        public final WeakReference<View> viewRef;

        public ImageCaptureCallback(CameraPresenter presenter, View view, File file) {
            if (presenter == null) {
                k0.t.c.i.a("presenter");
                throw null;
            }
            if (view == null) {
                k0.t.c.i.a("view");
                throw null;
            }
            if (file == null) {
                k0.t.c.i.a("fileOutput");
                throw null;
            }
            this.fileOutput = file;
            this.presenterRef = new WeakReference<>(presenter);
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * Calls handleError only when both the view and the presenter are still reachable;
         * otherwise nothing happens.
         */
        public void a(t1 exception) {
            if (exception == null) {
                k0.t.c.i.a("exception");
                throw null;
            }
            View view = viewRef.get();
            if (view != null) {
                k0.t.c.i.a(view, "viewRef.get() ?: return");
                CameraPresenter cameraPresenter = presenterRef.get();
                if (cameraPresenter != null) {
                    CameraPresenter.access$handleError(cameraPresenter, view, exception);
                }
            }
        }

        /** The saved photo becomes photoFile and the screen moves to Confirm, if the presenter is still reachable. */
        @Override
        public void a(ImageCapture.OutputFileResults outputFileResults) {
            CameraPresenter cameraPresenter = presenterRef.get();
            if (cameraPresenter != null) {
                cameraPresenter.photoFile = fileOutput;
                cameraPresenter.getStateSubject().onNext(CameraState.Confirm);
            }
        }
    }
}
