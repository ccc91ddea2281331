/*
 * Builds a new PromoCodeRouter on each get, resolving the AppSettingsPresenter and AppSettingsView
 * providers at that moment and passing them in that order.
 */
package app.settings;

public final class PromoCodeRouterFactory implements h0.d.d {
   public final j0.a.a<AppSettingsPresenter> interactorProvider;
   public final j0.a.a<AppSettingsView> presenterProvider;

   public PromoCodeRouterFactory(j0.a.a<AppSettingsPresenter> interactorProvider, j0.a.a<AppSettingsView> presenterProvider) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
   }

   @Override
   public Object get() {
      return new PromoCodeRouter(this.interactorProvider.get(), this.presenterProvider.get());
   }
}
