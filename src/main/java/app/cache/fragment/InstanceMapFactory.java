/*
 * Each invoke() returns a new, empty f0.h.a; CacheFragment uses the shared instance to build its
 * static manager-to-fragment map.
 */
package app.cache.fragment;

import k0.t.c.j;

public final class InstanceMapFactory extends j implements k0.t.b.a {
  public static final InstanceMapFactory instance;

  @Override public Object invoke() {
    return new f0.h.a<>();
  }

  static {
    instance = new InstanceMapFactory();
  }

  public InstanceMapFactory() {
    super(0);
  }
}
