/*
 * Draws a route polyline over a map as a custom View, growing it from its start to its full length
 * and then running a repeating shimmer over it. setPoints stores the route, sums its length and
 * publishes the point count. onAttachedToWindow subscribes streams that rebuild two screen-space
 * paths on a computation thread whenever the animation fraction, the map projection or the zoom
 * changes. onDraw strokes those paths on the main thread, and each path's lock keeps a rebuild and
 * a draw from touching it at the same time. The parent must be set before the view is attached.
 */
package vn.fenradex.android.ui.fragment.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import app.main.core.R;
import app.trip.rx.DistanceCalculator;
import app.trip.rx.PairCombiner;
import app.trip.rx.ValuePair;
import app.location.ValueAnimatorObservable;
import app.map.car.FloatValueMapper;
import app.map.car.MapCarHost;
import app.map.car.MapCarView;
import app.map.car.PolylineCompleteAction;

import g0.h.d.m.f0.a.a1;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayMapViewPolyline extends View {
    public static final Companion Companion = new Companion(null);
    /**
     * onAttachedToWindow casts this to MapCarHost to get the projection and zoom streams, so it
     * must be set, to a MapCarHost, before attach.
     */
    public MapCarView.ParentHost parent;
    public final Lazy paint$delegate;
    /**
     * The main route path, built without a shader and redrawn with the purple main paint.
     */
    public final Lazy path$delegate = d.a(new MyPathFactory(0, this));
    /**
     * Receives the point count on every real change in setPoints. It has no initial value, so no
     * path animation starts until setPoints first stores a changed list.
     */
    public final Lazy pathAnimationSubject$delegate = d.a(SubjectFactory.INSTANCE);
    /**
     * Sum of DistanceCalculator distances between consecutive points, recomputed in setPoints.
     * Rebuilds multiply it by the animation fraction to get how much of the route to draw.
     */
    public float pathLength;
    /**
     * Replaced in setPoints and set to null on detach. It is read both by rebuilds on computation
     * threads and by onDraw.
     */
    public List<LatLng> points;
    public final Lazy shimmerPath$delegate;
    public final Lazy shimmerPaint$delegate;
    public final Lazy gradientStartColor$delegate;
    public final Lazy gradientEndColor$delegate;
    /**
     * Mirrors whether the view is VISIBLE. onDraw checks its current value, and it also gates the
     * shimmer and zoom streams.
     */
    public final Lazy isDrawingSubject$delegate;
    public final Lazy shimmerAnimationSubject$delegate;
    /**
     * Shimmer paint alpha. It is reset to 255 for each new route and then taken from the shimmer
     * stream; onDraw skips the shimmer when it is 0 or less.
     */
    public int shimmerAlpha;
    /**
     * Holds the latest zoom value from the parent, not an animation fraction. MyPath.draw scales
     * marker radius and stroke width by it.
     */
    public float animatedFraction;

    public OverlayMapViewPolyline(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public OverlayMapViewPolyline(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public OverlayMapViewPolyline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 gives the purple main paint and index 1 the white shimmer paint.
        paint$delegate = d.a(new StrokePaintProvider(0, this, context));
        shimmerPath$delegate = d.a(new MyPathFactory(1, this));
        shimmerPaint$delegate = d.a(new StrokePaintProvider(1, this, context));
        // The indices are crossed against the field order: the gradient starts at the 60 percent
        // white and ends at the 40 percent white.
        gradientStartColor$delegate = d.a(new ColorResolver(1, context));
        gradientEndColor$delegate = d.a(new ColorResolver(0, context));
        // Both flags start false, so nothing draws or shimmers until attach or setVisibility
        // pushes true.
        isDrawingSubject$delegate = d.a(BooleanSubjectFactory.FIRST);
        shimmerAnimationSubject$delegate = d.a(BooleanSubjectFactory.SECOND);
    }

    public OverlayMapViewPolyline(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with
        // 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final Paint getPaint() {
        Lazy lazy = this.paint$delegate;
        return (Paint) lazy.getValue();
    }

    private final MyPath getPath() {
        Lazy lazy = this.path$delegate;
        return (MyPath) lazy.getValue();
    }

    private final BehaviorSubject<Integer> getPathAnimationSubject() {
        Lazy lazy = this.pathAnimationSubject$delegate;
        return (BehaviorSubject) lazy.getValue();
    }

    private final MyPath getShimmerPath() {
        Lazy lazy = this.shimmerPath$delegate;
        return (MyPath) lazy.getValue();
    }

    private final Paint getShimmerPaint() {
        Lazy lazy = this.shimmerPaint$delegate;
        return (Paint) lazy.getValue();
    }

    private final int getGradientStartColor() {
        Lazy lazy = this.gradientStartColor$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    private final int getGradientEndColor() {
        Lazy lazy = this.gradientEndColor$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    public final BehaviorSubject<Boolean> isDrawingSubject() {
        Lazy lazy = this.isDrawingSubject$delegate;
        return (BehaviorSubject) lazy.getValue();
    }

    /** The view's shimmer subject, for the actions run at the end of a polyline animation. */
    public static BehaviorSubject<Boolean> shimmerAnimationSubjectOf(OverlayMapViewPolyline view) {
        return view.getShimmerAnimationSubject();
    }

    private final BehaviorSubject<Boolean> getShimmerAnimationSubject() {
        Lazy lazy = this.shimmerAnimationSubject$delegate;
        return (BehaviorSubject) lazy.getValue();
    }

    public final MapCarView.ParentHost getParentAction() {
        return this.parent;
    }

    public final void setParent(MapCarView.ParentHost actionType) {
        this.parent = actionType;
    }

    /**
     * A list that equals the current one element by element is ignored, so repeating the same
     * route does not restart the animation. Null and an empty list both count as size 0 and are
     * treated as equal, which leaves the stored value as it was.
     */
    public final void setPoints(List<LatLng> list) {
        List<LatLng> previous = this.points;
        int size = list != null ? list.size() : 0;
        int previousSize = previous != null ? previous.size() : 0;
        boolean same = true;
        // The sizes match, so the points are compared pairwise; the first mismatch ends the loop.
        if (size == previousSize) {
            if (size != 0 && list != null) {
                int index = 0;
                for (LatLng point : list) {
                    if (!Intrinsics.areEqual(point, previous != null ? previous.get(index) : null)) {
                        same = false;
                        break;
                    }
                    index++;
                }
            }
        } else {
            same = false;
        }
        if (!same) {
            this.points = list;
            // For the new route the length is summed again from 0 and the shimmer returns to full
            // opacity.
            this.pathLength = 0.0f;
            this.shimmerAlpha = 255;
            LatLng last = null;
            if (list != null) {
                for (LatLng point : list) {
                    if (last != null) {
                        // Example: three points 100 and 50 apart give a pathLength of 150; a
                        // single point gives 0.
                        this.pathLength += DistanceCalculator.INSTANCE.distance(point, last);
                    }
                    last = point;
                }
            }
            // Publishing the count restarts the path animation through the switchMap set up on
            // attach. postInvalidate may be called from any thread.
            getPathAnimationSubject().onNext(Integer.valueOf(list != null ? list.size() : 0));
            postInvalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Seeds the drawing flag from the current visibility, because setVisibility may not have
        // run since construction.
        isDrawingSubject().onNext(Boolean.valueOf(getVisibility() == 0));
        // The projection stream comes from the parent, which must already be a MapCarHost;
        // ProjectionComparator compares successive projections by their visible region's f field.
        Observable projections = ((MapCarHost) this.parent).getProjectionSubject().a(ProjectionComparator.INSTANCE);
        // Each point count maps either to a 1500 ms animation from 0 to 1, when there are two or
        // more points, or to an empty stream. switchMap drops any animation still running for the
        // previous route.
        Observable pathAnimation = Observable.combineLatest(getPathAnimationSubject().switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                Integer size = (Integer) o;
                // Pushing false stops a running shimmer while the new route grows, through
                // ShimmerFlagMapper turning the combined flag false and ShimmerTimer switching to
                // an empty stream.
                getShimmerAnimationSubject().onNext(Boolean.valueOf(false));
                Observable animation;
                if (size.intValue() >= 2) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(1500L);
                    animation = new ValueAnimatorObservable(animator, false, 2).b(FloatValueMapper.INSTANCE).a(new PolylineCompleteAction(OverlayMapViewPolyline.this));
                } else {
                    animation = Observable.empty();
                }
                return animation;
            }
        }).hide(), projections, PairCombiner.instance).observeOn(Schedulers.computation());
        // Each item is a ValuePair of the latest fraction and projection, delivered on a
        // computation thread. The subscription's scope comes from ViewScopeProvider for this view.
        Object pathProxy = pathAnimation.as(a1.a(ViewScopeProvider.from(this)));
        ((ObservableSubscribeProxy) pathProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ValuePair pair = (ValuePair) o;
                MyPath path = getPath();
                float fraction = ((Number) pair.first).floatValue();
                OverlayMapViewPolyline polyline = OverlayMapViewPolyline.this;
                List<LatLng> points = polyline.points;
                Projection projection = (Projection) pair.second;
                float pathLength = polyline.pathLength;
                Paint paint = getPaint();
                int endColor = getGradientEndColor();
                // Rebuilds the main path to fraction times pathLength. A false result means onDraw
                // held the lock, so this frame is skipped and the next emission rebuilds the path.
                if (path.Path(fraction, polyline, points, pathLength, projection, paint, getGradientStartColor(), endColor)) {
                    // postInvalidate is used because this runs off the main thread.
                    polyline.postInvalidate();
                }
            }
        });
        // The shimmer runs only while both the shimmer flag and the drawing flag are true.
        // ShimmerTimer then ticks every 3000 ms, and each result is combined with the latest
        // projection.
        Observable shimmerAnimation = Observable.combineLatest(Observable.combineLatest(getShimmerAnimationSubject(), isDrawingSubject(), PairCombiner.instance).map(ShimmerFlagMapper.INSTANCE).hide()
                .switchMap(ShimmerTimer.INSTANCE).hide(), projections, PairCombiner.instance).observeOn(Schedulers.computation());
        Object shimmerProxy = shimmerAnimation.as(a1.a(ViewScopeProvider.from(this)));
        ((ObservableSubscribeProxy) shimmerProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ValuePair pair = (ValuePair) o;
                // Each shimmer item's first element is a pair of fraction and alpha. The alpha is
                // stored for onDraw before the shimmer path is rebuilt.
                OverlayMapViewPolyline.this.shimmerAlpha = ((Number) ((ValuePair) pair.first).second).intValue();
                MyPath shimmerPath = getShimmerPath();
                float fraction = ((Number) ((ValuePair) pair.first).first).floatValue();
                int startColor = getGradientStartColor();
                int endColor = getGradientEndColor();
                Paint shimmerPaint = getShimmerPaint();
                float pathLength = OverlayMapViewPolyline.this.pathLength;
                Projection projection = (Projection) pair.second;
                List<LatLng> points = OverlayMapViewPolyline.this.points;
                // Rebuilding the shimmer path also gives the shimmer paint a gradient across the
                // drawn span, or no shader when the span is empty.
                if (shimmerPath.Path(fraction, OverlayMapViewPolyline.this, points, pathLength, projection, shimmerPaint, startColor, endColor)) {
                    OverlayMapViewPolyline.this.postInvalidate();
                }
            }
        });
        Observable zoom = ((MapCarHost) this.parent).getZoomSubject().b();
        // Zoom values pass only while drawing and only when they differ from the stored value, so
        // an unchanged zoom triggers no redraw.
        Observable zoomChanges = Observable.combineLatest(isDrawingSubject().hide(), zoom, PairCombiner.instance).filter(new Predicate() {
            @Override
            public boolean test(Object o) {
                ValuePair pair = (ValuePair) o;
                // Example: with 14.0 stored and drawing true, a zoom of 14.0 is dropped, while
                // 15.5 passes and becomes the stored value.
                return (Boolean) pair.first && !Intrinsics.areEqual(OverlayMapViewPolyline.this.animatedFraction, (Float) pair.second);
            }
        }).observeOn(Schedulers.computation());
        Object zoomProxy = zoomChanges.as(a1.a(ViewScopeProvider.from(this)));
        ((ObservableSubscribeProxy) zoomProxy).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ValuePair pair = (ValuePair) o;
                OverlayMapViewPolyline polyline = OverlayMapViewPolyline.this;
                polyline.animatedFraction = ((Number) pair.second).floatValue();
                polyline.postInvalidate();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // With points null, onDraw draws nothing, and rebuilds see fewer than two points and leave
        // the paths alone until setPoints runs again.
        this.points = null;
        MyPath path = getPath();
        // Each path is reset under its own lock so that a rebuild on a computation thread cannot
        // write to it at the same moment. lock() waits here, unlike the tryLock used in
        // MyPath.Path.
        path.getLocker().lock();
        path.getValue().reset();
        path.getLocker().unlock();
        MyPath shimmerPath = getShimmerPath();
        shimmerPath.getLocker().lock();
        shimmerPath.getValue().reset();
        shimmerPath.getLocker().unlock();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        BehaviorSubject<Boolean> drawing = isDrawingSubject();
        // Draws only while the drawing flag is true. A route with fewer than two points leaves the
        // canvas untouched.
        if (Intrinsics.areEqual((Boolean) drawing.getValue(), Boolean.valueOf(true)) && canvas != null) {
            List<LatLng> list = this.points;
            if (list != null) {
                if (list.size() < 2) {
                    return;
                }
                // Mask 8 passes a null outline paint, so the main path's markers get no outline.
                MyPath.draw$default(getPath(), canvas, this.animatedFraction, getPaint(), null, 8);
                // The shimmer is drawn over the main path, with the main paint outlining its
                // markers. It is skipped once its alpha reaches 0, and the alpha is written only
                // when it changed.
                int alpha = this.shimmerAlpha;
                if (alpha > 0) {
                    if (alpha != getShimmerPaint().getAlpha()) {
                        getShimmerPaint().setAlpha(this.shimmerAlpha);
                    }
                    getShimmerPath().draw(canvas, this.animatedFraction, getShimmerPaint(), getPaint());
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps the drawing flag in step with visibility. 0 is View.VISIBLE, so INVISIBLE and GONE
        // stop drawing, the shimmer and zoom updates.
        isDrawingSubject().onNext(Boolean.valueOf(visibility == 0));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Rebuilds {@code path} along {@code list} from {@code startOffset} for {@code length} metres
         * and returns the rectangle spanned by its end and start points, or null when nothing was drawn.
         */
        public final Rect buildPathRect(View view, Path path, List<LatLng> list, Projection projection, float length, float startOffset, Function1<? super Point, Unit> onStart, Function1<? super Point, Unit> onEnd) {
            // The path is cleared first, so for a zero-size view or a non-positive length the
            // method returns null and leaves an empty path.
            path.reset();
            int width = view.getWidth();
            int height = view.getHeight();
            if (width != 0 && height != 0 && !(length <= 0.0f)) {
                Iterator<LatLng> iterator = list.iterator();
                int index = 0;
                // travelled is the distance summed up to previous, drawn counts the points added
                // to the path, and index counts the list elements visited, for the last-point
                // check.
                float travelled = 0.0f;
                int drawn = 0;
                LatLng previous = null;
                Point firstPoint = null;
                Point lastPoint = null;
                while (iterator.hasNext()) {
                    LatLng current = iterator.next();
                    int nextIndex = index + 1;
                    float distance;
                    if (previous != null) {
                        distance = DistanceCalculator.INSTANCE.distance(previous, current);
                    } else {
                        distance = 0.0f;
                    }
                    // A point at zero distance from the previous one is skipped without moving
                    // previous, so repeated points add nothing; if the last element is such a
                    // repeat, onEnd is not called.
                    if (previous != null && !(distance > 0.0f)) {
                        index = nextIndex;
                    } else {
                        float total = distance + travelled;
                        // Points lying before startOffset are passed over, but travelled still
                        // advances.
                        if (total >= startOffset) {
                            float end = length + startOffset;
                            // Example: segments A-B and B-C of 100 each, with startOffset 0 and
                            // length 50. A gives a total of 0, so the path moves to A and
                            // onStart(A) runs. B gives 100, which is over 50, so the fraction is
                            // (50 - 0) / 100 = 0.5. The line ends at the A-B midpoint and the loop
                            // stops without calling onEnd.
                            if (total > end) {
                                // Stop part-way along the segment where the drawn length runs out.
                                float fraction = (end - travelled) / distance;
                                // Latitude and longitude are interpolated linearly, and the result
                                // is then projected to screen pixels.
                                if (previous != null) {
                                    double latitude = previous.latitude;
                                    double latitudeDelta = current.latitude - latitude;
                                    double ratio = fraction;
                                    double longitude = previous.longitude;
                                    double interpolatedLongitude = (current.longitude - longitude) * ratio + longitude;
                                    lastPoint = projection.toScreenLocation(new LatLng(latitudeDelta * ratio + latitude, interpolatedLongitude));
                                    path.lineTo(lastPoint.x, lastPoint.y);
                                    if (firstPoint == null) {
                                        firstPoint = lastPoint;
                                    }
                                }
                                break;
                            }
                            // When startOffset falls inside this segment, the first drawn point
                            // begins part-way along it, at ratio (startOffset - travelled) /
                            // distance.
                            if (travelled < startOffset && previous != null) {
                                double latitude = previous.latitude;
                                double latitudeDelta = current.latitude - latitude;
                                double ratio = (startOffset - travelled) / distance;
                                double longitude = previous.longitude;
                                double interpolatedLongitude = (current.longitude - longitude) * ratio + longitude;
                                lastPoint = projection.toScreenLocation(new LatLng(latitudeDelta * ratio + latitude, interpolatedLongitude));
                            } else {
                                lastPoint = projection.toScreenLocation(current);
                            }
                            if (firstPoint == null) {
                                firstPoint = lastPoint;
                            }
                            float x = lastPoint.x;
                            float y = lastPoint.y;
                            // The first drawn point opens the path and reports the start. If that
                            // point was interpolated inside a segment, the segment's end point is
                            // added straight away.
                            if (drawn == 0) {
                                path.moveTo(x, y);
                                if (onStart != null) {
                                    onStart.invoke(lastPoint);
                                }
                                if (previous != null) {
                                    lastPoint = projection.toScreenLocation(current);
                                    path.lineTo(lastPoint.x, lastPoint.y);
                                    index = nextIndex;
                                } else {
                                    index = nextIndex;
                                }
                            } else {
                                path.lineTo(x, y);
                                int size = list.size();
                                index = nextIndex;
                                // onEnd fires only on reaching the last list element, that is,
                                // when the whole route fits in the length. Example: the same two
                                // 100-long segments with length 200 reach C at a total of 200,
                                // which is not above 200, so onEnd(C) runs.
                                if (index == size && onEnd != null) {
                                    onEnd.invoke(lastPoint);
                                }
                            }
                            drawn++;
                        } else {
                            index = nextIndex;
                        }
                        previous = current;
                        travelled = total;
                    }
                }
                Rect rect;
                // The rect runs from the last drawn point to the first and is not normalised, so
                // left/top is the drawn end and right/bottom the start. It is null when the two
                // points are equal, as when only one point was drawn.
                if (firstPoint != null && lastPoint != null && !Intrinsics.areEqual(firstPoint, lastPoint)) {
                    rect = new Rect(lastPoint.x, lastPoint.y, firstPoint.x, firstPoint.y);
                } else {
                    rect = null;
                }
                return rect;
            }
            return null;
        }
    }

    /**
     * A screen-space path plus its start and end marker points, guarded by one lock because it is
     * rebuilt on computation threads and drawn on the main thread.
     */
    public static final class MyPath {
        /**
         * Set through PointSetter during a rebuild and cleared before each rebuild; null means no
         * marker is drawn at that end.
         */
        public Point startPoint;
        public Point endPoint;
        /**
         * When true, rebuilds give the paint a gradient shader and draw outlines the markers.
         */
        public final boolean shimmer;
        public final Lazy locker$delegate;
        public final Lazy value$delegate;
        /**
         * Half of each marker dimension, so both are radii: the first is scaled by zoom and the
         * second is the lower bound.
         */
        public final float startMarkerRadius;
        public final float markerRadius;
        /**
         * The overlay width is scaled by zoom, and the line width is the lower bound for the
         * stroke.
         */
        public final float overlayWidth;
        public final float lineWidth;

        public MyPath(boolean shimmer, View view) {
            this.shimmer = shimmer;
            this.locker$delegate = d.a(LockFactory.INSTANCE);
            this.value$delegate = d.a(PathFactory.INSTANCE);
            this.startMarkerRadius = view.getResources().getDimension(R.dimen.ic_marker_default_size_without_animation) / 2.0f;
            this.markerRadius = view.getResources().getDimension(R.dimen.ic_marker_default_size) / 2.0f;
            this.overlayWidth = view.getResources().getDimension(R.dimen.polyline_width_overlay);
            this.lineWidth = view.getResources().getDimension(R.dimen.polyline_width);
        }

        public final void draw(Canvas canvas, float zoom, Paint paint, Paint outlinePaint) {
            // Below zoom 15 the scale is the squared ratio, with 0.2 as its floor. Example: zoom
            // 10 gives 0.667 squared, which is 0.444; zoom 5 gives 0.111, raised to 0.2; zoom 15
            // or more keeps a scale of 1.
            float ratio = zoom / 15.0f;
            float scale = 1.0f;
            if (ratio < 1.0f) {
                scale = Math.max(0.2f, ratio * ratio);
            }
            // The radius and width never fall below the plain marker radius and the line width.
            float radius = Math.max(this.startMarkerRadius * scale, this.markerRadius);
            float strokeWidth = Math.max(this.overlayWidth * scale, this.lineWidth);
            // lock() waits for any rebuild in progress, so the path and markers drawn all come
            // from one rebuild.
            getLocker().lock();
            // The paint is switched to STROKE for the path and left in FILL after the markers; the
            // next draw sets STROKE again.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(getValue(), paint);
            paint.setStyle(Paint.Style.FILL);
            Point start = this.startPoint;
            if (start != null) {
                // The outline circle goes first, so the marker in this paint lies on top of it. In
                // onDraw the outline is the main paint, which the main path's draw has just left
                // in FILL style.
                if (this.shimmer && outlinePaint != null) {
                    canvas.drawCircle((float) start.x, (float) start.y, radius, outlinePaint);
                }
                canvas.drawCircle((float) start.x, (float) start.y, radius, paint);
            }
            Point end = this.endPoint;
            if (end != null) {
                if (this.shimmer && outlinePaint != null) {
                    canvas.drawCircle((float) end.x, (float) end.y, radius, outlinePaint);
                }
                canvas.drawCircle((float) end.x, (float) end.y, radius, paint);
            }
            getLocker().unlock();
        }

        /** Returns false only when the path is locked by a concurrent draw and was not rebuilt. */
        public final boolean Path(float fraction, View view, List<LatLng> list, float pathLength, Projection projection, Paint paint, int startColor, int endColor) {
            // With fewer than two points, or no list, the path is left as it is and true is still
            // returned, so the caller invalidates.
            if (list != null && list.size() >= 2) {
                // tryLock keeps the computation thread from waiting on a draw that is in progress.
                if (getLocker().tryLock()) {
                    // The markers are cleared first, so any end the rebuild does not reach shows
                    // no marker.
                    this.startPoint = null;
                    this.endPoint = null;
                    // Drawing starts at the route start and covers pathLength times fraction; for
                    // example, 0.5 of 2000 gives 1000.
                    Rect bounds = OverlayMapViewPolyline.Companion.buildPathRect(view, getValue(), list, projection, pathLength * fraction, 0.0f,
                            new PointSetter(0, this), new PointSetter(1, this));
                    if (this.shimmer) {
                        // The gradient runs from the drawn end, in startColor, to the route start,
                        // in endColor, and MIRROR reflects it beyond those points.
                        paint.setShader(bounds != null
                                ? new LinearGradient((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, startColor, endColor,
                                Shader.TileMode.MIRROR) : null);
                    }
                    getLocker().unlock();
                    return true;
                }
                return false;
            }
            return true;
        }

        public static void draw$default(MyPath myPath, Canvas canvas, float zoom, Paint paint, Paint outlinePaint, int mask) {
            // Mask bit 8 replaces outlinePaint with null.
            myPath.draw(canvas, zoom, paint, (mask & 8) != 0 ? null : outlinePaint);
        }

        public final ReentrantLock getLocker() {
            Lazy lazy = this.locker$delegate;
            return (ReentrantLock) lazy.getValue();
        }

        public final Path getValue() {
            Lazy lazy = this.value$delegate;
            return (Path) lazy.getValue();
        }
    }
}
