/*
 * Shows the single-pick screen and slides its layout in and out. a(View) and b(View) each run a
 * 300 ms ValueAnimator and pass every value to setTranslation, which shifts the layout down by
 * that fraction of the view's height. a(View) goes from 1 to 0 and b(View) from 0 to 1. When
 * animating is false, both instead return a single Unit at once, and the view stream comes from
 * the SinglePickPresenter.
 */
package app.location.singlepick;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.R;
import app.map.DropLocationView;
import app.location.ValueAnimatorObservable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class SinglePickView
    extends
    g0.m.b.c.o<SinglePickInteractor>
    implements
    g0.m.b.b.a.f<View>,
    DropLocationView {
    /**
     * Set true by the constructor; when it is false, a(View) and b(View) skip their animation.
     */
    public boolean animating;
    public final SinglePickPresenter presenter;

    public SinglePickView(SinglePickInteractor interactor, SinglePickPresenter singlePickPresenter) {
        super(interactor);
        if (interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }
        if (singlePickPresenter == null) {
            Intrinsics.a("presenter");
            throw null;
        }
        this.presenter = singlePickPresenter;
        this.animating = true;
    }

    @Override
    public Observable<Unit> a(final View view) {
        Observable observable;
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        if (!this.animating) {
            observable = Observable.just(Unit.INSTANCE);
            Intrinsics.a(observable, "Observable.just(Unit)");
            return observable;
        }
        // Runs from 1 to 0, so with a 1200 px view the layout starts 1200 px down and ends at
        // offset 0.
        final ValueAnimator duration = ValueAnimator.ofFloat(1.0f, 0.0f)
                .setDuration(300L);
        Intrinsics.a(duration, "ValueAnimator\n          \u2026       .setDuration(300L)");
        observable = new ValueAnimatorObservable(duration, false, 2).a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread()).b(new Function() {
            @Override
            public Object apply(Object o) {
                // Each animated value moves the layout; a null value ends in a throw.
                if (o != null) {
                    SinglePickView.this.setTranslation(view, ((Float) o).floatValue());
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.a("it");
                    throw null;
                }
            }
        }).a(1);
        Intrinsics.a(observable, "anim\n            .observ\u2026\n            .takeLast(1)");
        return observable;
    }

    @Override
    public Observable<Unit> b(final View view) {
        Observable observable;
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        if (!this.animating) {
            observable = Observable.just(Unit.INSTANCE);
            Intrinsics.a(observable, "Observable.just(Unit)");
            return observable;
        }
        // The reverse of a(View): from 0 to 1, so the layout ends one full view height below its
        // start, for example 0 to 1200 px for a 1200 px view.
        final ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(300L);
        Intrinsics.a(duration, "ValueAnimator\n          \u2026       .setDuration(300L)");
        observable = new ValueAnimatorObservable(duration, false, 2).a(AndroidSchedulers.mainThread()).b(AndroidSchedulers.mainThread()).b(new Function() {
            @Override
            public Object apply(Object o) {
                if (o != null) {
                    SinglePickView.this.setTranslation(view, ((Float) o).floatValue());
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.a("it");
                    throw null;
                }
            }
        }).a(1);
        Intrinsics.a(observable, "anim\n            .observ\u2026\n            .takeLast(1)");
        return observable;
    }

    /**
     * Only checks that the view is non-null; the boolean is ignored.
     */
    @Override
    public void a(View view, boolean z) {
        if (view != null) {
        } else {
            Intrinsics.a("view");
            throw null;
        }
    }

    /**
     * The translation is height × f, so with f = 0.5 and a 1000 px view the layout sits 500 px
     * down. The layout is made visible on every call, so it shows from the first animated value
     * on, even if it started hidden.
     */
    public final void setTranslation(View view, float f) {
        // The view must contain singlePickLocationLayout2 as a CoordinatorLayout; the lookup runs
        // twice per call.
        ViewGroup singlePickLocationLayout = (CoordinatorLayout) view.findViewById(R.id.singlePickLocationLayout2);
        Intrinsics.a(singlePickLocationLayout, "view.singlePickLocationLayout2");
        singlePickLocationLayout.setTranslationY(view.getHeight() * f);
        CoordinatorLayout singlePickLocationLayout2 = (CoordinatorLayout) view.findViewById(R.id.singlePickLocationLayout2);
        Intrinsics.a(singlePickLocationLayout2, "view.singlePickLocationLayout2");
        singlePickLocationLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public Observable<View> a() {
        return this.presenter.c();
    }
}
