// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name f0.s.m: a() getValue, a(v) postValue, b(v) setValue.
package f0.s;

public class m<T> extends androidx.lifecycle.MutableLiveData<T> {
    public T a() {
        return getValue();
    }

    public void a(T value) {
        postValue(value);
    }

    public void b(T value) {
        setValue(value);
    }
}
