/*
 * Supplies the mapping steps of the DialogTransition chain, one instance per step, each taking and
 * returning Unit. step picks the branch, and target and data hold that branch's inputs. Steps 0
 * and 1 pass a router to the parent held in the RouterUtil.Info event, skipping a null router.
 * Step 2 hides the background and the container when the next router is null.
 */
package app.dialog.router;

import android.view.View;

import app.trip.rx.RouterUtil;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lib.arch.router.core.RouterProvider;

// Step 0 detaches the exiting router, step 1 attaches the entering router,
// step 2 hides the dialog views when no router enters.
public final class DialogTransitionStep<T, R> implements Function<T, R> {
  
  /**
   * Only 0, 1 and 2 are handled; any other value throws NullPointerException.
   */
  public final int step;
  /**
   * The exiting router for step 0, the entering router for step 1, and the DialogTransition for
   * step 2; the routers may be null.
   */
  public final Object target;
  /**
   * The RouterUtil.Info event for steps 0 and 1; for step 2, the next router, with null meaning
   * nothing enters.
   */
  public final Object data;
  
  public DialogTransitionStep(int step, Object target, Object data) {
    this.step = step;
    this.target = target;
    this.data = data;
  }

  @Override
  public final R apply(T unit) {
    g0.m.b.c.o router;
    switch(this.step) {
      case 0:
        Intrinsics.checkParameterIsNotNull((Unit)unit, "it");
        router = (g0.m.b.c.o)this.target;
        if (router != null) {
          ((RouterUtil.Info)(RouterUtil.RouterEvent)this.data).parent.b(router);
        }

        return (R)Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((Unit)unit, "it");
        router = (g0.m.b.c.o)this.target;
        if (router != null) {
          ((RouterUtil.Info)(RouterUtil.RouterEvent)this.data).parent.a(router);
        }

        return (R)Unit.INSTANCE;
      case 2:
        Intrinsics.checkParameterIsNotNull((Unit)unit, "it");
        // Hiding happens only when nothing enters, so a switch to another dialog keeps the views
        // visible.
        if (this.data == null) {
          ((DialogRouter.DialogTransition)this.target).bgView.setVisibility(View.GONE);
          DialogRouter.DialogTransition.getParentView((DialogRouter.DialogTransition)this.target).setVisibility(View.GONE);
        }

        return (R)Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
