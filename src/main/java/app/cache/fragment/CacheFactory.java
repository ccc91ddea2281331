/*
 * Each invoke() call returns a new, empty CacheFragment.ViewHolderPool, and the single shared
 * instance supplies every ViewModel's pool cache.
 */
package app.cache.fragment;

import k0.t.c.j;

public final class CacheFactory extends j implements k0.t.b.a {
  public static final CacheFactory instance;

  @Override public Object invoke() {
    return new CacheFragment.ViewHolderPool();
  }

  static {
    instance = new CacheFactory();
  }

  public CacheFactory() {
    super(0);
  }
}
