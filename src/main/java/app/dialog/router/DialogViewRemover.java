/*
 * Maps the exit animation's Unit emission to removing the given view from the dialog container, so
 * the view stays attached until its exit has played.
 */
package app.dialog.router;

import android.view.View;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogViewRemover<T, R> implements Function<T, R> {
  public final DialogRouter.DialogTransition parent;
  public final View view;
  
  public DialogViewRemover(DialogRouter.DialogTransition parent, View view) {
    this.parent = parent;
    this.view = view;
  }
  
  @Override
  public Object apply(Object unit) {
    Intrinsics.checkParameterIsNotNull((Unit)unit, "it");
    
    // Runs once for each emission; removing a view that is no longer a child leaves the container
    // unchanged.
    DialogRouter.DialogTransition.getParentView(parent).removeView(view);
    return Unit.INSTANCE;
  }
}
