/*
 * Middle step of AnimContainer.transition for DropLocationView routers: calls the router's
 * attach(view) and returns that result through Observable.w. A router that is not a
 * MapRouter.DropLocationView fails the cast.
 */
package app.map;

import android.view.View;

import i0.d.Observable;
import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ViewDetachFunction<T, R> implements Function<Unit, Observable<Unit>> {

  @Override
  public final Observable<Unit> apply(Unit it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    return Observable.w(((MapRouter.DropLocationView) router).attach(view));
  }

  public final g0.m.b.c.o router;
  public final View view;

  public ViewDetachFunction(g0.m.b.c.o r, View view) {
    this.router = r;
    this.view = view;
  }
}
