/*
 * Last step of AnimContainer.transition for DropLocationView routers: calls the router's
 * animate(view, isBack) and returns Unit. The router must be a MapRouter.DropLocationView, or the
 * cast throws ClassCastException.
 */
package app.map;

import android.view.View;

import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ViewAttachFunction<T, R> implements Function<Unit, Unit> {

  @Override
  public final Unit apply(Unit it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    ((MapRouter.DropLocationView) this.router).animate(this.view, isBack);
    return Unit.INSTANCE;
  }

  public final g0.m.b.c.o router;
  public final View view;
  public final boolean isBack;

  public ViewAttachFunction(g0.m.b.c.o r, View view, boolean z) {
    this.router = r;
    this.view = view;
    this.isBack = z;
  }
}
