/*
 * Completion action that pushes false into the repository's loading subject only when the shared
 * boolean ref holds true. The ref is a mutable cell shared with other code, so its value is read
 * when run fires, not at construction.
 */
package app.documentdetail;

import app.documentdetail.Action;
import kotlin.jvm.internal.Ref;

public final class LoadingResetAction implements Action {

   @Override
   public final void run() {
      if (this.flag.element) {
         this.presenter.loading.onNext(Boolean.valueOf(false));
      }

   }

   public LoadingResetAction(VehicleDocumentRepository presenterInput, Ref.BooleanRef flagInput) {
      this.presenter = presenterInput;
      this.flag = flagInput;
   }

   public final VehicleDocumentRepository presenter;
   public final Ref.BooleanRef flag;
}
