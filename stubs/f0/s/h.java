// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name f0.s.h.
package f0.s;

public interface h extends androidx.lifecycle.LifecycleOwner {
    @Override
    e_2 getLifecycle();
}
