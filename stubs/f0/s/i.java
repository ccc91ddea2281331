// Stand-in for androidx.lifecycle.LifecycleRegistry under its renamed name f0.s.i: a_4 its observers, b_3 its state.
package f0.s;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.Map;

public class i extends LifecycleRegistry {
    public final Map<Object, Object> a_4;
    public e_2.b b_3;

    public i(LifecycleOwner owner) {
        super(owner);
        a_4 = observerMap;
        b_3 = e_2.b.valueOf(getCurrentState().name());
    }

    /** setCurrentState. */
    public void a(e_2.b state) {
        setCurrentState(Lifecycle.State.valueOf(state.name()));
    }

    @Override
    protected void onStateSet(Lifecycle.State state) {
        b_3 = e_2.b.valueOf(state.name());
    }
}
