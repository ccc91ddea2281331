/*
 * Binds the bottom sheet layout and turns user and sheet events into Back actions. A root click, a
 * click on a generated child, a hidden-state change from the BottomSheetBehavior and the
 * interactor's d() all push into one event subject. Once the view is attached, that stream feeds
 * dispatchAction, whose onAction asks the DialogRouter to go back. The sheet's contents come from
 * the BottomSheetScreen pending in the router; applyConfig can be reached from both a() and
 * onViewAttachedToWindow, and the configApplied flag keeps the children from being added twice.
 * The container is cast to DialogRouter, so it must be one.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.dialog.queue.DialogQueue;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;
import app.resources.ViewIds;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import g0.m.a.n;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import k0.t.c.q;
import k0.t.c.v;

public final class BottomSheetView extends g0.m.b.b.a.a<View> implements BottomSheetInteractor.BottomSheetPresenterContract {

    /**
     * Holds the single property descriptor for eventSubject, built in the static block.
     */
    public static final k0.w.h[] delegatedProperties;
    /**
     * Set by the first applyConfig call and never cleared, so later calls add nothing.
     */
    public boolean configApplied;
    public final DialogRouterAware container;
    /**
     * Holder built from SubjectFactory.instance; getEventSubject reads the subject through its
     * getValue.
     */
    public final k0.d eventSubject;

    public BottomSheetView(g0.m.b.b.a.e_2.a builder, DialogRouterAware container) {
        super(builder);
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        }
        if (container == null) {
            k0.t.c.i.a("container");
            throw null;
        }
        this.container = container;
        this.eventSubject = i0.b.d.d.a(SubjectFactory.instance);
    }

    @Override
    public void a(View view) {
        CoordinatorLayout.c behaviour = null;
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        // super.a runs before any lookups in the view.
        super.a(view);
        // The scroll view's layout params must be a CoordinatorLayout.f holding a
        // BottomSheetBehavior. Otherwise no callback is registered, and hidden-state changes never
        // emit Back.
        NestedScrollView scroll = (NestedScrollView) view.findViewById(ViewIds.dialogBottomSheetScrollView);
        k0.t.c.i.a(scroll, "view.dialogBottomSheetScrollView");
        ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.f)) {
            layoutParams = null;
        }
        CoordinatorLayout.f params = (CoordinatorLayout.f) layoutParams;
        if (params != null) {
            behaviour = params.a;
        }
        if (!(behaviour instanceof BottomSheetBehavior)) {
            behaviour = null;
        }
        BottomSheetBehavior behavior = (BottomSheetBehavior) behaviour;
        // SheetCallback pushes Back into the same subject that the clicks use.
        if (behavior != null) {
            i0.d.z.b<BottomSheetAction> subject = getEventSubject();
            k0.t.c.i.a(subject, "eventSubject");
            behavior.a(new SheetCallback(subject));
        }
        // The container must be a DialogRouter for this cast; a pending dialog of any other kind
        // leaves info null, and the config step is skipped.
        DialogQueue.Info screen = ((DialogRouter) container).pendingDialog;
        DialogQueue.Info info = (BottomSheetScreen) (!(screen instanceof BottomSheetScreen) ? null : screen);
        if (info != null) {
            BottomSheetScreen.BottomSheetConfig config = ((BottomSheetScreen) info).getData();
            if (config != null) {
                applyConfig(view, config);
            }
        }
        // A click on the root view counts as going back; children with their own listeners take
        // their clicks instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getEventSubject().onNext(BottomSheetAction.Back);
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        // After super, the code below subscribes to the event subject through c with 300 ms and
        // the g0.d.a.a.a.a wrappers tied to view, and routes each action to dispatchAction.
        super.onViewAttachedToWindow(view);
        ((n) g0.d.a.a.a.a(view,
                g0.d.a.a.a.a(getEventSubject().c(300L, TimeUnit.MILLISECONDS),
                        "eventSubject\n           \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                BottomSheetView bottomSheetView = BottomSheetView.this;
                BottomSheetAction bottomSheetAction = (BottomSheetAction) o;
                k0.t.c.i.a(bottomSheetAction, "it");
                BottomSheetView.dispatchAction(bottomSheetView, view, bottomSheetAction);
            }
        });
        // Repeats the pending-config check from a(). Whichever of the two reaches applyConfig
        // first builds the children; the other finds configApplied set.
        DialogQueue.Info dialogInfo = ((DialogRouter) container).pendingDialog;
        Object obj = dialogInfo;
        if (!(dialogInfo instanceof BottomSheetScreen)) {
            obj = null;
        }
        BottomSheetScreen bottomSheetScreen = (BottomSheetScreen) obj;
        if (bottomSheetScreen != null) {
            BottomSheetScreen.BottomSheetConfig config = bottomSheetScreen.getData();
            if (config != null) {
                applyConfig(view, config);
            }
        }
    }

    // Runs once: sets the sheet size, then adds one child per item that reports its index on click.
    public final void applyConfig(View view, BottomSheetScreen.BottomSheetConfig config) {
        // The flag is set before any work, so even if a later step throws, a repeat call adds
        // nothing.
        if (!this.configApplied) {
            this.configApplied = true;
            Integer selectedIndex = config.selectedIndex;
            CoordinatorLayout.c behaviour = null;
            // selectedIndex is optional. When present, it goes through c to the sheet's
            // BottomSheetBehavior, which is located the same way as in a().
            if (selectedIndex != null) {
                NestedScrollView scroll = (NestedScrollView) view.findViewById(ViewIds.dialogBottomSheetScrollView);
                k0.t.c.i.a(scroll, "view.dialogBottomSheetScrollView");
                ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
                if (!(layoutParams instanceof CoordinatorLayout.f)) {
                    layoutParams = null;
                }
                CoordinatorLayout.f params = (CoordinatorLayout.f) layoutParams;
                if (params != null) {
                    behaviour = params.a;
                }
                if (!(behaviour instanceof BottomSheetBehavior)) {
                    behaviour = null;
                }
                BottomSheetBehavior behavior = (BottomSheetBehavior) behaviour;
                if (behavior != null) {
                    behavior.c(selectedIndex.intValue());
                }
            }
            // Each yielded value is passed to viewCreator along with the content LinearLayout as
            // parent, and the same value is stored in that child's ButtonClickListener.
            Iterator it = k0.v.e_2.b(0, config.layoutIndex).iterator();
            while (it.hasNext()) {
                int i = ((k0.p.l) it).a();
                // The content layout must be a LinearLayout, or these casts fail.
                View child = config.viewCreator.a(Integer.valueOf(i), (LinearLayout) view.findViewById(ViewIds.dialogBottomSheetContentLayout));
                ((LinearLayout) view.findViewById(ViewIds.dialogBottomSheetContentLayout)).addView(child);
                child.setOnClickListener(new ButtonClickListener(i, this, config, view));
            }
        }
    }

    /**
     * Static accessor that ButtonClickListener uses to reach the subject.
     */
    public static final i0.d.z.b eventSubjectOf(BottomSheetView sheet) {
        return sheet.getEventSubject();
    }

    /**
     * Forwards only the action to onAction.
     */
    public static final void dispatchAction(BottomSheetView sheet, View view, BottomSheetAction action) {
        sheet.onAction(action);
    }

    /**
     * Back hands control to the DialogRouter's onBack; anything else falls to the empty default.
     */
    public final void onAction(BottomSheetAction action) {
        switch (action) {
            case Back:
                ((DialogRouter) container).onBack();
                break;
            default:
                break;
        }
    }

    /**
     * Every emitter and the attached subscription reach the subject through this getter.
     */
    public final i0.d.z.b<BottomSheetAction> getEventSubject() {
        k0.d lazy = this.eventSubject;
        k0.w.h kProperty1 = delegatedProperties[0];
        return (i0.d.z.b) lazy.getValue();
    }

    public enum BottomSheetAction {
        Back
    }

    /**
     * Forwards sheet state changes into the subject given at construction.
     */
    public static final class SheetCallback extends BottomSheetBehavior.d {

        public final i0.d.z.d<BottomSheetAction> subject;

        public SheetCallback(i0.d.z.d<BottomSheetAction> subject) {
            super();
            if (subject != null) {
                this.subject = subject;
            } else {
                k0.t.c.i.a("subject");
                throw null;
            }
        }

        @Override
        public void a(View bottomSheet, float slideOffset) {
            // The slide offset is ignored beyond the null check.
            if (bottomSheet == null) {
                k0.t.c.i.a("bottomSheet");
                throw null;
            }
        }

        @Override
        public void a(View bottomSheet, int newState) {
            // The state check runs only for a non-null sheet; a null sheet is rejected as
            // elsewhere.
            if (bottomSheet != null) {
                // A hidden sheet counts as going back.
                if (newState == 5) {
                    this.subject.onNext(BottomSheetAction.Back);
                }
            } else {
                k0.t.c.i.a("bottomSheet");
                throw null;
            }
        }
    }

    static {
        // Builds the one descriptor for eventSubject, named with its getter, and passes it to
        // v.a.a before storing it in delegatedProperties.
        k0.w.h[] kProperty1Arr = new k0.w.h[1];
        q qVar = new q(v.a(BottomSheetView.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(qVar);
        kProperty1Arr[0] = qVar;
        delegatedProperties = kProperty1Arr;
    }
}
