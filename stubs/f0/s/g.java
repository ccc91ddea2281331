// Stand-in for androidx.lifecycle.LifecycleObserver under its renamed name f0.s.g.
package f0.s;

public interface g extends androidx.lifecycle.LifecycleObserver {
}
