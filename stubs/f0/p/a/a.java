// Stand-in for androidx.fragment.app.BackStackRecord under its renamed name f0.p.a.a: the transaction of a manager.
package f0.p.a;

public class a extends q {
    public a(j manager) {
        super(manager);
    }
}
