// Stand-in for com.google.gson.GsonBuilder under its renamed name (g0.h.f.e_2).
package g0.h.f;

public class e_2 extends e {
    @Override
    public e_2 b() {
        super.b();
        return this;
    }

    @Override
    public e_2 a(java.lang.reflect.Type type, Object typeAdapter) {
        super.a(type, typeAdapter);
        return this;
    }
}
