package app.booking.request;

import app.data.model.ServiceMode;

// Maps Mode constants to switch case indexes.
public final class ModeSwitchMap {

  public static final int[] $SwitchMap$app$data$model$Mode = new int[ServiceMode.values().length];

  static {
    // Only Standard gets a case; every other Mode maps to 0.
    $SwitchMap$app$data$model$Mode[ServiceMode.Standard.ordinal()] = 1;
  }
}
