// Stand-in for androidx.fragment.app.FragmentManager under its renamed name f0.p.a.i (a = findFragmentByTag).
package f0.p.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class i extends FragmentManager {
    protected i(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }

    public Fragment a(String tag) {
        return findFragmentByTag(tag);
    }
}
