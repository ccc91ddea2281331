/*
 * Each invoke() returns a new, empty f0.h.a, which CacheFragment uses as its map of weak view
 * references.
 */
package app.cache.fragment;

import k0.t.c.j;

public final class WeakMapFactory extends j implements k0.t.b.a {
  public static final WeakMapFactory instance;

  @Override public Object invoke() {
    return new f0.h.a<>();
  }

  static {
    instance = new WeakMapFactory();
  }

  public WeakMapFactory() {
    super(0);
  }
}
