/*
 * Component interface typed to SearchPhoneModule, with a matching Builder.
 */
package app.search.phone;

public interface SearchPhoneComponent extends h0.c.a<SearchPhoneModule> {

  interface Builder extends h0.c.a.a_2<SearchPhoneModule> {
  }
}
