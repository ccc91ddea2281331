/*
 * Each get call builds a fresh BooleanState, so callers never share one.
 */
package app.dialog.queue;

import h0.d.d;

public final class BooleanStateProvider implements d {
  public static final BooleanStateProvider INSTANCE = new BooleanStateProvider();

  @Override public Object get() {
    return new BooleanState();
  }
}
