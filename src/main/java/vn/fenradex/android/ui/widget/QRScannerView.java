/*
 * Shows the back camera's preview and emits decoded barcode values. When attached to a
 * FragmentActivity, the view mirrors that activity's lifecycle into its own LifecycleRegistry and
 * watches a camera-permission subject. On each grant it binds a CameraX Preview and an
 * ImageAnalysis with itself as lifecycle owner. ImageAnalyzer feeds frames one at a time to a
 * Firebase barcode detector and pushes non-empty lists of parsed values to the result subject that
 * getResult exposes. Without permission or without a FragmentActivity context, an error panel is
 * shown instead, and disposeSubscriptions ends the streams and completes the results.
 */
package vn.fenradex.android.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.Image;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.scanner.util.BarcodeValueParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import vn.fenradex.android.R;
import app.data.entity.LogEntry;
import app.call.ErrorDispatcher;
import app.dialog.queue.DialogQueue;
import app.trip.rx.DialogHelper;
import app.trip.rx.Logger2;
import app.location.LifecycleObservable;

public final class QRScannerView extends FrameLayout implements LifecycleOwner {
    /**
     * Most recent frame recorded for analysis, shared by every scanner view and analyzer in the
     * process; analyze reads it to decide whether a new frame is dropped.
     */
    public static FrameHolder lastFrame;
    public static final Companion Companion = new Companion(null);
    /**
     * Pending camera bind; it is disposed on every permission change and when the permission
     * stream ends.
     */
    public Disposable cameraDisposable;
    /**
     * Lifecycle-state subscription from setupCameraPreview; it ends through disposeSubscriptions
     * or through AutoDispose's view scope when the view detaches.
     */
    public Disposable previewDisposable;
    public Disposable permissionDisposable;
    /**
     * Optional, and every use is null-checked; bindPreview passes it to each new ImageAnalyzer.
     */
    public Logger2 logger;
    /**
     * Lazily created id-to-view map behind findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Each lazy builds its object on first access; the registry needs this view as owner, hence
     * the local factory class in the constructor.
     */
    public final Lazy lifecycleRegistryLazy;
    public final Lazy resultSubjectLazy;
    public final Lazy permissionsGrantedLazy;

    public QRScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final class LifecycleRegistryFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LifecycleRegistry(QRScannerView.this);
            }

            LifecycleRegistryFactory() {
                super(0);
            }
        }
        lifecycleRegistryLazy = LazyKt.lazy(new LifecycleRegistryFactory());
        resultSubjectLazy = LazyKt.lazy(ResultSubjectFactory.instance);
        permissionsGrantedLazy = LazyKt.lazy(PermissionSubjectFactory.instance);
        View.inflate(context, R.layout.qr_scaner_view, this);
        PreviewView scannerTextureView = (PreviewView) findCachedViewById(R.id.scannerTextureView);
        scannerTextureView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        // Seeds the permission subject with the real state before attach, in place of its default
        // false; onAttachedToWindow checks the permission again.
        getPermissionsGrantedSubject().onNext(Companion.hasCameraPermission(context));
    }

    public QRScannerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public QRScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. So mask 6 from the one-argument constructor defaults both, while mask 4
     * defaults only the style.
     */
    public QRScannerView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final LifecycleRegistry getLifecycleRegistry() {
        return (LifecycleRegistry) lifecycleRegistryLazy.getValue();
    }

    private final BehaviorSubject<Boolean> getPermissionsGrantedSubject() {
        return (BehaviorSubject<Boolean>) permissionsGrantedLazy.getValue();
    }

    private final PublishSubject<List<String>> getResultSubject() {
        return (PublishSubject<List<String>>) resultSubjectLazy.getValue();
    }

    /**
     * Attaches a Preview to the PreviewView and a new analyzer's ImageAnalysis to the back camera,
     * with this view as lifecycle owner. CameraX then starts and stops both as the registry state
     * moves.
     */
    private void bindPreview(ProcessCameraProvider cameraProvider) {
        if (logger != null) {
            logger.logDebug("CAMERA", "[bindPreview]");
        }
        // Preview
        Preview preview = new Preview.Builder()
                .setTargetName(QRScannerView.class.getSimpleName())
                .build();
        preview.setSurfaceProvider(((PreviewView) findCachedViewById(R.id.scannerTextureView)).createSurfaceProvider(null));

        // Select back camera
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // Each bind makes a new analyzer, but all analyzers report into this view's one result
        // subject.
        ImageAnalyzer imageAnalyzer = new ImageAnalyzer(getResultSubject(), logger);
        cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                (ImageAnalysis) imageAnalyzer.imageAnalysisLazy.getValue()
        );
    }

    /**
     * Sets up two subscriptions, both scoped to the view's attachment. The activity's lifecycle
     * states drive this view's registry, and permission changes tear down or restart the camera
     * bind. It is called on every attach.
     */
    private final void setupCameraPreview(FragmentActivity activity) {
        Observable<f0.s.e_2.a> lifecycleEvents = new LifecycleObservable<>(activity);
        // Each event is delayed by 100 ms, then mapped on the main thread to the activity's state
        // read at that moment; LifecycleRegistry is updated on the main thread.
        Observable<Lifecycle.State> lifecycleStates = lifecycleEvents
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new LifecycleMapper(activity))
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // When the stream ends, the registry moves to DESTROYED on the main
                        // thread, posted there if needed, and CameraX unbinds use cases from a
                        // destroyed owner.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            getLifecycleRegistry().setCurrentState(Lifecycle.State.DESTROYED);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public final void run() {
                                    getLifecycleRegistry().setCurrentState(Lifecycle.State.DESTROYED);
                                }
                            });
                        }
                    }
                });
        previewDisposable = lifecycleStates
                .as(AutoDispose.<Lifecycle.State>autoDisposable(ViewScopeProvider.from(this)))
                .subscribe(new Consumer<Lifecycle.State>() {
                    @Override
                    public void accept(Lifecycle.State state) {
                        // Each state change also checks the permission again, so a grant made
                        // while the activity was away is seen on its next state;
                        // distinctUntilChanged below drops repeated values.
                        getPermissionsGrantedSubject().onNext(Companion.hasCameraPermission(getContext()));
                        getLifecycleRegistry().setCurrentState(state);
                    }
                });

        // Only real permission changes pass. Each one disposes the pending bind, then either shows
        // the error panel or starts a new bind.
        permissionDisposable = getPermissionsGrantedSubject()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        // Ending the permission stream also disposes any pending camera bind.
                        Disposable disposable = cameraDisposable;
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                })
                .as(AutoDispose.<Boolean>autoDisposable(ViewScopeProvider.from(this)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean permissionsGranted) {
                        Disposable disposable = cameraDisposable;
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        // A denied permission shows the panel with the camera_app_not_found text.
                        if (!permissionsGranted) {
                            showError(R.string.camera_app_not_found);
                        } else {
                            hideError();

                            final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                                    ProcessCameraProvider.getInstance(getContext());
                            // The listener runs after the future completes, and cancelFuture acts
                            // only on a future that is neither done nor cancelled, so here it
                            // leaves a finished future as it is.
                            cameraProviderFuture.addListener(new Runnable() {
                                @Override
                                public void run() {
                                    cancelFuture(cameraProviderFuture);
                                }
                            }, ContextCompat.getMainExecutor(getContext()));

                            // The runnable is the doFinally action of subscribeAndRun's stream, so
                            // it runs on the main thread when that stream ends, whether by
                            // completing or by being disposed.
                            cameraDisposable = subscribeAndRun(new Runnable() {
                                @Override
                                public void run() {
                                    // get() waits on the main thread if the provider isn't ready.
                                    // Any failure is logged and shows the error panel.
                                    try {
                                        // Used to bind the lifecycle of cameras to the lifecycle owner
                                        bindPreview(cameraProviderFuture.get());
                                    } catch (Throwable t) {
                                        if (logger != null) {
                                            logger.log("CAMERA", "[bindPreview] cameraFuture", t);
                                        }
                                        showError(R.string.camera_app_not_found);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Looks a view up once and caches it by id; a null lookup is stored too, but a null entry
     * reads as a miss, so that id is searched again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Returns a subscription to an empty stream whose doFinally runs runnable on the main thread;
     * RxJava's doFinally also fires on dispose, including AutoDispose's dispose when the view
     * detaches.
     */
    public final Disposable subscribeAndRun(Runnable runnable) {
        return Observable
                .empty()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new RunnableAction(runnable))
                .as(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribe();
    }

    /**
     * Cancels future, with interruption, only when it has neither finished nor been cancelled; any
     * exception is logged rather than thrown.
     */
    public final void cancelFuture(ListenableFuture<?> future) {
        try {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
            }
        } catch (Throwable t) {
            if (logger != null) {
                logger.log("CAMERA", "[closeFuture]", t);
            }
        }
    }

    /**
     * Disposing the permission subscription runs its finaliser, which disposes cameraDisposable
     * too. Completing the result subject then makes analyze skip detection and makes onComplete
     * emit nothing, because both check hasComplete.
     */
    public final void disposeSubscriptions() {
        Disposable previewDisposable = this.previewDisposable;
        if (previewDisposable != null && !previewDisposable.isDisposed()) {
            previewDisposable.dispose();
        }
        Disposable permissionDisposable = this.permissionDisposable;
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        getResultSubject().onComplete();
    }

    /**
     * Resolves msg as a string resource, shows the error panel and sets its title; the panel stays
     * until hideError runs.
     */
    public final void showError(int msg) {
        String message = getResources().getString(msg);
        if (logger != null) {
            logger.logDebug("CAMERA", "[showError] " + message);
        }
        LinearLayout scannerErrorLayout = (LinearLayout) findCachedViewById(R.id.scannerErrorLayout);
        scannerErrorLayout.setVisibility(View.VISIBLE);
        TextView scannerErrorTitle = (TextView) findCachedViewById(R.id.scannerErrorTitle);
        scannerErrorTitle.setText(message);
    }

    /**
     * Uses GONE, so the hidden panel takes no layout space over the preview.
     */
    private void hideError() {
        if (logger != null) {
            logger.logDebug("CAMERA", "[hideError]");
        }
        LinearLayout scannerErrorLayout = (LinearLayout) findCachedViewById(R.id.scannerErrorLayout);
        scannerErrorLayout.setVisibility(View.GONE);
    }

    /**
     * CameraX binds to this registry, and setupCameraPreview drives it from the activity's state.
     */
    @Override
    public Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    public final Logger2 getLogger() {
        return logger;
    }

    /**
     * Emits only while subscribed, replays no earlier scans, and completes after
     * disposeSubscriptions.
     */
    public final Observable<List<String>> getResult() {
        return getResultSubject();
    }

    /**
     * Refreshes the permission state, then sets up the streams if the context is a
     * FragmentActivity; any other context leaves the camera unbound and shows the error panel.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogEntry.Companion.recordMessageDefault(LogEntry.INSTANCE, "[QRScannerView][onAttachedToWindow]", null, 2);
        getPermissionsGrantedSubject().onNext(Companion.hasCameraPermission(getContext()));
        Context context = getContext();
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (activity != null) {
            setupCameraPreview(activity);
            return;
        }
        showError(R.string.camera_app_not_found);
    }

    /**
     * Each ImageAnalyzer keeps the logger it was built with, so a new logger reaches only
     * analyzers from later binds.
     */
    public final void setLogger(Logger2 logger) {
        this.logger = logger;
    }

    /**
     * Receives camera frames on a thread pool and runs barcode detection on one frame at a time.
     * readyForAnalysis is false while a detection is in flight and set again in onComplete, and
     * pendingFrame keeps that frame open until then. Both callbacks are synchronized on the
     * analyzer, so the flags and pendingFrame change under one lock.
     */
    public static final class ImageAnalyzer implements ImageAnalysis.Analyzer,
            OnCompleteListener<List<FirebaseVisionBarcode>> {
        public FrameHolder pendingFrame;
        public final Subject<List<String>> subject;
        public final Logger2 logger;
        public final Lazy firebaseMLOptionsLazy;
        public final Lazy detectorLazy;
        public boolean firstFrame;
        public boolean readyForAnalysis;
        public final Lazy imageAnalysisLazy;

        public ImageAnalyzer(Subject<List<String>> subject, Logger2 logger) {
            this.subject = subject;
            this.logger = logger;
            // Options, detector and ImageAnalysis are all built on first use; reading
            // imageAnalysisLazy in bindPreview is what registers this analyzer.
            firebaseMLOptionsLazy = LazyKt.lazy(DetectorOptionsFactory.instance);
            final class DetectorFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    FirebaseVisionBarcodeDetectorOptions options =
                            (FirebaseVisionBarcodeDetectorOptions) ImageAnalyzer.this.firebaseMLOptionsLazy.getValue();
                    return FirebaseVision.getInstance().getVisionBarcodeDetector(options);
                }

                DetectorFactory() {
                    super(0);
                }
            }
            detectorLazy = LazyKt.lazy(new DetectorFactory());
            firstFrame = true;
            readyForAnalysis = true;
            final class ImageAnalysisFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
                    // Target rotation is fixed at 0; each frame's own rotation is read from its
                    // ImageInfo in analyze.
                    builder.setTargetRotation(Surface.ROTATION_0);
                    builder.setBackgroundExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    ImageAnalysis imageAnalysis = builder.build();
                    // Background work, analyze calls and the detection listener all run on
                    // AsyncTask's shared thread pool.
                    imageAnalysis.setAnalyzer(AsyncTask.THREAD_POOL_EXECUTOR, ImageAnalyzer.this);
                    return imageAnalysis;
                }

                ImageAnalysisFactory() {
                    super(0);
                }
            }
            imageAnalysisLazy = LazyKt.lazy(new ImageAnalysisFactory());
        }

        /**
         * For each frame it logs the size of the first frame and decides whether to drop it. If no
         * detection is in flight and the subject is open, it converts the frame and starts
         * detection. A frame not handed to the detector is released before return.
         */
        @Override
        public synchronized void analyze(ImageProxy proxy) {
            if (firstFrame) {
                LogEntry.Companion.recordMessageDefault(LogEntry.INSTANCE,
                        "[QRScannerView][ImageAnalyzer][analyze] first image: " + proxy.getWidth() + " x "
                                + proxy.getHeight() + ", imageInfo = " + proxy.getImageInfo(), null, 2);
                firstFrame = false;
            }
            // Example: an unreleased lastFrame created 2 seconds ago is under the 5-minute limit,
            // so the new frame is closed unused; at 6 minutes the old frame is released and the
            // new one goes on.
            FrameHolder previousFrame = QRScannerView.lastFrame;
            // A recent frame is still held: drop the new one
            if (previousFrame != null && !previousFrame.analyzed
                    && System.currentTimeMillis() - previousFrame.timestamp < TimeUnit.MINUTES.toMillis(5L)) {
                QRScannerView.Companion.closeQuietly(proxy, logger);
                return;
            }
            if (previousFrame != null && !previousFrame.analyzed) {
                previousFrame.release(); // dispose previous if not processed
            }
            FrameHolder frame = new FrameHolder(proxy, logger);
            // Only this path records the frame as lastFrame; a frame skipped here leaves the
            // previous holder in place.
            if (readyForAnalysis && !subject.hasComplete() && !subject.hasThrowable()) {
                QRScannerView.lastFrame = frame;
                try {
                    Image mediaImage = frame.imageProxy.getImage();
                    ImageInfo imageInfo = frame.imageProxy.getImageInfo();
                    int imageRotation;
                    // CameraX gives degrees while Firebase wants its own constants; any other
                    // value throws, the catch below logs it, and the frame is then released.
                    switch (imageInfo.getRotationDegrees()) {
                        case 0:
                            imageRotation = FirebaseVisionImageMetadata.ROTATION_0;
                            break;
                        case 90:
                            imageRotation = FirebaseVisionImageMetadata.ROTATION_90;
                            break;
                        case 180:
                            imageRotation = FirebaseVisionImageMetadata.ROTATION_180;
                            break;
                        case 270:
                            imageRotation = FirebaseVisionImageMetadata.ROTATION_270;
                            break;
                        default:
                            throw new Exception("Rotation must be 0, 90, 180, or 270.");
                    }

                    if (logger != null) {
                        logger.logDebug("CAMERA", "[analyze] mediaImage not null = " + (mediaImage != null));
                    }
                    // A null image leaves readyForAnalysis set and pendingFrame unchanged, so the
                    // frame is released below and the next frame is tried.
                    if (mediaImage != null) {
                        FirebaseVisionImage visionImage = FirebaseVisionImage.fromMediaImage(mediaImage, imageRotation);
                        // The flag and pendingFrame are set before detection starts, so frames
                        // arriving before onComplete skip detection.
                        readyForAnalysis = false;
                        pendingFrame = frame;
                        ((FirebaseVisionBarcodeDetector) detectorLazy.getValue())
                                .detectInImage(visionImage)
                                .addOnCompleteListener(AsyncTask.THREAD_POOL_EXECUTOR, this);
                    }
                } catch (Throwable t) {
                    if (logger != null) {
                        logger.log("CAMERA", "[ImageAnalyzer][analyze]", t);
                    }
                    LogEntry.INSTANCE.recordMessage("[QRScannerView][ImageAnalyzer][analyze]", t);
                }
            }
            // A frame handed to the detector is released in onComplete; every other path releases
            // it here. release() acts only once, so later releases don't close it again.
            if (pendingFrame != frame) {
                frame.release();
            }
        }

        /**
         * Emits the parsed values of a finished detection, then reopens analysis and releases the
         * held frame, on success and on failure alike.
         */
        @Override
        public synchronized void onComplete(Task<List<FirebaseVisionBarcode>> task) {
            Exception exception = task.getException();
            if (exception != null) {
                if (logger != null) {
                    logger.log("CAMERA", "[ImageAnalyzer][onComplete]", exception);
                }
                LogEntry.INSTANCE.recordMessage("[QRScannerView][ImageAnalyzer][onComplete]", exception);
            } else {
                List<FirebaseVisionBarcode> barcodes = task.getResult();
                List<String> result;
                if (barcodes != null) {
                    result = new ArrayList<>();
                    for (FirebaseVisionBarcode barcode : barcodes) {
                        // Values that BarcodeValueParser returns as null are dropped; three
                        // barcodes with one null parse give a two-item list.
                        String value = BarcodeValueParser.parse(barcode.getRawValue());
                        if (value != null) {
                            result.add(value);
                        }
                    }
                } else {
                    result = null;
                }
                // Empty lists are not emitted, and nothing is emitted once the subject has
                // completed or failed.
                if (result != null && !result.isEmpty() && !subject.hasComplete() && !subject.hasThrowable()) {
                    subject.onNext(result);
                }
            }
            // This also runs after a failed detection, so one failure does not stop later frames.
            readyForAnalysis = true;
            FrameHolder pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                pendingFrame.release(); // release previous
            }
            this.pendingFrame = null;
        }
    }

    /**
     * Wraps one ImageProxy with its creation time; release closes the proxy only on its first call
     * and sets analyzed, which analyze reads from lastFrame.
     */
    public static final class FrameHolder {
        public boolean analyzed;
        public final ImageProxy imageProxy;
        public final Logger2 logger;
        public final long timestamp;

        public FrameHolder(ImageProxy imageProxy, Logger2 logger) {
            this.imageProxy = imageProxy;
            this.logger = logger;
            timestamp = System.currentTimeMillis();
        }

        public final void release() {
            if (analyzed) {
                return;
            }
            analyzed = true;
            QRScannerView.Companion.closeQuietly(imageProxy, logger);
        }
    }

    /**
     * Static helpers shared by the view and its analyzer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Closes a frame and logs a failure instead of throwing, so a close error never breaks the
         * analysis callbacks.
         */
        public final void closeQuietly(ImageProxy imageProxy, Logger2 logger) {
            try {
                imageProxy.close();
            } catch (Throwable t) {
                if (logger != null) {
                    logger.log("CAMERA", "[ImageAnalyzer][onComplete] close imageProxy", t);
                }
            }
        }

        public final boolean hasCameraPermission(Context context) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
        }

        /**
         * A first request, or one where the platform still offers a rationale, records
         * CAMERA_REQUESTED and asks the system. Once that flag is set and no rationale is offered,
         * a queued yes/no dialog appears instead, and its Yes opens the app settings.
         */
        public final void requestCameraPermission(Activity activity, int requestCode,
                DialogQueue dialogQueue, ErrorDispatcher errorManager) {
            SharedPreferences preferences = activity.getSharedPreferences("CAMERA", 0);
            if (preferences.getBoolean("CAMERA_REQUESTED", false)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                Resources resources = activity.getResources();
                Integer title = R.string.camera_dinied_forever_title;
                Integer iconRef = R.drawable.ic_error_orange_60dp;
                Integer yes = R.string.yes;
                Integer no = R.string.no;
                DialogHelper.showYesNoDialogWithListeners(dialogHelper, dialogQueue, resources,
                        new OpenSettingsAction(activity, errorManager), NoOpAction.instance, iconRef,
                        title, null, yes, no, 64);
            } else {
                // The flag is written before asking, so a later call can tell a first request from
                // a repeated one.
                preferences.edit().putBoolean("CAMERA_REQUESTED", true).apply();
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, requestCode);
            }
        }
    }

    /**
     * The camera-provider step of a scanner view: the view whose preview is bound once the
     * provider future completes.
     */
    public static final class CameraSetupListener {
        public final QRScannerView scannerView;

        public CameraSetupListener(QRScannerView scannerView) {
            this.scannerView = scannerView;
        }
    }

    /** Binds the preview and the barcode analysis of view to the given provider. */
    public static void bindPreview(QRScannerView view, ProcessCameraProvider cameraProvider) {
        view.bindPreview(cameraProvider);
    }

    /**
     * Binds view's preview on the main thread once future gives the provider; a failed or
     * cancelled future is only logged.
     */
    public static void awaitCameraProvider(final QRScannerView view, final ListenableFuture<?> future) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    view.bindPreview((ProcessCameraProvider) future.get());
                } catch (Throwable t) {
                    // Only a debug line is logged here; no error panel is shown on this path.
                    if (view.logger != null) {
                        view.logger.logDebug("CAMERA", "[awaitCameraProvider] cameraFuture");
                    }
                }
            }
        }, ContextCompat.getMainExecutor(view.getContext()));
    }

    /** Whether the app may use the camera (Companion.hasCameraPermission). */
    public static boolean hasCameraPermission(Context context) {
        return Companion.hasCameraPermission(context);
    }

    /** Asks for the camera, or explains a permanent denial (Companion.requestCameraPermission). */
    public static void requestCameraPermission(Activity activity, int requestCode, DialogQueue dialogQueue,
            ErrorDispatcher errorManager) {
        Companion.requestCameraPermission(activity, requestCode, dialogQueue, errorManager);
    }

    /** Whether the camera may be opened now (its permission is granted). */
    public static boolean isCameraAvailable(Context context) {
        return Companion.hasCameraPermission(context);
    }
}
