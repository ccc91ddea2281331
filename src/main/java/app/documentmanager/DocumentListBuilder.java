/*
 * Builds the document list screen. RouterFactory creates a DocumentListBuilder whose router field
 * the injector fills. ViewManagerFactory creates the view manager from the document manager layout
 * inside a given parent. RouterProvider and DocumentManagerFactory use the shared factory
 * instances.
 */
package app.documentmanager;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import k0.t.c.Intrinsics;

/** @property router must be not null */
public final class DocumentListBuilder {

    /**
     * Filled by the injector during construction with a DocumentListView, which this screen uses
     * as its router.
     */
    public DocumentListView router;

    public static abstract class Companion {

        public static final RouterFactory factory = new RouterFactory(null);

        public static final class RouterFactory {
            public final g0.m.b.c.o<?> createRouter(h0.c.b<Object> injector) {
                if(injector == null) {
                    Intrinsics.a("injector");
                    throw null;
                }
                DocumentListView result = new DocumentListBuilder(injector, null).router;
                if(result != null) {
                    return result;
                }
                // Injection left router unset; throw null stops creation instead of returning
                // null.
                Intrinsics.b("router");
                throw null;
            }

            public RouterFactory(k0.t.c.f marker) {
            }
        }
    }

    public static abstract class ViewCompanion {

        public static final ViewManagerFactory factory = new ViewManagerFactory(null);

        public static final class ViewManagerFactory {

            public final g0.m.b.b.a.e_2.a createDocumentManager(ViewGroup parent) {
                if(parent == null) {
                    Intrinsics.a("parent");
                    throw null;
                }
                // Each call builds a new view manager bound to the given parent and the document
                // manager layout.
                return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_document_manager, null,
                        null, 12);
            }

            public ViewManagerFactory(k0.t.c.f marker) {
            }
        }
    }

    /**
     * Injection runs inside the constructor, so router is already set when createRouter reads it.
     */
    public DocumentListBuilder(h0.c.b injector, k0.t.c.f marker) {
        injector.inject(this);
    }
}
