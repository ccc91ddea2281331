/*
 * Kotlin one-argument function that converts a Number to int and passes it to
 * OnTripClientPresenter.onIndexSelected on the stored presenter, returning Unit. Kinds 0, 1 and 2
 * behave the same.
 */
package unnamed;

import app.ontrip.ui.OnTripClientPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIndexConsumer extends Lambda implements Function1 {
  public final int kind;
  public final Object target;

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        // intValue() truncates a non-integer number, so 2.7 becomes 2. A null argument fails with
        // a NullPointerException at this call.
        int intValue = ((Number) obj).intValue();
        OnTripClientPresenter.onIndexSelected((OnTripClientPresenter) this.target, intValue);
        return Unit.INSTANCE;
      case 1:
        int intValue2 = ((Number) obj).intValue();
        OnTripClientPresenter.onIndexSelected((OnTripClientPresenter) this.target, intValue2);
        return Unit.INSTANCE;
      case 2:
        int intValue3 = ((Number) obj).intValue();
        OnTripClientPresenter.onIndexSelected((OnTripClientPresenter) this.target, intValue3);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public IntIndexConsumer(int i, Object obj) {
    // super(1) declares the arity of the Lambda as one parameter, matching Function1.
    super(1);
    this.kind = i;
    this.target = obj;
  }
}
