/*
 * Draws a pin icon over a map at a geographic position, with two animated sprites pulsing beneath
 * it. setPosition and setVisibility push the position and the visibility into two
 * BehaviorSubjects. On attach those subjects are combined, so the sprites animate only while the
 * view is visible and a position is set, and each sprite frame posts a redraw. A second
 * subscription on the parent's projection subject redraws the view whenever the projection
 * changes. onDraw projects the stored position through the latest projection and paints the
 * sprites and then the icon at that point.
 */
package vn.fenradex.android.ui.fragment.map;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.fenradex.android.R;
import app.map.car.MapController;
import app.map.car.MapCarView;
import app.trip.rx.PairCombiner;
import app.trip.rx.ValuePair;

public final class OverlayMapViewFinding extends View {
    /**
     * Each Lazy is built in the constructor from a factory and read through the matching private
     * getter. kotlin Lazy computes its value on the first getValue and returns that same value
     * afterwards, so the icon, sizes, colour, subjects and sprite list are each created once per
     * view.
     */
    public final Lazy iconLazy;
    public final Lazy iconSizeLazy;
    public final Lazy iconMarginBottomLazy;
    public final Lazy sizeLazy;
    public final Lazy isDrawingSubjectLazy;
    public final Lazy positionSubjectLazy;
    public final Lazy spriteColorLazy;
    public final Lazy spriteListLazy;
    /**
     * Supplies the map projection. onAttachedToWindow and onDraw cast it to MapController, so
     * setParent must be given a MapController before the view is attached or drawn.
     */
    public MapCarView.ParentHost mParent;

    public OverlayMapViewFinding(Context context) {
        this(context, null, 0);
    }

    public OverlayMapViewFinding(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All three constructors end here. Nothing is read from resources yet, because each factory
     * below runs only when its Lazy is first read.
     */
    public OverlayMapViewFinding(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Loads the pin icon and scales its bounds so the larger side matches the icon size
        final class IconFactory extends Lambda implements Function0 {
            public IconFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Drawable drawable = OverlayMapViewFinding.this.getResources()
                        .getDrawable(R.drawable.ic_pin_in_drop_location_start, context.getTheme());
                // Scaling by the larger intrinsic side keeps the aspect ratio: a 48 by 64 drawable
                // with a 32 pixel icon size gets scale 0.5 and bounds 24 by 32.
                int max = Math.max(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
                float scale = OverlayMapViewFinding.this.getIconSize() / max;
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale),
                        (int) (drawable.getIntrinsicHeight() * scale));
                return drawable;
            }
        }
        this.iconLazy = i0.b.d.d.a(new IconFactory());
        final class IconSizeFactory extends Lambda implements Function0 {
            public IconSizeFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return OverlayMapViewFinding.this.getResources().getDimension(R.dimen.driver_finding_icon_size);
            }
        }
        this.iconSizeLazy = i0.b.d.d.a(new IconSizeFactory());
        // Kinds 0 and 1 read dimensions through this view, while kind 2 reads a colour through the
        // context.
        this.iconMarginBottomLazy = i0.b.d.d.a(new ResourceValueProvider(0, this));
        this.sizeLazy = i0.b.d.d.a(new ResourceValueProvider(1, this));
        // The visibility subject starts false and the position subject starts absent, so nothing
        // is drawn until attach and setPosition supply real values.
        this.isDrawingSubjectLazy = i0.b.d.d.a(VisibilitySubjectFactory.INSTANCE);
        this.positionSubjectLazy = i0.b.d.d.a(PositionSubjectFactory.INSTANCE);
        this.spriteColorLazy = i0.b.d.d.a(new ResourceValueProvider(2, context));
        // Two pulsing sprites; the second one is offset in time
        final class SpriteListFactory extends Lambda implements Function0 {
            public SpriteListFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Both sprites get the same colour and a square size of getSize() pixels; onDraw
                // translates the canvas so that square is centred on the pin point.
                PinSprite[] sprites = new PinSprite[2];
                PinSprite first = new PinSprite();
                first.x = OverlayMapViewFinding.this.getSpriteColor();
                first.i();
                first.setBounds(0, 0, OverlayMapViewFinding.this.getSize(),
                        OverlayMapViewFinding.this.getSize());
                sprites[0] = first;
                PinSprite second = new PinSprite();
                second.x = OverlayMapViewFinding.this.getSpriteColor();
                second.i();
                second.setBounds(0, 0, OverlayMapViewFinding.this.getSize(),
                        OverlayMapViewFinding.this.getSize());
                second.g = Build.VERSION.SDK_INT >= 24 ? 1000 : -1000;
                sprites[1] = second;
                return i0.b.d.d.c(sprites);
            }
        }
        this.spriteListLazy = i0.b.d.d.a(new SpriteListFactory());
    }

    private final Drawable getIcon() {
        return (Drawable) this.iconLazy.getValue();
    }

    private final int getIconMarginBottom() {
        return ((Number) this.iconMarginBottomLazy.getValue()).intValue();
    }

    private final float getIconSize() {
        return ((Number) this.iconSizeLazy.getValue()).floatValue();
    }

    private final BehaviorSubject<Optional<LatLng>> getPositionSubject() {
        return (BehaviorSubject<Optional<LatLng>>) this.positionSubjectLazy.getValue();
    }

    private final List<PinSprite> getSpriteList() {
        return (List<PinSprite>) this.spriteListLazy.getValue();
    }

    private final int getSpriteColor() {
        return ((Number) this.spriteColorLazy.getValue()).intValue();
    }

    /**
     * Public so callers can observe or push the drawing flag. setVisibility and onAttachedToWindow
     * keep it equal to whether the view is VISIBLE.
     */
    public final BehaviorSubject<Boolean> getDrawingSubject() {
        return (BehaviorSubject<Boolean>) this.isDrawingSubjectLazy.getValue();
    }

    private final int getSize() {
        return ((Number) this.sizeLazy.getValue()).intValue();
    }

    /**
     * A null position becomes Optional.absent because RxJava 2 subjects reject null items. An
     * absent position stops the sprites and leaves the pin undrawn on the next draw.
     */
    public final void setPosition(LatLng latLng) {
        getPositionSubject().onNext(Optional.fromNullable(latLng));
    }

    /** setPosition under the name MapCarView calls it by. */
    public final void setLocation(LatLng latLng) {
        setPosition(latLng);
    }

    public final MapCarView.ParentHost getMapParent() {
        return this.mParent;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Seeds the subject with the real visibility (0 is View.VISIBLE) before subscribing, since
        // the view may have been hidden or shown before it was attached.
        getDrawingSubject().onNext(Boolean.valueOf(getVisibility() == 0));
        // combineLatest re-evaluates on every visibility or position change. switchMap drops the
        // previous inner observable, and disposing it stops the sprites. Both subscriptions are
        // scoped to this view through ViewScopeProvider.
        Object spriteProxy = g0.d.a.a.a.a(Observable.combineLatest(getDrawingSubject(), getPositionSubject(), PairCombiner.INSTANCE).hide().switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                ValuePair pair = (ValuePair) o;
                Boolean isVisible = (Boolean) pair.first;
                LatLng position = (LatLng) ((Optional) pair.second).orNull();
                // For example, visible with a position of (10.77, 106.70) yields a new sprite
                // observable that restarts the sprites. Hidden or absent yields an empty
                // observable, so no invalidations are emitted.
                return isVisible.booleanValue() && position != null
                        ? new SpriteInvalidationObservable(OverlayMapViewFinding.this.getSpriteList())
                        : Observable.empty();
            }
        }), "Observable\n            .\u2026dSchedulers.mainThread())").as(g0.h.d.m.f0.a.a1.a(ViewScopeProvider.from(this)));
        ((ObservableSubscribeProxy) spriteProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Each sprite invalidation schedules one redraw on the next animation frame
                // instead of drawing at once.
                OverlayMapViewFinding.this.postInvalidateOnAnimation();
            }
        });
        MapCarView.ParentHost actionType = this.mParent;
        // Projections that compare equal under ProjectionEqualityPredicate are dropped, so the
        // view is redrawn only when the map projection changes.
        Object projectionProxy = g0.d.a.a.a.a(((MapController) actionType).getProjectionSubject().distinctUntilChanged(ProjectionEqualityPredicate.INSTANCE),
                "parent.projection\n      \u2026dSchedulers.mainThread())").as(g0.h.d.m.f0.a.a1.a(ViewScopeProvider.from(this)));
        ((ObservableSubscribeProxy) projectionProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                OverlayMapViewFinding.this.invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing needs the visible flag, a present position and a projection; if any of them is
        // missing, the view stays blank.
        if (canvas != null) {
            if (Boolean.TRUE.equals(getDrawingSubject().getValue())) {
                Optional<LatLng> positionOptional = getPositionSubject().getValue();
                if (positionOptional != null) {
                    LatLng position = positionOptional.orNull();
                    if (position != null) {
                        g0.h.a.c.k.e_2 projection = (g0.h.a.c.k.e_2) ((MapController) this.mParent).getProjectionSubject().getValue();
                        if (projection != null) {
                            // The projected Point is the shared centre for both the sprites and
                            // the icon.
                            Point point = projection.a(position);
                            int save = canvas.save();
                            // Offsets by half the sprite size: size 100 and point (300, 500)
                            // translate to (250, 450), which centres the size-by-size sprite
                            // bounds on the point.
                            canvas.translate(point.x - getSize() / 2.0F, point.y - getSize() / 2.0F);
                            Iterator<PinSprite> iterator = getSpriteList().iterator();
                            while (iterator.hasNext()) {
                                g0.g.b.a.a.b.b sprite = iterator.next();
                                // Each sprite draws inside its own save and restore, so any
                                // transform it applies does not carry into the next sprite or the
                                // icon.
                                int spriteSave = canvas.save();
                                sprite.draw(canvas);
                                canvas.restoreToCount(spriteSave);
                            }
                            // Removes the sprite translation so the icon is positioned from the
                            // untranslated origin.
                            canvas.restoreToCount(save);
                            int iconSave = canvas.save();
                            Drawable icon = getIcon();
                            float iconLeft = point.x - icon.getBounds().width() / 2.0F;
                            // The icon is centred on the point and then raised by the bottom
                            // margin: a 24 by 32 icon at (300, 500) with margin 10 is drawn from
                            // (288, 474).
                            canvas.translate(iconLeft, point.y - icon.getBounds().height() / 2.0F - getIconMarginBottom());
                            getIcon().draw(canvas);
                            canvas.restoreToCount(iconSave);
                        }
                    }
                }
            }
        }
    }

    public final void setParent(MapCarView.ParentHost actionType) {
        this.mParent = actionType;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every visibility change feeds the combined stream. Hiding the view stops the sprite
        // animation, and showing it restarts the animation when a position is set.
        getDrawingSubject().onNext(Boolean.valueOf(visibility == 0));
    }

    /**
     * Sprite layer drawn beneath the pin; onDraw draws each one within square bounds of getSize()
     * pixels centred on the projected point.
     */
    public static final class PinSprite extends g0.g.b.a.a.b.a {
        public PinSprite() {
            p = 153;
            i();
            a(0.0F);
        }

        // Scales 0 -> 1 -> 0 over two seconds with an ease-in-out curve
        @Override
        public ValueAnimator h() {
            // The fractions and the values below pair up by index: at 0 the value is 0, at 0.5 it
            // is 1, and at 1 it is 0 again.
            float[] fractions = {0.0F, 0.5F, 1.0F};
            g0.g.b.a.a.a.c builder = new g0.g.b.a.a.a.c(this);
            Float[] values = new Float[3];
            Float zero = 0.0F;
            int holderIndex = 0;
            values[0] = zero;
            values[1] = 1.0F;
            values[2] = zero;
            Property<g0.g.b.a.a.b.b, Float> scaleProperty = g0.g.b.a.a.b.b.u;
            int fractionsLength = fractions.length;
            int valuesLength = values.length;
            // Both arrays here have three entries, so this check does not throw for the sprite as
            // written. It guards the index pairing the keyframe loop relies on.
            if (fractionsLength != valuesLength) {
                String message = String.format(Locale.getDefault(),
                        "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                        Integer.valueOf(fractionsLength), Integer.valueOf(valuesLength));
                throw new IllegalStateException(message);
            }
            // The keyframe data is stored under the property name, so another entry for the same
            // property would replace it.
            builder.f.put(scaleProperty.getName(), builder.new a(fractions, scaleProperty, values));
            builder.d = 2000L;
            // The interpolator gets its own copy of the fractions rather than sharing the array
            // held by the keyframe data.
            float[] interpolatorFractions = Arrays.copyOf(fractions, fractions.length);
            int sdkInt = Build.VERSION.SDK_INT;
            // Control points (0.42, 0) and (0.58, 1) form the standard ease-in-out cubic Bezier
            // curve.
            PathInterpolator pathInterpolator = new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
            float[] emptyFractions = new float[0];
            g0.g.b.a.a.a.d.a keyFrameInterpolator = new g0.g.b.a.a.a.d.a(pathInterpolator, emptyFractions);
            keyFrameInterpolator.b = interpolatorFractions;
            builder.b = keyFrameInterpolator;
            // One PropertyValuesHolder is created per stored property and filled in the loop below
            // in map iteration order.
            PropertyValuesHolder[] holders = new PropertyValuesHolder[builder.f.size()];
            for (Map.Entry<String, g0.g.b.a.a.a.c.b> entry : builder.f.entrySet()) {
                g0.g.b.a.a.a.c.b frameData = entry.getValue();
                float[] frameFractions = frameData.a;
                Keyframe[] keyframes = new Keyframe[frameFractions.length];
                // Keyframes begin at the start index builder.e and walk once around the value
                // array, wrapping with the modulo, so each value is used exactly once.
                int frame = builder.e;
                float startFraction = frameFractions[frame];
                while (true) {
                    int startFrame = builder.e;
                    Object[] frameValues = frameData.c;
                    if (frame >= frameValues.length + startFrame) {
                        break;
                    }
                    int keyIndex = frame - startFrame;
                    int valueIndex = frame % frameValues.length;
                    // Fractions are shifted so the starting keyframe sits at 0, and a negative
                    // shift wraps by adding the last fraction. With start index 0 nothing shifts,
                    // and the keyframes stay (0, 0), (0.5, 1) and (1, 0).
                    float fraction = frameFractions[valueIndex] - startFraction;
                    if (fraction < 0.0F) {
                        fraction += frameFractions[frameFractions.length - 1];
                    }
                    // Float value data becomes Keyframe.ofFloat, and any other kind falls back to
                    // Keyframe.ofObject.
                    if (frameData instanceof g0.g.b.a.a.a.c.a) {
                        keyframes[keyIndex] = Keyframe.ofFloat(fraction, ((Float) frameData.c[valueIndex]).floatValue());
                    } else {
                        keyframes[keyIndex] = Keyframe.ofObject(fraction, frameData.c[valueIndex]);
                    }
                    frame++;
                }
                holders[holderIndex] = PropertyValuesHolder.ofKeyframe(frameData.b, keyframes);
                holderIndex++;
            }
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(builder.a, holders);
            animator.setDuration(builder.d);
            animator.setRepeatCount(builder.c);
            animator.setInterpolator(builder.b);
            return animator;
        }
    }

    // Emits whenever one of the running sprites asks to be redrawn
    public static final class SpriteInvalidationObservable extends Observable<Unit> {
        public final List<g0.g.b.a.a.b.b> spriteList;

        public SpriteInvalidationObservable(List<? extends g0.g.b.a.a.b.b> spriteList) {
            super();
            this.spriteList = (List<g0.g.b.a.a.b.b>) spriteList;
        }

        @Override
        public void subscribeActual(Observer<? super Unit> observer) {
            SpriteInvalidationDisposable disposable = new SpriteInvalidationDisposable(observer, spriteList);
            // onSubscribe comes before run, so a subscriber that disposes immediately keeps the
            // sprites from being started.
            observer.onSubscribe(disposable);
            disposable.run();
        }
    }

    // Starts the sprites and forwards their invalidations until disposed
    public static final class SpriteInvalidationDisposable implements Disposable, Runnable, Drawable.Callback {
        /**
         * Volatile so that a dispose on one thread is seen by invalidateDrawable on another; null
         * marks the disposed state.
         */
        public volatile Observer<? super Unit> observer;
        public final List<g0.g.b.a.a.b.b> spriteList;

        public SpriteInvalidationDisposable(Observer<? super Unit> observer, List<? extends g0.g.b.a.a.b.b> spriteList) {
            this.observer = observer;
            this.spriteList = (List<g0.g.b.a.a.b.b>) spriteList;
            // Because the sprite list is shared, this points every sprite's callback at the newest
            // disposable.
            for (g0.g.b.a.a.b.b sprite : this.spriteList) {
                sprite.setCallback(this);
            }
        }

        @Override
        public void invalidateDrawable(Drawable drawable) {
            // Reads the field once, so a concurrent dispose between the check and the call cannot
            // make it dereference null.
            Observer<? super Unit> current = observer;
            if (current != null) {
                current.onNext(Unit.INSTANCE);
            }
        }

        /**
         * Runnables scheduled by the sprites are ignored; only invalidations are forwarded.
         */
        @Override
        public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        }

        @Override
        public boolean isDisposed() {
            return observer == null;
        }

        @Override
        public synchronized void dispose() {
            // Clears the observer first, so invalidations raised while the sprites stop are
            // dropped.
            observer = null;
            for (g0.g.b.a.a.b.b sprite : spriteList) {
                sprite.stop();
                sprite.setCallback(null);
            }
        }

        @Override
        public synchronized void run() {
            // Nothing starts if the subscriber has already disposed.
            if (isDisposed()) {
                return;
            }
            for (g0.g.b.a.a.b.b sprite : spriteList) {
                sprite.start();
            }
        }
    }
}
