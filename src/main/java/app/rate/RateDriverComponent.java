/*
 * Declares injection types for RateDriverBuilder, adding no members of their own.
 */
package app.rate;

public interface RateDriverComponent extends h0.c.a<RateDriverBuilder> {
  interface Builder extends h0.c.a.a_2<RateDriverBuilder> {
  }
}
