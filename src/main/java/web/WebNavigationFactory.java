/*
 * Dagger factory; each get returns a new WebNavigation rather than a shared one.
 */
package web;

import dagger.internal.Factory;

public final class WebNavigationFactory implements Factory<WebNavigation> {
  public static final WebNavigationFactory INSTANCE = new WebNavigationFactory();

  @Override
  public WebNavigation get() {
    return new WebNavigation();
  }
}
