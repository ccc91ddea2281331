/*
 * Runnable that pushes a PinStep onto the PinSetupController's step subject. Kind 0 emits
 * PinStep.None and kind 1 emits PinStep.ForgotPin. Any other kind throws a NullPointerException.
 */
package unnamed;

import app.pin.setup.PinSetupController;

public final class ForgotPinRunnable implements Runnable {
  public final int kind;
  public final Object target;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        PinSetupController.getStepSubject((PinSetupController) this.target).onNext(PinSetupController.PinStep.None);
        return;
      case 1:
        PinSetupController.getStepSubject((PinSetupController) this.target).onNext(PinSetupController.PinStep.ForgotPin);
        return;
      default:
        throw null;
    }
  }

  public ForgotPinRunnable(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
