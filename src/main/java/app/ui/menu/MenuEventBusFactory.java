/*
 * Singleton provider that returns a new MenuEventBus, with its own subject, on every get().
 */
package app.ui.menu;

import h0.d.d;

public final class MenuEventBusFactory implements d<MenuEventBus> {

  public static final MenuEventBusFactory INSTANCE = new MenuEventBusFactory();

  @Override
  public MenuEventBus get() {
    return new MenuEventBus();
  }
}
