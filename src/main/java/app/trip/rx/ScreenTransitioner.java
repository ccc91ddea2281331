/*
 * Swaps screen views inside one parent ViewGroup for router transitions. attach runs
 * ViewDetachTask to update routers, then exitScreen, then enterScreen, each reached through
 * TransitionStep. exitScreen acts only on back events and enterScreen only on forward ones, so for
 * each event one animates and the other yields Unit directly. On back, the next view is inserted
 * beneath the old one, which plays an exit animation and is then removed. On forward, the next
 * view is added on top, plays the enter animation, and then the old view is removed.
 */
package app.trip.rx;

import android.view.View;
import android.view.ViewGroup;

import app.trip.R;
import i0.d.Observable;
import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ScreenTransitioner implements RouterUtil.ViewContainer {
    public final ViewGroup parentView;

    public ScreenTransitioner(ViewGroup viewGroup) {
        if (viewGroup != null) {
            this.parentView = viewGroup;
        } else {
            Intrinsics.a("parentView");
            throw null;
        }
    }

    @Override
    public Observable<Unit> attach(RouterUtil.RouterEvent routerEvent) {
        if (routerEvent != null) {
            // Routers change in ViewDetachTask before any view is added or removed. TransitionStep
            // 0 maps to exitScreen and step 1 to enterScreen, chained in that order.
            Observable observable = Observable.b(new ViewDetachTask(routerEvent)).a(new TransitionStep(0, this, routerEvent), false, Integer.MAX_VALUE).a(new TransitionStep(1, this, routerEvent), false, Integer.MAX_VALUE);
            Intrinsics.a(observable, "Observable\n            .\u2026latMap { animNext(info) }");
            return observable;
        }
        Intrinsics.a("info");
        throw null;
    }

    public final Observable<Unit> exitScreen(RouterUtil.RouterEvent routerEvent) {
        Observable<Unit> observable;
        int animationRes;
        if (((RouterUtil.Info) routerEvent).isBack) {
            final View oldView = ((RouterUtil.Info) routerEvent).getCurrentView();
            View nextView = ((RouterUtil.Info) routerEvent).nextView;
            ViewGroup viewGroup = this.parentView;
            // Inserting at the old view's index puts the next view just beneath it in drawing
            // order, so the exiting screen animates over it. With no old view the index is the
            // child count, which is the end. For example, an old view at index 2 of 3 children
            // puts the next view at 2 and shifts the old one to 3.
            int childIndex = oldView != null ? viewGroup.indexOfChild(oldView) : viewGroup.getChildCount();
            // When the old view is the driver map screen, screen_exit_2 is used instead of
            // screen_exit; a non-null nextView is added in both branches.
            if (nextView == null || !isDriverMapView(oldView)) {
                if (nextView != null) {
                    viewGroup.addView(nextView, childIndex);
                }
                animationRes = R.anim.screen_exit;
            } else {
                viewGroup.addView(nextView, childIndex);
                animationRes = R.anim.screen_exit_2;
            }
            if (oldView != null) {
                Observable animation = Observable.a(new AnimationOnSubscribe(oldView, animationRes));
                Intrinsics.a(animation, "Observable.create { emit\u2026artAnimation(a)\n        }");
                // The old view is removed once its exit animation has finished.
                observable = animation.b(new Function() {
                    @Override
                    public Object apply(Object obj) {
                        if (obj == null) {
                            Intrinsics.a("it");
                            throw null;
                        }
                        ScreenTransitioner.getParentView(ScreenTransitioner.this).removeView(oldView);
                        return Unit.INSTANCE;
                    }
                });
                Intrinsics.a(observable, "runAnim(oldView, screenE\u2026iew.removeView(oldView) }");
            } else {
                // With no old view there is nothing to animate, so the result is built from
                // Unit.INSTANCE with no animation.
                observable = Observable.a(Unit.INSTANCE);
                Intrinsics.a(observable, "Observable.just(Unit)");
            }
        } else {
            observable = Observable.a(Unit.INSTANCE);
            Intrinsics.a(observable, "Observable.just(Unit)");
        }
        return observable;
    }

    public final Observable<Unit> enterScreen(RouterUtil.RouterEvent routerEvent) {
        Observable<Unit> observable;
        Observable<Unit> observable2;
        Observable<Unit> observable3;
        if (((RouterUtil.Info) routerEvent).isBack) {
            observable = Observable.a(Unit.INSTANCE);
            Intrinsics.a(observable, "Observable.just(Unit)");
        } else {
            final View oldView = ((RouterUtil.Info) routerEvent).getCurrentView();
            View nextView = ((RouterUtil.Info) routerEvent).nextView;
            if (nextView != null) {
                // On forward the next view is appended last, so it draws above the old one while
                // it animates in.
                this.parentView.addView(nextView);
                if (oldView != null) {
                    int animationRes = R.anim.screen_enter;
                    Observable animation = Observable.a(new AnimationOnSubscribe(nextView, animationRes));
                    Intrinsics.a(animation, "Observable.create { emit\u2026artAnimation(a)\n        }");
                    // The old view is removed once the new view's enter animation has finished.
                    observable3 = animation.b(new Function() {
                        @Override
                        public Object apply(Object obj) {
                            if (obj == null) {
                                Intrinsics.a("it");
                                throw null;
                            }
                            ScreenTransitioner.getParentView(ScreenTransitioner.this).removeView(oldView);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // With no old view the new screen appears without the enter animation.
                    observable3 = Observable.a(Unit.INSTANCE);
                }
                Intrinsics.a(observable3, "if (oldView != null) {\n \u2026.just(Unit)\n            }");
                observable2 = observable3;
            } else {
                // A forward event with no next view removes the old view at once, leaving the
                // parent without that screen.
                if (oldView != null) {
                    this.parentView.removeView(oldView);
                }
                observable2 = Observable.a(Unit.INSTANCE);
                Intrinsics.a(observable2, "Observable.just(Unit)");
            }
            observable = observable2;
        }
        return observable;
    }

    /**
     * Whether view is the driver's map screen (vn.fenradex.android.ui.rib.root.driver.map.MapView),
     * named by class so the rider app's screens do not need the driver's map to build.
     */
    public static boolean isDriverMapView(View view) {
        // Walks up the superclass chain, so subclasses of the map view match too; a null view
        // gives false.
        for (Class<?> type = view != null ? view.getClass() : null; type != null; type = type.getSuperclass()) {
            if (type.getName().equals("vn.fenradex.android.ui.rib.root.driver.map.MapView")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static accessor the anonymous removal functions use to reach parentView.
     */
    public static final ViewGroup getParentView(ScreenTransitioner screenTransitioner) {
        return screenTransitioner.parentView;
    }
}
