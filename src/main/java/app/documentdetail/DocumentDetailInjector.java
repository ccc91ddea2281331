/*
 * Dagger wiring for the document detail screen. Constructing DocumentDetailInjector runs the
 * dispatching injector on it, which fills the router field, and RouterModule's provider returns
 * that router. DocumentDetailModule's provider builds the screen's view description from a parent
 * ViewGroup. It also builds a CameraNavigator whose router is fetched only when RouterGetter is
 * invoked. The provider holders are static singletons that the factory classes reach directly.
 */
package app.documentdetail;

import android.view.ViewGroup;

import app.resources.LayoutResources;
import app.camera.preview.CameraInteractor;
import app.camera.preview.CameraNavigator;
import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import k0.t.b.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class DocumentDetailInjector {
   public DocumentDetailRouter router;

   /**
    * The marker parameter only sets this constructor apart; inject must fill router before
    * anything reads it.
    */
   public DocumentDetailInjector(DispatchingAndroidInjector injector, DefaultConstructorMarker constructorMarker) {
      injector.inject(this);
   }

   public abstract static class DocumentDetailModule {
      public static final DocumentDetailModule.DocumentDetailModuleProviders providers = new DocumentDetailModule.DocumentDetailModuleProviders((DefaultConstructorMarker)null);

      public static final class DocumentDetailModuleProviders {
         public final g0.m.b.b.a.e_2.a createView(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");

            return new g0.m.b.b.a.e_2.a(parent, LayoutResources.app_view_document_detail, null, null, 12);
         }

         public final CameraNavigator createNavigator(Lazy<Map<String, Provider<g0.m.b.c.o<?>>>> routersLazy, Lazy<DocumentDetailRouter> router) {
            Intrinsics.checkParameterIsNotNull(routersLazy, "routersLazy");
            Intrinsics.checkParameterIsNotNull(router, "router");

            // Wrapping the Lazy in a function defers Lazy.get until the navigator invokes it, so
            // building the navigator does not build the router.
            Function0 routerGetter = (Function0)(new DocumentDetailModule.DocumentDetailModuleProviders.RouterGetter(router));
            return new CameraNavigator(CameraInteractor.CameraLens.Back, false, routerGetter, routersLazy);
         }

         public DocumentDetailModuleProviders(DefaultConstructorMarker constructorMarker) {
         }

         // Resolves the router lazily when the navigator asks for it.
         public static final class RouterGetter extends Lambda implements Function0 {
            public final Lazy routerLazy;

            @Override
            public DocumentDetailRouter invoke() {
               Object router = this.routerLazy.get();
               Intrinsics.checkExpressionValueIsNotNull(router, "router.get()");
               return (DocumentDetailRouter)router;
            }

            public RouterGetter(Lazy routerLazy) {
               super(0);
               this.routerLazy = routerLazy;
            }
         }
      }
   }

   public abstract static class RouterModule {
      public static final RouterModule.RouterProviders providers = new RouterModule.RouterProviders(null);

      public static final class RouterProviders {
         public RouterProviders(DefaultConstructorMarker constructorMarker) {
         }

         public final g0.m.b.c.o<?> createRouter(DispatchingAndroidInjector<Object> injector) {
            Intrinsics.checkParameterIsNotNull(injector, "injector");

            // Each call creates a new injector and runs a fresh injection pass, so every call
            // yields the router from that pass.
            DocumentDetailInjector injectorSelf = new DocumentDetailInjector(injector, (DefaultConstructorMarker)null);
            DocumentDetailRouter router = injectorSelf.router;
            // If injection left router unset, this throws UninitializedPropertyAccessException
            // naming router instead of returning null.
            if (router == null) {
               Intrinsics.throwUninitializedPropertyAccessException("router");
            }

            return router;
         }

      }
   }
}
