// Shrunk name g0.h.a.c.e.n.n.o0_2 of the Play services continuation that ends a listener removal (it ignores the result).
package g0.h.a.c.e.n.n;

public class o0_2 implements g0.h.a.c.q.d<Object> {

    @Override
    public void a(g0.h.a.c.q.h<Object> task) {
    }
}
