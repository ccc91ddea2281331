/*
 * Draws an optional background drawable and a bitmap inside a box that grows or shrinks around the
 * view's bottom centre, and ties the background's alpha to scale. expand and collapse record the
 * target ScaleState. While the view is attached and visible they push that state into a
 * PublishSubject; the switchMap pipeline built in onAttachedToWindow then animates scale and
 * sizeFactor toward it and redraws each frame. Otherwise the two values jump straight to the
 * target. The bitmap arrives through the ImageTarget that getTarget returns, which stores it in
 * bitmapImage and invalidates.
 */
package vn.fenradex.android.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.core.main.R;
import app.trip.rx.ValuePair;
import app.location.ValueAnimatorObservable;
import app.view.AffinePointMapper;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import g0.h.d.m.f0.a.a1;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScalableImageView extends View {
    public enum ScaleState {
        Max,
        Min
    }

    /**
     * Fraction of the view's width and height that the drawing box uses: 0.869 in the Min look and
     * 1.0 in Max.
     */
    public float sizeFactor;
    /**
     * Sets the background alpha in onDraw as 255 × scale, truncated. 0.2 gives 51 in the Min look
     * and 0.9 gives 229 in Max.
     */
    public float scale;
    public Drawable backgroundDrawable;
    /**
     * Pixels kept free below the bitmap inside the drawing box. The value comes from
     * scalableImagePaddingBottom and is truncated to int.
     */
    public int bottomPadding;
    /**
     * ImageTarget sets and clears this. While it is null, onDraw paints only the background.
     */
    public BitmapDrawable bitmapImage;

    /**
     * The look last asked for. onAttachedToWindow snaps scale and sizeFactor to it.
     */
    public ScaleState state;
    /**
     * True from onAttachedToWindow until its lifecycle subscription is disposed. expand and
     * collapse animate only while it is true.
     */
    public boolean attached;

    /**
     * A PublishSubject of ScaleState requests, created on first access. Events sent while nothing
     * is subscribed are lost, so expand and collapse set the values directly in that case.
     */
    public final Lazy eventSubjectDelegate = d.a(EventSubjectFactory.instance);

    public static final KProperty[] properties;

    static {
        // Kotlin property metadata for eventSubject; getEventSubject reads entry 0.
        PropertyReference1Impl eventSubjectProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ScalableImageView.class),
                "eventSubject",
                "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.property1(eventSubjectProperty);
        properties = new KProperty[]{eventSubjectProperty};
    }

    private PublishSubject<ScaleState> getEventSubject() {
        Lazy lazy = this.eventSubjectDelegate;
        KProperty property = properties[0];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * Starts in the Min look, then reads the optional background drawable and bottom padding from
     * the ScalableImageView styleable.
     */
    public ScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 0.2f;
        this.sizeFactor = 0.869f;
        this.state = ScaleState.Min;

        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScalableImageView, 0, 0);

        // A declared background must resolve to a drawable. A null result throws instead of
        // leaving backgroundDrawable unset.
        if (typedArray.hasValue(R.styleable.ScalableImageView_scalableBackground)) {
            Intrinsics.checkExpressionValueIsNotNull(typedArray, "typedArray");
            int backgroundIndex = R.styleable.ScalableImageView_scalableBackground;
            if (!typedArray.hasValue(backgroundIndex)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            Drawable drawable = typedArray.getDrawable(backgroundIndex);
            if (drawable == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.backgroundDrawable = drawable;
        }

        if (typedArray.hasValue(R.styleable.ScalableImageView_scalableImagePaddingBottom)) {
            this.bottomPadding = (int) typedArray.getDimension(R.styleable.ScalableImageView_scalableImagePaddingBottom, 0.0f);
        }

        // The TypedArray must not be used after recycle, so every attribute is read above this
        // line.
        typedArray.recycle();
    }

    @Override
    public synchronized void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applies the stored state without animation, so an expand or collapse called while
        // detached is shown at once on attach.
        switch (state) {
            case Min:  {
                scale = 0.2f;
                sizeFactor = 0.869f;
                break;
            }
            case Max: {
                scale = 0.9f;
                sizeFactor = 1.0f;
                break;
            }
        }

        attached = true;
        // Observable.never() neither completes nor errors, so doFinally runs only when this
        // subscription is disposed. That disposal is the only place attached goes back to false.
        Observable<Unit> attachObservable =   Observable.<Unit>never()
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        attached = false;
                    }
                });

        //noinspection ResultOfMethodCallIgnored
        ((ObservableSubscribeProxy) attachObservable.as(a1.a(ViewScopeProvider.from(this)))).subscribe();

        // switchMap disposes any animation still running when a new request arrives. The newest
        // request wins, and the next animation starts from wherever the values stopped.
        Observable scaleObs = getEventSubject()
                .hide()
                .switchMap(new Function() {
            @Override
            public Object apply(Object obj) {
                ScaleState eventState = (ScaleState)obj;
                if (eventState == null) {
                    Intrinsics.throwParameterIsNullException("event");
                    throw null;
                }
                Observable result;
                // Compares exact floats against the target pair. If the view is already there, an
                // empty Observable is returned and nothing animates.
                if (eventState == ScaleState.Max &&  !(getScale(ScalableImageView.this) == 0.9f && getSizeFactor(ScalableImageView.this) == 1.0f)) {
                    result = animateTo(ScalableImageView.this, 0.9f, 1.0f);
                } else if (eventState == ScaleState.Min && !(getScale(ScalableImageView.this) == 0.2f && getSizeFactor(ScalableImageView.this) == 0.869f)) {
                    result = animateTo(ScalableImageView.this, 0.2f, 0.869f);
                } else {
                    result = Observable.empty();
                    Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty()");
                }
                return result;
            }
        });

        // Values are applied on the main thread. Each ValuePair carries scale first and sizeFactor
        // second, and postInvalidateOnAnimation redraws on the next frame.
        Observable mainScaleObs = scaleObs.hide();
        //noinspection ResultOfMethodCallIgnored
        ((ObservableSubscribeProxy)
                mainScaleObs
                .observeOn(AndroidSchedulers.mainThread())
                .as(a1.a(ViewScopeProvider.from(this)))
        ).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ValuePair valuePair = (ValuePair) obj;
                scale = ((Number) valuePair.first).floatValue();
                sizeFactor = ((Number) valuePair.second).floatValue();
                postInvalidateOnAnimation();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;

        // Example: a 200×100 view at sizeFactor 0.869 gives a 173×86 box, since the casts
        // truncate. The box is shifted by dx 13.5 and dy 14, so it is centred horizontally and
        // sits on the bottom edge.
        final int availableWidth = (int)((float)getWidth() * sizeFactor);
        final int availableHeight = (int)((float)getHeight() * sizeFactor);

        // Each save is matched by restoreToCount, so the translations never carry over into later
        // drawing on this canvas.
        int mainSaveCount = canvas.save();
        float dx = ((float)getWidth() - (float)availableWidth) / 2.0f;
        float dy = (float)getHeight() - (float)availableHeight;
        canvas.translate(dx, dy);

        if (backgroundDrawable != null) {
            // Bounds are reset only when the box size changes, which avoids a new Rect on every
            // animation frame.
            if (backgroundDrawable.getBounds().width() != availableWidth ||
                    backgroundDrawable.getBounds().height() != availableHeight) {
                Rect bounds = new Rect(0, 0, availableWidth, availableHeight);
                backgroundDrawable.setBounds(bounds);
            }
            backgroundDrawable.setAlpha((int)(255.0f * scale));
            backgroundDrawable.draw(canvas);
        }

        BitmapDrawable foregroundBitmapDrawable = bitmapImage;
        if (foregroundBitmapDrawable != null) {
            // Height left for the bitmap after bottomPadding. The bitmap is aligned to the bottom
            // of this space.
            int maxHeight1 = availableHeight - bottomPadding;

            Bitmap bitmapImage = foregroundBitmapDrawable.getBitmap();
            Intrinsics.checkExpressionValueIsNotNull(bitmapImage, "this.bitmap");
            int imageWidth = bitmapImage.getWidth();
            Bitmap bitmap = foregroundBitmapDrawable.getBitmap();
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "this.bitmap");
            int imageHeight = bitmap.getHeight();

            // Integer math. fitToHeightWidth is the bitmap width at full maxHeight1, and
            // fitToHeightHeight is its height at full availableWidth. Both divide by a bitmap
            // dimension, so the bitmap must have a non-zero size.
            Integer fitToHeightWidth = imageWidth * maxHeight1 / imageHeight;
            Integer fitToHeightHeight = imageHeight * availableWidth / imageWidth;

            Integer fullImageWidth = null;
            Integer sImageHeight = null;

            // Fit the bitmap to the available width first, then to the available height.
            if (fitToHeightHeight <= maxHeight1) {
                fullImageWidth = availableWidth;
                sImageHeight = fitToHeightHeight;
            } else if (fitToHeightWidth <= availableWidth) {
                fullImageWidth = fitToHeightWidth;
                sImageHeight = maxHeight1;
            }

            // Example: a box 173 wide with maxHeight1 76 and a 100×50 bitmap. The width fit gives
            // a height of 86, which exceeds 76, so the height fit gives 152×76, offset 10.5 across
            // and 0 down. If neither fit applies, both values stay null and no bitmap is drawn.
            if (sImageHeight != null && fullImageWidth != null) {
                int imageCount = canvas.save();
                canvas.translate((float)(availableWidth - fullImageWidth) / 2.0f, (float)(maxHeight1 - sImageHeight));
                if (foregroundBitmapDrawable.getBounds().width() != fullImageWidth ||
                        foregroundBitmapDrawable.getBounds().height() != sImageHeight) {
                    Rect bounds = new Rect(0, 0, fullImageWidth, sImageHeight);
                    foregroundBitmapDrawable.setBounds(bounds);
                }
                foregroundBitmapDrawable.draw(canvas);

                canvas.restoreToCount(imageCount);
            }
        }
        canvas.restoreToCount(mainSaveCount);
    }

    public ScalableImageView(Context context) {
        // Mask 6 makes the synthetic constructor use a null AttributeSet and defStyle 0.
        this(context, null, 0, 6, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and uses defStyle 0.
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bit 2 of i replaces attrs with null, and bit 4 replaces defStyle with 0.
     */
    public /* synthetic */ ScalableImageView(Context context, AttributeSet attrs, int defStyle, int i, DefaultConstructorMarker marker) {
        this(context, ((i & 2) != 0 ? (AttributeSet)null : attrs), ((i & 4) != 0 ? 0 : defStyle));
    }

    /**
     * Builds a ValueAnimator that runs from 0 to 1. Its frames pass through AffinePointMapper,
     * which gets the view's current values as starts and the distances to the targets as offsets.
     */
    public static final Observable animateTo(final ScalableImageView image, final float scale, final float sizeFactor) {
        final float startScale = getScale(image);
        final float scaleOffset = scale - startScale;
        final float startFactor = getSizeFactor(image);
        final float factorOffset = sizeFactor - startFactor;

        // The duration follows whichever value has the longer way to go.
        final float duration = 300.0f;
        // The divisors are the full Min-to-Max distances, 0.7 for scale and 1.0 − 0.869 for
        // sizeFactor, so a whole trip takes about 300 ms and shorter trips take less. Example:
        // from scale 0.55 back to Min, with sizeFactor equally far along, both terms are 300 ×
        // 0.35 / 0.7 = 150 ms.
        float factorDiff = duration * Math.abs(factorOffset) / 0.13099998f;
        float scaleDiff = duration * Math.abs(scaleOffset) / 0.7f;
        long durationDiff = (long) Math.max(scaleDiff, factorDiff);

        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(durationDiff);

        Intrinsics.checkExpressionValueIsNotNull(anim, "anim");

        Observable obs =
                new ValueAnimatorObservable(anim,false, 2)
                .map(new AffinePointMapper(startScale, scaleOffset, startFactor, factorOffset));

        Intrinsics.checkExpressionValueIsNotNull(obs, "ValueAnimatorObservable(\u2026le * value)\n            }");
        return obs;
    }

    /**
     * Static accessors let the anonymous switchMap function and animateTo read the current values.
     */
    public static final float getSizeFactor(ScalableImageView view) {
        return view.sizeFactor;
    }

    public static final float getScale(ScalableImageView view) {
        return view.scale;
    }

    /**
     * Feeds drawables into the view through the g0.e.a.t.l.c callbacks. The two single-Drawable
     * callbacks remove the current bitmap, and the result callback accepts only BitmapDrawable
     * results.
     */
    public static final class ImageTarget extends g0.e.a.t.l.c {

        @Override
        public void a(Drawable drawable) {
            View view = this.c;
            // Invalidates only when a bitmap was actually shown, which skips a redundant redraw.
            if (((ScalableImageView) view).bitmapImage != null) {
                ((ScalableImageView) view).bitmapImage = null;
                ((ScalableImageView)view).invalidate();
            }
        }

        @Override
        public void d(Drawable drawable) {
            View view = this.c;
            if (((ScalableImageView)view).bitmapImage != null) {
                ((ScalableImageView)view).bitmapImage = null;
                ((ScalableImageView)view).invalidate();
            }
        }

        @Override
        public void a(Object result, g0.e.a.t.m.b transition) {
            Drawable resource = (Drawable) result;
            if (resource == null) {
                Intrinsics.throwParameterIsNullException("resource");
                throw null;
            }
            // A drawable that is not a BitmapDrawable is ignored, and any previous bitmap stays on
            // screen.
            if (!(resource instanceof BitmapDrawable)) {
                return;
            }
            ((ScalableImageView)this.c).bitmapImage = (BitmapDrawable) resource;
            ((ScalableImageView)this.c).invalidate();
        }

        public ImageTarget(ScalableImageView view) {
            super(view);
            if (view == null) {
                Intrinsics.throwParameterIsNullException("view");
                throw null;
            }
        }
    }

    /**
     * Each call returns a new ImageTarget bound to this view.
     */
    public final g0.e.a.t.l.i<Drawable> getTarget() {
        return new ImageTarget(this);
    }

    /**
     * A detached or non-VISIBLE view has no running pipeline to animate, so the values jump
     * straight to the Max look. Otherwise the request goes to the event subject. The method shares
     * this view's monitor with onAttachedToWindow, so recording state and the attach-time snap
     * never interleave.
     */
    synchronized public final void expand() {
        state = ScaleState.Max;

        if (!attached || this.getVisibility() != 0) {
            scale = 0.9f;
            sizeFactor = 1.0f;
            return;
        }

        getEventSubject().onNext(ScaleState.Max);
    }

    /**
     * Mirrors expand for the Min look: scale 0.2 and sizeFactor 0.869.
     */
    synchronized public final void collapse() {
        state = ScaleState.Min;

        if (!attached || this.getVisibility() != 0) {
            scale = 0.2f;
            sizeFactor = 0.869f;
            return;
        }

        getEventSubject().onNext(ScaleState.Min);
    }

    /** The selected look (expand), as the booking's service list calls it. */
    public final void scaleUp() {
        expand();
    }

    /** The unselected look (collapse). */
    public final void scaleDown() {
        collapse();
    }
}
