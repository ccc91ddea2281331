// Stand-in for androidx.fragment.app.FragmentManagerImpl under its renamed name f0.p.a.j: the manager of an activity or a fragment.
package f0.p.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class j extends i {
    public j(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
