/*
 * Component interface typed to ListModule, with a Builder typed the same way.
 */
package app.booking.request;

public interface ListComponent extends h0.c.a<ListModule> {

  interface Builder extends h0.c.a.a_2<ListModule> {
  }
}
