// Stand-in for androidx.fragment.app.FragmentActivity under its renamed name f0.p.a.d.
package f0.p.a;

public class d extends androidx.fragment.app.FragmentActivity {
    public d() {
    }
}
