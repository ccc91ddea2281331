// Stand-in for androidx.activity (not served here): ComponentActivity, an android.app.Activity that is a LifecycleOwner and ViewModelStoreOwner.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements f0.s.h, ViewModelStoreOwner {
    private final f0.s.i lifecycleRegistry = new f0.s.i(this);
    private ViewModelStore viewModelStore;

    public ComponentActivity() {
        // The lifecycle follows the activity's own callbacks: up after each step, down before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle state) { move(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity activity) { move(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity activity) { move(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity activity) { move(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity activity) { move(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity activity) { move(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private void move(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    public f0.s.i getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The store is made on first call at any time, unlike androidx's ComponentActivity, which
        // throws IllegalStateException when asked before the activity is attached to its
        // application; nor does this stub keep the store for the new activity across a
        // configuration change.
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }
}
