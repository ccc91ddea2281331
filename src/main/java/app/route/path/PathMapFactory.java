/*
 * Each invoke() returns a new, empty f0.h.a, so callers never share the map it builds.
 */
package app.route.path;

import k0.t.c.j;

public final class PathMapFactory extends j implements k0.t.b.a {
  public static final PathMapFactory instance;

  @Override public Object invoke() {
    return new f0.h.a<>();
  }

  static {
    instance = new PathMapFactory();
  }

  public PathMapFactory() {
    super(0);
  }
}
