// Stand-in for androidx.fragment.app.FragmentTransaction under its renamed name f0.p.a.q (a(id, f, tag, op) = doAddOp, c = remove, a() = commit).
package f0.p.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class q extends FragmentTransaction {
    protected q(FragmentManager manager) {
        super(manager);
    }

    public void a(int containerViewId, Fragment fragment, String tag, int op) {
        doAddOp(containerViewId, fragment, tag, op);
    }

    public q c(Fragment fragment) {
        remove(fragment);
        return this;
    }

    public int a() {
        return commit();
    }
}
