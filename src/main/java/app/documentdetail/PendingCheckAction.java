/*
 * No-argument callback that switches the vehicle adapter to the Pending page when the presenter's
 * vehicle data holds a value, and then always asks the presenter's navigation to reload. It
 * returns Unit so it fits a Kotlin function slot.
 */
package app.documentdetail;

import app.ui.document.state.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingCheckAction extends Lambda implements Function0 {
   @Override
   public Object invoke()
   {
      // The check reads the current value, so with no vehicle data loaded the page type is left as
      // it is and only the reload runs.
      if (DocumentDetailPresenter.getVehicleData(this.presenter).getValue() != null) {
         this.presenter.vehicleManagerAdapter.setType(LoadState.Pending);
      }
      this.presenter.navigation.reload();
      return Unit.INSTANCE;
   }
   public PendingCheckAction(DocumentDetailPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   public final DocumentDetailPresenter presenter;
}
