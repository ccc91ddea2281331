/*
 * Callback that switches the presenter's vehicle adapter to the Pending page when navigation
 * reports reloadNeeded, and then calls reload on navigation unconditionally. The flag is read
 * before reload, so the page switch reflects the state from before reloading. It returns Unit to
 * fit a Kotlin function slot.
 */
package app.documentdetail;

import app.ui.document.state.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      DocumentDetailPresenter documentDetailPresenter = this.presenter;
      if (documentDetailPresenter.navigation.reloadNeeded) {
         documentDetailPresenter.vehicleManagerAdapter.setType(LoadState.Pending);
      }

      this.presenter.navigation.reload();
      return Unit.INSTANCE;
   }

   public RefreshAction(DocumentDetailPresenter presenterInput) {
      super(0);
      this.presenter = presenterInput;
   }

   public final DocumentDetailPresenter presenter;
}
