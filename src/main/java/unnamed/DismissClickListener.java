/*
 * Click listener that dismisses the stored FullScreenDialog. Kinds 0 and 1 are identical and the
 * clicked view is ignored. Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.trip.rx.DialogHelper;

public final class DismissClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        ((DialogHelper.FullScreenDialog) this.target).dismiss();
        return;
      case 1:
        ((DialogHelper.FullScreenDialog) this.target).dismiss();
        return;
      default:
        throw null;
    }
  }

  public DismissClickListener(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
