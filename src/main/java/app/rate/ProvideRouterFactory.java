/*
 * Supplies the rating router: get() fetches the injector, has
 * RateDriverBuilder.Builder.Companion.build inject a RateDriverBuilder and return its router, then
 * checks the result with a1.c.
 */
package app.rate;

import g0.h.d.m.f0.a.a1;

public final class ProvideRouterFactory implements h0.d.d {
  @Override
  public Object get() {
    h0.c.b<Object> injector = this.injectorProvider.get();
    g0.m.b.c.o result = RateDriverBuilder.Builder.Companion.build(injector);
    a1.c(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public ProvideRouterFactory(j0.a.a<h0.c.b<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public final j0.a.a<h0.c.b<Object>> injectorProvider;
}
