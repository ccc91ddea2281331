/*
 * Provider that fetches the parent ViewGroup and has DocumentListBuilder's shared
 * ViewManagerFactory build the view manager inside it.
 */
package app.documentmanager;

import android.view.ViewGroup;

import g0.h.d.m.f0.a.a1;

import h0.d.d;

public final class DocumentManagerFactory implements d<g0.m.b.b.a.e_2.a> {

  public final j0.a.a<ViewGroup> parentProvider;

  public DocumentManagerFactory(j0.a.a<ViewGroup> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public g0.m.b.b.a.e_2.a get() {
    ViewGroup parent = parentProvider.get();
    DocumentListBuilder.ViewCompanion.ViewManagerFactory factory =
        DocumentListBuilder.ViewCompanion.factory;
    g0.m.b.b.a.e_2.a result = factory.createDocumentManager(parent);
    // createDocumentManager returns a newly constructed object and so never null; this check only
    // enforces the provider contract.
    a1.c(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
