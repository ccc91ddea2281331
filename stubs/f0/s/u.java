// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its renamed name f0.s.u.
package f0.s;

public interface u extends androidx.lifecycle.ViewModelStoreOwner {
}
