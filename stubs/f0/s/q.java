// Stand-in for androidx.lifecycle.ViewModel under its renamed name f0.s.q (b = onCleared).
package f0.s;

public abstract class q extends androidx.lifecycle.ViewModel {
    protected void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
