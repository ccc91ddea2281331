/*
 * Registers the SEARCHBYPHONE dialog screen with the dialog scope. For each builder, the lambda
 * builds a view provider, a presenter, an interactor and a router, and stores the router on the
 * builder.
 */
package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

/** SEARCHBYPHONE: the user search by phone number (PhoneSearchRequest). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SearchPhoneDialogGraph implements DialogGraph.DialogScreen {
  @Override
  public void bind(DialogGraph.Scope s) {
    s.screen("SEARCHBYPHONE", new app.search.phone.RouterFactory(s.injectorProvider), app.search.phone.SearchPhoneModule.class,
        builder -> {
          // Only the router needs a forward slot, because the interactor is built before the
          // router it takes. The slot stays empty until it is filled below, so the provider that
          // ref wraps must not be called before then.
          j0.a.Provider[] router = new j0.a.Provider[1];
          j0.a.Provider vb = single(new app.search.phone.ViewFactory(s.containerProvider));
          j0.a.Provider view = single(new app.search.phone.SearchPhonePresenterFactory(vb, s.dialogRouter,
              s.c.booleanStateProvider, s.c.remoteSourceProvider, s.c.errorDispatcherProvider, s.c.configProvider));
          j0.a.Provider interactor = single(new app.search.phone.SearchPhoneInteractorFactory(view, ref(router)));
          router[0] = single(new app.search.phone.SearchPhoneRouterFactory(interactor, view));
          // Calling get here, after router[0] is set, is what resolves the chain. Moving it above
          // that assignment would read an empty slot.
          builder.router = (app.search.phone.SearchPhoneRouter) router[0].get();
        });
  }
}
