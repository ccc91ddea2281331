package ribs.attach;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.cache.fragment.CacheFragment;

import f0.p.a.i;

import java.lang.ref.WeakReference;

/**
 * Receives window attach and detach callbacks for a view of type T.
 */
public interface ViewPresenter<T extends View> {

    /** Shared access to the views cached per fragment manager */
    ViewCache cache = ViewCache.instance;

    /**
     * Called when the presenter's view is attached to the window.
     *
     * @param view the view that has been attached to the window
     */
    void onViewAttachedToWindow(T view);

    /**
     * Called when the presenter's view is detached from the window.
     *
     * @param view the view that has been detached from the window
     */
    void onViewDetachedFromWindow(T view);

    /**
     * TypeSwitchMap reads ordinal() when it loads, so reordering these constants keeps its case
     * numbers.
     */
    enum ParentType {
        ViewGroup,
        Context,
        IPresenterLazy
    }

    /**
     * Arguments describing which layout is inflated and what it belongs to
     */
    final class ViewParams {

        /**
         * context, attached and presenter are not set by the ViewGroup constructor and stay at
         * their defaults until assigned.
         */
        public Context context;
        public boolean attached;
        public ViewPresenter<?> presenter;

        /** Parent [ViewGroup] of the inflated [View] */
        public ViewGroup parent;

        /** Which kind of parent has been given */
        public final ParentType type;
        /** Layout resource id that is inflated */
        public final int containerId;
        /** Optional name, may be null */
        public final String tag;

        public final i fragmentManager;

        /**
         * Requires a parent. tag and fragmentManager may be null.
         */
        public ViewParams(ViewGroup parent,
                          int containerId,
                          String tag,
                          i fragmentManager) {
            if (parent == null) {
                k0.t.c.i.a("parent");
                throw null;
            }
            this.type = ParentType.ViewGroup;
            this.containerId = containerId;
            this.parent = parent;
            this.tag = tag;

            this.fragmentManager = fragmentManager;
        }

        // Bits 4 and 8 of defaultsMask replace tag and fragmentManager with null
        public ViewParams(ViewGroup parent,
                          int containerId,
                          String tag,
                          i fragmentManager,
                          int defaultsMask) {
            // Example: mask 12 nulls both tag and fragmentManager, mask 4 nulls only tag, and mask
            // 1 keeps both. Other bits are ignored.
            this(parent, containerId, (defaultsMask & 4) != 0 ? null : tag, (defaultsMask & 8) != 0 ? null : fragmentManager);
        }

        // Bits 4 and 8 of defaultsMask replace tag and fragmentManager with null
        public ViewParams(ViewPresenter parent,
                          int containerId,
                          String tag,
                          i fragmentManager,
                          int defaultsMask) {
            if ((defaultsMask & 4) != 0) {
                tag = null;
            }
            if ((defaultsMask & 8) != 0) {
                fragmentManager = null;
            }
            if (parent == null) {
                k0.t.c.i.a("parent");
                throw null;
            }
            this.type = ParentType.IPresenterLazy;
            this.containerId = containerId;
            this.presenter = parent;
            this.tag = tag;

            this.fragmentManager = fragmentManager;
        }
    }

    /**
     * Inflate listener that stores the inflated view in the cache under [cacheName]
     * and, if a view is already cached under that name, passes it to the delegate right away
     */
    final class CachedViewListener implements f0.d.a.a.e_2 {

        public final f0.d.a.a.e_2 delegate;
        public final String cacheName;
        public final i fragmentManager;
        public final boolean attached;

        public CachedViewListener(f0.d.a.a.e_2 listener, String cacheName, i fragmentManager) {
            if (listener == null) {
                k0.t.c.i.a("listener");
                throw null;
            }
            if (cacheName == null) {
                k0.t.c.i.a("cacheName");
                throw null;
            }
            if (fragmentManager == null) {
                k0.t.c.i.a("fragmentManager");
                throw null;
            }
            this.delegate = listener;
            this.cacheName = cacheName;
            this.fragmentManager = fragmentManager;

            // The first cache is checked first. The weak cache is the fallback, and a cleared
            // reference there counts as a miss.
            CacheFragment fragment = CacheFragment.Companion.a(fragmentManager);
            View view = fragment.getLruCache2().get(this.cacheName);
            if (view == null) {
                WeakReference<View> weakView = fragment.getWeakCache2().get(this.cacheName);
                if (weakView != null) {
                    view = weakView.get();
                }
            }

            // A cache hit is delivered with index 0 and a null group on a later main-thread turn.
            // attached is already true before that delivery runs.
            boolean attached = false;
            View attachedView = view;
            if (attachedView != null) {
                Handler h = new Handler(Looper.getMainLooper());
                Runnable doSynchronization = new Runnable() {
                    @Override
                    public final void run() {
                        delegate.a(attachedView, 0, null);
                    }
                };
                h.post(doSynchronization);

                attached = true;
            }
            this.attached = attached;
        }

        @Override
        public void a(View view, int index, ViewGroup group) {
            if (view == null) {
                k0.t.c.i.a("view");
                throw null;
            }

            // Every inflated view overwrites both entries under cacheName before forwarding, so
            // later lookups for that name find it.
            CacheFragment fragment = CacheFragment.Companion.a(fragmentManager);
            fragment.getLruCache2().put(cacheName, view);
            // The weak entry keeps the view findable after the first cache drops the name, as long
            // as the view is still reachable elsewhere.
            fragment.getWeakCache2().put(cacheName, new WeakReference<View>(view));
            delegate.a(view, index, group);
        }
    }


    /**
     * Helpers for the views kept in the [CacheFragment] of a fragment manager
     */
    final class ViewCache {

        /**
         * Holds no state; all storage lives in the CacheFragment of the given fragment manager.
         */
        public static final ViewCache instance = new ViewCache();

        /** Objects kept under a name for the screens of one activity (e.g. its fragment manager). */
        private final java.util.Map<String, WeakReference<Object>> named = new java.util.HashMap<>();

        /** Keeps value under name (weakly, so a finished activity's objects can go). */
        public final synchronized void put(String name, Object value) {
            named.put(name, new WeakReference<>(value));
        }

        /** The object kept under name, or null. */
        public final synchronized Object get(String name) {
            WeakReference<Object> ref = named.get(name);
            return ref != null ? ref.get() : null;
        }

        /** Remove the [View] cached under [name] */
        public final void remove2(String name, i fragmentManager) {
            if (name == null) {
                k0.t.c.i.a("name");
                throw null;
            }
            if (fragmentManager == null) {
                k0.t.c.i.a("fragmentManager");
                throw null;
            }

            CacheFragment fragment = CacheFragment.Companion.a(fragmentManager);
            fragment.getLruCache2().remove(name);
            // Both entries must go; removing only one would let find still return the view through
            // the other.
            fragment.getWeakCache2().remove(name);
        }

        /**
         * Return a `View` from `name` if it exists within the in-memory cache
         *
         * @return nullable `View`
         */
        public final View find(String name, i fragmentManager) {
            if (name == null) {
                k0.t.c.i.a("name");
                throw null;
            }
            if (fragmentManager == null) {
                k0.t.c.i.a("fragmentManager");
                throw null;
            }

            CacheFragment fragment = CacheFragment.Companion.a(fragmentManager);
            View view = fragment.getLruCache2().get(name);
            // Returns null when both caches miss or the weak reference has been cleared.
            if (view == null) {
                WeakReference<View> weakView = fragment.getWeakCache2().getOrDefault(name, null);
                if (weakView != null) {
                    view = weakView.get();
                }
            }
            return view;
        }

        /**
         * Store a [view] in the in-memory cache under `name`
         */
        public final void put2(String name, i fragmentManager, View view) {
            if (name == null) {
                k0.t.c.i.a("name");
                throw null;
            }
            if (fragmentManager == null) {
                k0.t.c.i.a("fragmentManager");
                throw null;
            }
            if (view == null) {
                k0.t.c.i.a("view");
                throw null;
            }

            // Same storing as CachedViewListener.a, but nothing is forwarded.
            CacheFragment fragment = CacheFragment.Companion.a(fragmentManager);
            fragment.getLruCache2().put(name, view);
            fragment.getWeakCache2().put(name, new WeakReference<View>(view));
        }
    }
}
