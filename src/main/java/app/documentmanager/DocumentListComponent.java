/*
 * Injection interfaces, a component and a subcomponent, both targeting DocumentListBuilder.
 */
package app.documentmanager;

public interface DocumentListComponent extends h0.c.a<DocumentListBuilder> {
  interface DocumentListSubcomponent extends h0.c.a.a_2<DocumentListBuilder> {}
}
