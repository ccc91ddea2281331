// Stand-in for com.uber.rib.core.RibActivity under its renamed name g0.m.b.c.p: the activity that hosts the screen tree.
// onCreate runs a(Bundle) (the subclass sets its content), builds the root router (b()), attaches it and puts its view,
// if it has one, into the container (c()). Back presses, activity and permission results go to the router tree;
// onDestroy detaches it. lifecycle() emits the activity's events.
package g0.m.b.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class p extends androidx.appcompat.app.AppCompatActivity {

    private static final String ROUTER_STATE_KEY = "Rib.routerState";

    private o<?> rootRouter;
    private Disposable rootViewSubscription;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public p() {
    }

    /** Runs first in onCreate: the subclass sets its content here, so that c() finds the container. */
    public void a(Bundle savedInstanceState) {
    }

    /** The root router of the screen tree. */
    public abstract o<?> b();

    /** The view group the root router's view goes into. */
    public abstract ViewGroup c();

    /** The attached root router, or null before onCreate and after onDestroy. */
    public o<?> d() {
        return rootRouter;
    }

    /** The activity result, after the router tree had it. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** The activity's events, latest first. */
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
        ViewGroup container = c();
        o<?> router = b();
        rootRouter = router;
        Bundle routerState = savedInstanceState != null ? savedInstanceState.getBundle(ROUTER_STATE_KEY) : null;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        router.dispatchAttach(routerState != null ? new e_2(routerState) : null);
        if (container != null) {
            if (router instanceof g) {
                addRootView(container, ((g) router).routerView());
            } else if (router instanceof g0.m.b.b.a.f) {
                rootViewSubscription = ((g0.m.b.b.a.f<?>) router).a().take(1).subscribe(view -> addRootView(container, view));
            }
        }
    }

    private static void addRootView(ViewGroup container, View view) {
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(ROUTER_STATE_KEY, new Bundle());
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (rootViewSubscription != null) {
            rootViewSubscription.dispose();
            rootViewSubscription = null;
        }
        o<?> router = rootRouter;
        rootRouter = null;
        if (router != null) {
            router.dispatchDetach();
        }
        super.onDestroy();
    }

    /** The router tree may take the back press; otherwise the activity's own (finish). */
    @Override
    public void onBackPressed() {
        o<?> router = rootRouter;
        if (router != null && router.d()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        o<?> router = rootRouter;
        if (router != null) {
            router.a(requestCode, resultCode, data);
        }
        a(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        o<?> router = rootRouter;
        if (router != null) {
            router.a(requestCode, permissions, grantResults);
        }
    }
}
