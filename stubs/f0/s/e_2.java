// Stand-in for androidx.lifecycle.Lifecycle under its renamed name f0.s.e_2 (with its Event and State enums a, b).
package f0.s;

import androidx.lifecycle.LifecycleObserver;

public abstract class e_2 extends androidx.lifecycle.Lifecycle {
    /** Lifecycle.Event. */
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    /** Lifecycle.State. */
    public enum b { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
