/*
 * Shared singleton factory; each get call still returns a new ListScope.
 */
package app.booking.request;

public final class ListScopeFactory implements h0.d.d {

  public static final ListScopeFactory INSTANCE = new ListScopeFactory();

  @Override public Object get() {
    return new ListModule.ListScope();
  }
}
