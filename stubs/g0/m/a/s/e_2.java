// Stand-in for com.uber.autodispose.lifecycle.LifecycleEndedException under its renamed name (g0.m.a.s.e_2).
package g0.m.a.s;

public class e_2 extends com.uber.autodispose.OutsideScopeException {
    public e_2() {
        this("Lifecycle has ended!");
    }

    public e_2(String message) {
        super(message);
    }
}
