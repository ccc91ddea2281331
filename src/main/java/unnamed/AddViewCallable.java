/*
 * Callable that adds the stored view to the parentView of the stored AnimContainer and returns
 * Unit.INSTANCE. Kinds 0 and 1 do the same work. Any other kind throws a NullPointerException when
 * called.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Callable;

import app.map.MapRouter.AnimContainer;
import kotlin.Unit;

public final class AddViewCallable<V> implements Callable {
  public final int kind;
  public final Object target;
  public final Object view;

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        ((AnimContainer) this.target).parentView.addView((View) this.view);
        return Unit.INSTANCE;
      case 1:
        ((AnimContainer) this.target).parentView.addView((View) this.view);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public AddViewCallable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.view = obj2;
  }
}
