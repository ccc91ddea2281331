/*
 * Click listener that hands the stored TripHistoryDetailView and the stored view to
 * TripHistoryDetailView.toggleFareDetails. Kinds 0 and 1 behave the same. The clicked view passed
 * to onClick is ignored. Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.trip.detail.TripHistoryDetailView;

public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object view;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        TripHistoryDetailView.toggleFareDetails((TripHistoryDetailView) this.target, (View) this.view);
        return;
      case 1:
        TripHistoryDetailView.toggleFareDetails((TripHistoryDetailView) this.target, (View) this.view);
        return;
      default:
        throw null;
    }
  }

  /**
   * The kind is not checked here, so an unknown kind only fails on the first click.
   */
  public ActionClickListener(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.view = obj2;
  }
}
