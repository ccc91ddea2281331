/*
 * Carries out one view step of the chain that AnimContainer.attach builds after DetachCallable:
 * step 0 asks the container to detach the event's current view and router, and step 1 asks it to
 * transition to the next view and router with the back flag. Both return the container's
 * Observable.
 */
package app.map;

import android.view.View;

import app.trip.rx.RouterUtil;

import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

// step 0 removes the current view, step 1 shows the next one
public final class AnimRouteStep<T, R> implements Function {

  /**
   * Only 0 and 1 are handled; any other value makes apply throw.
   */
  public final int step;
  /**
   * Cast to MapRouter.AnimContainer on each apply, and info to RouterUtil.Info, so other types
   * fail there with ClassCastException.
   */
  public final Object container;
  public final Object info;

  @Override
  public final Object apply(Object it) {
    int step = this.step;
    if (step != 0) {
      if (step != 1) {
        throw null;
      }
      if (((Unit) it) == null) {
        Intrinsics.a("it");
        throw null;
      }
      MapRouter.AnimContainer animContainer = (MapRouter.AnimContainer) this.container;
      RouterUtil.Info routeInfo = (RouterUtil.Info) this.info;
      View nextView = routeInfo.nextView;
      g0.m.b.c.o nextRouter = routeInfo.nextRouter;
      boolean isBack = routeInfo.isBack;
      routeInfo.getCurrentRouter();
      return animContainer.transition(nextView, nextRouter, isBack);
    }
    if (((Unit) it) == null) {
      Intrinsics.a("it");
      throw null;
    }
    return ((MapRouter.AnimContainer) this.container).detach(((RouterUtil.Info) this.info).getCurrentView(),
        ((RouterUtil.Info) this.info).getCurrentRouter());
  }

  public AnimRouteStep(int step, Object container, Object info) {
    this.step = step;
    this.container = container;
    this.info = info;
  }
}
