// Stand-in for androidx.appcompat (not served here): AppCompatActivity, a FragmentActivity (through its renamed name f0.p.a.d).
package androidx.appcompat.app;

public class AppCompatActivity extends f0.p.a.d {
    public AppCompatActivity() {
    }
}
