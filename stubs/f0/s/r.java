// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its renamed name f0.s.r (a = create).
package f0.s;

public interface r {
    <T extends q> T a(Class<T> modelClass);
}
