/*
 * Each invoke() returns a new CacheFragment.ViewModel, so every CacheFragment built with it gets
 * its own pools.
 */
package app.cache.fragment;

import k0.t.c.j;

public final class ViewModelFactory extends j implements k0.t.b.a {
  public static final ViewModelFactory instance;

  @Override public Object invoke() {
    return new CacheFragment.ViewModel();
  }

  static {
    instance = new ViewModelFactory();
  }

  public ViewModelFactory() {
    super(0);
  }
}
