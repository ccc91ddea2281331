// Stand-in for androidx.fragment (not served here): FragmentManager, which adds, replaces and removes fragments and moves them with its host's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FragmentManager {
    final FragmentActivity host;
    /** The fragment whose child manager this is, or null for an activity's manager. */
    final Fragment parent;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = Fragment.INITIALIZING;
    private boolean executing;
    private boolean destroyed;

    protected FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new f0.p.a.a((f0.p.a.j) this);
    }

    public Fragment findFragmentById(int id) {
        for (int n = added.size() - 1; n >= 0; n--) {
            if (added.get(n).containerId == id) return added.get(n);
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int n = added.size() - 1; n >= 0; n--) {
            if (tag.equals(added.get(n).tag)) return added.get(n);
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean executePendingTransactions() {
        // A nested call only returns false in this stub, while androidx throws
        // IllegalStateException when the manager is already executing transactions.
        if (executing) return false;
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                FragmentTransaction transaction = pending.remove(0);
                run(transaction);
                any = true;
            }
        } finally {
            executing = false;
        }
        return any;
    }

    void schedule(FragmentTransaction transaction) {
        pending.add(transaction);
        if (pending.size() == 1) handler.post(this::executePendingTransactions);
    }

    void runNow(FragmentTransaction transaction) {
        executePendingTransactions();
        run(transaction);
    }

    private void run(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    add(fragment, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.containerId == op.containerId && old != fragment) remove(old);
                    }
                    add(fragment, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    remove(fragment);
                    break;
                case FragmentTransaction.OP_HIDE:
                case FragmentTransaction.OP_SHOW:
                    boolean hide = op.cmd == FragmentTransaction.OP_HIDE;
                    if (fragment.hidden != hide) {
                        fragment.hidden = hide;
                        if (fragment.view != null) fragment.view.setVisibility(hide ? View.GONE : View.VISIBLE);
                        fragment.onHiddenChanged(hide);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void add(Fragment fragment, int containerId, String tag) {
        // A fragment that is already added is skipped silently here, unlike androidx, which throws
        // IllegalStateException for a second add of the same fragment.
        if (added.contains(fragment)) return;
        if (fragment.fragmentManager != null && fragment.fragmentManager != this) {
            throw new IllegalStateException("Fragment " + fragment + " is already added to another FragmentManager");
        }
        fragment.containerId = containerId;
        if (tag != null) fragment.tag = tag;
        fragment.added = true;
        fragment.fragmentManager = this;
        added.add(fragment);
        moveToState(fragment, hostState);
    }

    private void remove(Fragment fragment) {
        if (!added.remove(fragment)) return;
        fragment.added = false;
        moveToState(fragment, Fragment.INITIALIZING);
        fragment.fragmentManager = null;
    }

    /** Moves the host to a new state, and every added fragment with it. */
    public void moveHostTo(int state) {
        hostState = state;
        if (state == Fragment.INITIALIZING) destroyed = true;
        List<Fragment> fragments = new ArrayList<>(added);
        if (state < hostStateBefore(fragments)) Collections.reverse(fragments);
        for (Fragment fragment : fragments) moveToState(fragment, state);
    }

    private int hostStateBefore(List<Fragment> fragments) {
        return fragments.isEmpty() ? 0 : fragments.get(0).state;
    }

    ViewGroup findContainer(int id) {
        View root = parent != null ? parent.view : null;
        View found = parent != null ? (root != null ? root.findViewById(id) : null) : host.findViewById(id);
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = host;
                    f.onAttach(host);
                    f.state = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    // The callbacks in this stub always get a null saved state, whereas androidx
                    // passes the fragment's saved state when it is being restored.
                    f.onCreate(null);
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    f.state = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    ViewGroup container = null;
                    if (f.containerId != 0) {
                        container = findContainer(f.containerId);
                        if (container == null) {
                            throw new IllegalArgumentException("No view found for id 0x"
                                    + Integer.toHexString(f.containerId) + " for fragment " + f);
                        }
                    }
                    f.container = container;
                    LayoutInflater inflater = f.onGetLayoutInflater(null);
                    View view = f.onCreateView(inflater, container, null);
                    f.view = view;
                    if (view != null) {
                        if (container != null && view.getParent() == null) container.addView(view);
                        if (f.hidden) view.setVisibility(View.GONE);
                        f.onViewCreated(view, null);
                    }
                    f.onActivityCreated(null);
                    f.state = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
                    f.state = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.onResume();
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    f.state = Fragment.RESUMED;
                    break;
                default:
                    return;
            }
            if (f.childFragmentManager != null) f.childFragmentManager.moveHostTo(f.state);
        }
        while (f.state > target) {
            if (f.childFragmentManager != null) f.childFragmentManager.moveHostTo(Math.min(f.state - 1, target));
            switch (f.state) {
                case Fragment.RESUMED:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    f.state = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    f.onStop();
                    f.state = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.onDestroyView();
                    View view = f.view;
                    if (view != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    f.view = null;
                    f.container = null;
                    f.state = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.onDestroy();
                    f.state = Fragment.ATTACHED;
                    break;
                case Fragment.ATTACHED:
                    f.onDetach();
                    f.host = null;
                    f.state = Fragment.INITIALIZING;
                    break;
                default:
                    return;
            }
        }
    }
}
