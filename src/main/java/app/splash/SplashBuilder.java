package app.splash;

/**
 * Injector for {@link SplashRouterBuilder}.
 */
public interface SplashBuilder extends h0.c.a<SplashRouterBuilder> {
  /**
   * Factory of this injector.
   */
  interface ParentComponent extends h0.c.a.a_2<SplashRouterBuilder> {
  }
}
