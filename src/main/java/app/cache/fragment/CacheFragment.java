/*
 * Keeps view caches in a fragment shared per fragment manager, so callers working with the same
 * manager reach the same caches. Companion.getOrCreate finds that fragment under its tag or
 * through a shared map of weak references from managers to fragments, and otherwise creates, adds
 * and records a new one. Each fragment holds three delegates built from the factory singletons: a
 * LruCache of views by string key, a map of weak view references, and a ViewModel whose
 * ViewHolderPool keeps up to ten values by integer key. Building a CacheFragment directly, outside
 * getOrCreate, gives it caches no other caller shares.
 */
package app.cache.fragment;

import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import f0.p.a.i;
import f0.p.a.j;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import k0.d;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class CacheFragment extends Fragment {
  /**
   * Property descriptors from the static block, in the order recycledViewPool, lruCache,
   * weakCache; each getter reads its own slot, so any reordering must move those indexes too.
   */
  public static final h[] $$delegatedProperties;
  /**
   * Static, so every fragment and every caller of getOrCreate shares this one manager-to-fragment
   * map, built from InstanceMapFactory.
   */
  public static final d instances$delegate;
  public static final Companion companion;
  public HashMap viewCache;
  public final d lruCache$delegate;
  public final d recycledViewPool$delegate;
  public final d weakCache$delegate;
  /**
   * The view model (the shared pools) under the name CacheRecyclerView reads.
   */
  public final d<ViewModel> viewModel;

  /**
   * Wraps the pool delegate: each ViewModel, and so each CacheFragment, gets its own
   * ViewHolderPool from CacheFactory.
   */
  public static final class ViewModel {
    public static final h[] $$delegatedProperties;
    public final d cache$delegate = i0.b.d.d.a(CacheFactory.instance);
    /**
     * The same pools under the name CacheRecyclerView reads: one RecycledViewPool per key.
     */
    public final d<ViewHolderPool> pools = cache$delegate;

    static {
      h[] properties = new h[1];
      q cache = new q(v.a(ViewModel.class), "cache", "getCache()Landroid/util/LruCache;");
      v.a.a(cache);
      properties[0] = cache;
      $$delegatedProperties = properties;
    }

  }

  /**
   * Holds at most ten entries: sizeOf counts each entry as 1 against a capacity of 10, so putting
   * an eleventh key evicts the least recently used one. Because create() is overridden, get() on a
   * missing key builds and stores a new value instead of returning null.
   */
  public static final class ViewHolderPool extends LruCache<Integer, RecyclerView.u> {
    @Override public RecyclerView.u create(Integer key) {
      return new RecyclerView.u();
    }

    /**
     * LruCache calls this for evictions, explicit removals and replaced values alike, so every
     * value leaving the cache gets b() called on it; a null old value is skipped.
     */
    @Override public void entryRemoved(boolean isEvicted, Integer key, RecyclerView.u oldValue, RecyclerView.u newValue) {
      if (oldValue != null)
        oldValue.b();
    }

    @Override public int sizeOf(Integer key, RecyclerView.u value) {
      return 1;
    }

    public ViewHolderPool() {
      super(10);
    }
  }

  /**
   * Reads the value from lruCache$delegate; the descriptor at index 1 is the lruCache slot set up
   * in the static block.
   */
  public final LruCache<String, View> getLruCache() {
    d delegate = this.lruCache$delegate;
    h property = $$delegatedProperties[1];
    return (LruCache<String, View>) delegate.getValue();
  }

  // The caches under the names ViewPresenter calls.
  public final LruCache<String, View> getLruCache2() {
    return getLruCache();
  }

  public final f0.h.a<String, WeakReference<View>> getWeakCache2() {
    return getWeakCache();
  }

  /**
   * Same pattern as getLruCache, using slot 2. The map's values are weak references, so get() on a
   * looked-up entry can return null once its view has been collected.
   */
  public final f0.h.a<String, WeakReference<View>> getWeakCache() {
    d delegate = this.weakCache$delegate;
    h property = $$delegatedProperties[2];
    return (f0.h.a<String, WeakReference<View>>) delegate.getValue();
  }

  public static final class Companion {
    public static final h[] $$delegatedProperties;

    /**
     * Returns, in order of preference, the CacheFragment found under the tag, the one recorded for
     * this manager in the instances map, or a newly created and added one. A null manager ends the
     * call with an exception before the lock is taken.
     */
    public final CacheFragment getOrCreate(i fragmentManager) {
      if (fragmentManager == null) {
        k0.t.c.i.a("fragmentManager");
        throw null;
      }

      // Locking on the companion keeps two threads from each creating and recording a fragment for
      // the same manager.
      synchronized (this) {
        Fragment existing = fragmentManager.a("com.uber.rib.fragment.cache.CacheFragment");
        // A CacheFragment already under the tag wins without consulting the instances map.
        if (existing instanceof CacheFragment) {
          return (CacheFragment) existing;
        }

        boolean isSupport = existing != null;
        CacheFragment found;
        if (existing != null && !isSupport) {
          found = null;
        } else {
          // Look up the fragment kept for this manager and drop entries that were collected
          ArrayList<WeakReference<i>> cleanUp = new ArrayList<>();
          found = null;
          // WeakReference does not override equals, so a map lookup with a fresh reference would
          // miss; the loop compares referents by identity instead and keeps the first live match.
          for (Map.Entry<WeakReference<i>, WeakReference<CacheFragment>> entry : getInstances().entrySet()) {
            i manager = entry.getKey().get();
            CacheFragment instance = entry.getValue().get();
            if (manager != null && instance != null) {
              if (manager == fragmentManager && found == null) {
                found = instance;
              }
              continue;
            }
            // A pair whose manager or fragment has been collected is queued for removal.
            cleanUp.add(entry.getKey());
          }

          // Removal runs after the loop so the map is not changed while its entries are being
          // walked.
          for (WeakReference<i> reference : cleanUp) {
            companion.getInstances().remove(reference);
          }
        }

        if (found != null) {
          return found;
        }

        CacheFragment created = new CacheFragment();
        f0.p.a.q transaction = new f0.p.a.a((j) fragmentManager);
        // Another fragment holds the tag, replace it
        if (isSupport) {
          if (existing == null) {
            k0.t.c.i.a();
            throw null;
          }
          transaction.c(existing);
        }
        // The new fragment goes under the same tag string the lookup above uses, so that check can
        // match it on later calls.
        transaction.a(0, created, "com.uber.rib.fragment.cache.CacheFragment", 1);
        transaction.a();
        // Both sides are held weakly, so this map keeps neither the manager nor the fragment from
        // being collected; stale pairs are pruned by the next lookup.
        getInstances().put(new WeakReference<>(fragmentManager), new WeakReference<>(created));
        return created;
      }
    }

    /**
     * getOrCreate reads and changes this shared map only while holding the companion lock.
     */
    public final f0.h.a<WeakReference<i>, WeakReference<CacheFragment>> getInstances() {
      d delegate = CacheFragment.instances$delegate;
      h property = $$delegatedProperties[0];
      return (f0.h.a<WeakReference<i>, WeakReference<CacheFragment>>) delegate.getValue();
    }

    static {
      h[] properties = new h[1];
      q weakCache = new q(v.a(Companion.class), "weakCache", "getWeakCache()Landroidx/collection/ArrayMap;");
      v.a.a(weakCache);
      properties[0] = weakCache;
      $$delegatedProperties = properties;
    }

    public Companion(k0.t.c.f marker) {
    }

    /**
     * getOrCreate under the names its callers use: a(manager) (ViewPresenter) and getInstance(manager)
     * (CacheRecyclerView, which holds the activity's support manager under its AndroidX type).
     */
    public static CacheFragment a(i fragmentManager) {
      return companion.getOrCreate(fragmentManager);
    }

    /**
     * The cast requires the given AndroidX manager to also be an i; any other implementation fails
     * here with a ClassCastException.
     */
    public static CacheFragment getInstance(androidx.fragment.app.FragmentManager fragmentManager) {
      return companion.getOrCreate((i) fragmentManager);
    }

    public Companion() {
    }

  }

  static {
    // Builds the descriptors in the order the getters index them, then the companion, then the
    // shared instances delegate from InstanceMapFactory.
    h[] properties = new h[3];
    q recycledViewPool = new q(v.a(CacheFragment.class), "recycledViewPool", "getRecycledViewPool()Lcom/uber/rib/fragment/cache/CacheFragment$ViewModel;");
    v.a.a(recycledViewPool);
    properties[0] = recycledViewPool;
    q lruCache = new q(v.a(CacheFragment.class), "lruCache", "getLruCache()Landroid/util/LruCache;");
    v.a.a(lruCache);
    properties[1] = lruCache;
    q weakCache = new q(v.a(CacheFragment.class), "weakCache", "getWeakCache()Landroidx/collection/ArrayMap;");
    v.a.a(weakCache);
    properties[2] = weakCache;
    $$delegatedProperties = properties;
    companion = new Companion((k0.t.c.f) null);
    instances$delegate = i0.b.d.d.a(InstanceMapFactory.instance);
  }

  /**
   * Only viewCache is cleared; the view LruCache, the weak map and the pools stay with the
   * fragment, so cached views survive the destruction of this view hierarchy.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /**
   * Each fragment gets fresh delegates. viewModel is the same delegate object as
   * recycledViewPool$delegate, so both names refer to one delegate.
   */
  public CacheFragment() {
    this.recycledViewPool$delegate = i0.b.d.d.a(ViewModelFactory.instance);
    this.lruCache$delegate = i0.b.d.d.a(LruCacheFactory.instance);
    this.weakCache$delegate = i0.b.d.d.a(WeakMapFactory.instance);
    this.viewModel = this.recycledViewPool$delegate;
  }
}
