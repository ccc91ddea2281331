/*
 * Draws a background rect and a header band behind a constraint layout's children, and publishes
 * positions taken from the layout as Rx streams. Layout-change listeners registered in
 * onFinishInflate push Unit events into two BehaviorSubjects. getCollapseTop maps each event from
 * one of them to the current collapse offset. The other, subscribed in onAttachedToWindow,
 * forwards the target icon's bottom edge into avatarIconBottom. Paints and subjects are created
 * lazily from the factory classes, and child lookups go through a per-view id cache, so positions
 * are meaningful only after inflation and a layout pass.
 */
package vn.fenradex.android.ui.rib.root.client.map.trip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.Dimens;
import app.resources.ViewIds;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OnTripClientContentView extends ConstraintLayout {
    /**
     * Slots follow getter order: 0 bgPaint, 1 bgHeaderPaint, 2 layoutSubject2, 3 layoutSubject, 4
     * avatarIconBottom; each getter reads its slot by index, so this order must match the static
     * block.
     */
    public static final KProperty[] properties;
    /**
     * Created on the first lookup in findCachedView and never cleared, so each id that yields a
     * view is resolved by findViewById only once.
     */
    public HashMap viewCache;
    public final Lazy bgPaint$delegate;
    public final Lazy bgHeaderPaint$delegate;
    /**
     * Seeded with Unit, so a new subscriber gets one event at once; after that it is fed only by
     * layout changes of findDriverTargetIcon.
     */
    public final Lazy layoutSubject2$delegate;
    /**
     * Starts empty, so getCollapseTop emits nothing until the first layout change of this view,
     * either draggable icon or findDriverSPGroupLayout.
     */
    public final Lazy layoutSubject$delegate;
    /**
     * Gets its values from the subscription made in onAttachedToWindow; as a BehaviorSubject it
     * replays the latest bottom edge to late subscribers.
     */
    public final Lazy avatarIconBottom$delegate;

    /** Emits a unit event into the given subject on every layout change. */
    public static final class SubjectLayoutListener implements View.OnLayoutChangeListener {
        public final Subject<Unit> subject;

        public SubjectLayoutListener(Subject<Unit> receiver) {
            if (receiver == null) {
                Intrinsics.throwParameterIsNullException("subject");
                throw null;
            }
            this.subject = receiver;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Layout coordinates are ignored; subscribers read positions from the views themselves
            // when the event arrives.
            this.subject.onNext(Unit.INSTANCE);
        }
    }

    // Property references backing the lazy delegates.
    static {
        KProperty[] delegatedProperties = new KProperty[5];
        PropertyReference1Impl bgPaintProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnTripClientContentView.class), "bgPaint", "getBgPaint()Landroid/graphics/Paint;");
        Reflection.property1(bgPaintProperty);
        delegatedProperties[0] = bgPaintProperty;
        PropertyReference1Impl bgHeaderPaintProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnTripClientContentView.class), "bgHeaderPaint", "getBgHeaderPaint()Landroid/graphics/Paint;");
        Reflection.property1(bgHeaderPaintProperty);
        delegatedProperties[1] = bgHeaderPaintProperty;
        PropertyReference1Impl layoutSubject2Property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnTripClientContentView.class), "layoutSubject2", "getLayoutSubject2()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(layoutSubject2Property);
        delegatedProperties[2] = layoutSubject2Property;
        PropertyReference1Impl layoutSubjectProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnTripClientContentView.class), "layoutSubject", "getLayoutSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(layoutSubjectProperty);
        delegatedProperties[3] = layoutSubjectProperty;
        PropertyReference1Impl avatarIconBottomProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnTripClientContentView.class), "avatarIconBottom", "getAvatarIconBottom()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(avatarIconBottomProperty);
        delegatedProperties[4] = avatarIconBottomProperty;
        properties = delegatedProperties;
    }

    public OnTripClientContentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        // Variant 1 builds the background paint and variant 0 the header paint; nothing is created
        // until a getter first calls getValue.
        this.bgPaint$delegate = i0.b.d.d.a(new PaintFactory(1, context));
        this.bgHeaderPaint$delegate = i0.b.d.d.a(new PaintFactory(0, context));
        this.layoutSubject2$delegate = i0.b.d.d.a(SubjectFactory.unitFactory);
        this.layoutSubject$delegate = i0.b.d.d.a(SubjectFactory.emptyFactory);
        this.avatarIconBottom$delegate = i0.b.d.d.a(EmptySubjectFactory.instance);
    }

    public OnTripClientContentView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet falls back to null and the style argument to
        // 0; the two-argument form passes mask 4 and defaults only the style.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public OnTripClientContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public OnTripClientContentView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style int with
        // 0; the marker argument is not read.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final Paint getBgHeaderPaint() {
        Lazy lazy = this.bgHeaderPaint$delegate;
        KProperty property = properties[1];
        return (Paint) lazy.getValue();
    }

    private final Paint getBgPaint() {
        Lazy lazy = this.bgPaint$delegate;
        KProperty property = properties[0];
        return (Paint) lazy.getValue();
    }

    /**
     * Bottom of the header band. If findDriverSPGroupLayout is visible, the band ends at that
     * group's top minus half of base_margin_to_edge_2, halved before truncation: top 200 with a
     * 25px margin gives 200 - 12 = 188. Otherwise it ends at the findDriverDMGGroupLayout bottom
     * plus base_margin_to_edge.
     */
    private final int getFindDriverBg3Bottom() {
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.findDriverSPGroupLayout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "findDriverSPGroupLayout");
        if (constraintLayout.getVisibility() == 0) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(ViewIds.findDriverSPGroupLayout);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "findDriverSPGroupLayout");
            return constraintLayout2.getTop() - ((int) (getResources().getDimension(Dimens.base_margin_to_edge_2) / 2));
        }
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findCachedView(ViewIds.findDriverDMGGroupLayout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout3, "findDriverDMGGroupLayout");
        return constraintLayout3.getBottom() + ((int) getResources().getDimension(Dimens.base_margin_to_edge));
    }

    private final BehaviorSubject<Unit> getLayoutSubject2() {
        Lazy lazy = this.layoutSubject2$delegate;
        KProperty property = properties[2];
        return (BehaviorSubject) lazy.getValue();
    }

    // Offset of the content from the top of the view, depending on which draggable icon is shown.
    private final int getRealTop() {
        // With icon 1 visible the content starts at the view's top; otherwise the offset is icon
        // 2's top minus icon 1's top, e.g. 40 - 10 = 30.
        View findCachedView = findCachedView(ViewIds.pickLocationDraggableViewIcon1);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView, "pickLocationDraggableViewIcon1");
        if (findCachedView.getVisibility() == 0) {
            return 0;
        }
        View findCachedView2 = findCachedView(ViewIds.pickLocationDraggableViewIcon2);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView2, "pickLocationDraggableViewIcon2");
        int top = findCachedView2.getTop();
        View findCachedView3 = findCachedView(ViewIds.pickLocationDraggableViewIcon1);
        Intrinsics.checkExpressionValueIsNotNull(findCachedView3, "pickLocationDraggableViewIcon1");
        return top - findCachedView3.getTop();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A null canvas draws nothing at all, not even the children.
        if (canvas != null) {
            canvas.drawRect(0.0f, (float) getRealTop(), (float) getWidth(), (float) getHeight(), getBgPaint());
            // Painted after the full-height background so the header band covers its upper part;
            // super runs last so children sit on top of both rects.
            canvas.drawRect(0.0f, (float) getRealTop(), (float) getWidth(), (float) getFindDriverBg3Bottom(), getBgHeaderPaint());
            super.dispatchDraw(canvas);
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but the next get returns null again, so a missing id is
        // looked up on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final BehaviorSubject<Integer> getAvatarIconBottom() {
        Lazy lazy = this.avatarIconBottom$delegate;
        KProperty property = properties[4];
        return (BehaviorSubject) lazy.getValue();
    }

    public final Observable<Integer> getCollapseTop() {
        // Each layout event is moved to the Android main thread before getCollapseTopValue reads
        // child positions.
        Observable<Integer> map = getLayoutSubject().observeOn(AndroidSchedulers.mainThread()).map(new Function() {
            @Override
            public Object apply(Object obj) {
                if (((Unit) obj) != null) {
                    return OnTripClientContentView.this.getCollapseTopValue();
                }
                Intrinsics.throwParameterIsNullException("it");
                throw null;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "layoutSubject\n          ….map { collapseTopValue }");
        return map;
    }

    public final int getCollapseTopValue() {
        // Band bottom measured from the real top, e.g. a band bottom of 188 with a real top of 30
        // gives 158.
        return getFindDriverBg3Bottom() - getRealTop();
    }

    public final int getContentTop() {
        // Converts the real top into the parent's coordinates by adding this view's own top, e.g.
        // 500 + 30 = 530.
        return getTop() + getRealTop();
    }

    public final BehaviorSubject<Unit> getLayoutSubject() {
        Lazy lazy = this.layoutSubject$delegate;
        KProperty property = properties[3];
        return (BehaviorSubject) lazy.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because layoutSubject2 is seeded with Unit, each new subscription reads the target
        // icon's bottom at once and again after each of the icon's layout changes.
        Object as = g0.d.a.a.a.a(getLayoutSubject2().map(new Function() {
            @Override
            public Object apply(Object obj) {
                if (((Unit) obj) == null) {
                    Intrinsics.throwParameterIsNullException("it");
                    throw null;
                }
                ImageView targetIcon = (ImageView) OnTripClientContentView.this.findCachedView(ViewIds.findDriverTargetIcon);
                Intrinsics.checkExpressionValueIsNotNull(targetIcon, "findDriverTargetIcon");
                return targetIcon.getBottom();
            }
        }).hide(), "layoutSubject2\n         \u2026dSchedulers.mainThread())")
                .as(g0.h.d.m.f0.a.a1.a(ViewScopeProvider.from(this)));
        // The stream is converted with a ViewScopeProvider for this view, and each call of
        // onAttachedToWindow subscribes anew.
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.au…copeProvider.from(view)))");
        ((ObservableSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Integer num = (Integer) obj;
                OnTripClientContentView.this.getAvatarIconBottom().onNext(num);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        // Children exist only after inflation, so the lookups below must run here; findCachedView
        // keeps what it finds for later draws.
        super.onFinishInflate();
        BehaviorSubject<Unit> layoutSubject = getLayoutSubject();
        Intrinsics.checkExpressionValueIsNotNull(layoutSubject, "layoutSubject");
        // This listener is shared by this view, both draggable icons and findDriverSPGroupLayout,
        // so a layout change in any of them triggers a new collapse offset.
        OnTripClientContentView.SubjectLayoutListener subjectLayoutListener = new OnTripClientContentView.SubjectLayoutListener(layoutSubject);
        BehaviorSubject<Unit> layoutSubject2 = getLayoutSubject2();
        Intrinsics.checkExpressionValueIsNotNull(layoutSubject2, "layoutSubject2");
        // A second listener, attached only to findDriverTargetIcon, drives the avatarIconBottom
        // stream.
        OnTripClientContentView.SubjectLayoutListener subjectLayoutListener2 = new OnTripClientContentView.SubjectLayoutListener(layoutSubject2);
        addOnLayoutChangeListener(subjectLayoutListener);
        findCachedView(ViewIds.pickLocationDraggableViewIcon1).addOnLayoutChangeListener(subjectLayoutListener);
        findCachedView(ViewIds.pickLocationDraggableViewIcon2).addOnLayoutChangeListener(subjectLayoutListener);
        ((ConstraintLayout) findCachedView(ViewIds.findDriverSPGroupLayout)).addOnLayoutChangeListener(subjectLayoutListener);
        ((ImageView) findCachedView(ViewIds.findDriverTargetIcon)).addOnLayoutChangeListener(subjectLayoutListener2);
    }
}
