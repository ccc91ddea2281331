/*
 * Each invoke() returns a new LruCache with capacity 10; with the default size of one per entry,
 * it holds ten views.
 */
package app.cache.fragment;

import android.util.LruCache;

import k0.t.c.j;

public final class LruCacheFactory extends j implements k0.t.b.a {
  public static final LruCacheFactory instance;

  @Override public Object invoke() {
    return new LruCache(10);
  }

  static {
    instance = new LruCacheFactory();
  }

  public LruCacheFactory() {
    super(0);
  }
}
