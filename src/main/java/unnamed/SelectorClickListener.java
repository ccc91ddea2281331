/*
 * Click listener that emits the stored DocumentDetailPresenter.Action on the presenter's
 * getEventSubject28 subject. Kinds 0 and 1 do the same, and the clicked view is ignored. Other
 * kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.documentdetail.DocumentDetailPresenter;

public final class SelectorClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object item;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // The action is fixed at construction, so a given listener sends the same action on every
        // click.
        DocumentDetailPresenter.getEventSubject28((DocumentDetailPresenter) this.target).onNext((DocumentDetailPresenter.Action) this.item);
        return;
      case 1:
        DocumentDetailPresenter.getEventSubject28((DocumentDetailPresenter) this.target).onNext((DocumentDetailPresenter.Action) this.item);
        return;
      default:
        throw null;
    }
  }

  public SelectorClickListener(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.item = obj2;
  }
}
