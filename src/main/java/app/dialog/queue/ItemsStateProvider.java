/*
 * Each get call builds a new, separate ItemsState instead of reusing one.
 */
package app.dialog.queue;

import h0.d.d;

public final class ItemsStateProvider implements d {
  public static final ItemsStateProvider INSTANCE = new ItemsStateProvider();

  @Override public Object get() {
    return new ItemsState();
  }
}
