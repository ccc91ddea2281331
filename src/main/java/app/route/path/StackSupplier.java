/*
 * Each invoke() builds a new f0.h.f from the stacks field of the owning RouteRegistry.
 */
package app.route.path;

import k0.t.c.j;

public final class StackSupplier extends j implements k0.t.b.a {
  public final RouteRegistry source;

  @Override public Object invoke() {
    return new f0.h.f<>(source.stacks);
  }

  public StackSupplier(RouteRegistry owner) {
    super(0);
    this.source = owner;
  }
}
