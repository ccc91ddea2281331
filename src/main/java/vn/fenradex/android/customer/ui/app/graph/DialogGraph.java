package vn.fenradex.android.customer.ui.app.graph;

import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ref;
import static vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.single;

import android.view.ViewGroup;

import dagger.android.AndroidInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.dialog.router.DialogRouterInjector;
import app.ui.bookingrequest.BaseDialog;
import app.ui.dialog.confirm.ConfirmDialogModule;

import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent;
import vn.fenradex.android.customer.ui.app.DaggerClientApplicationComponent.ActivityGraph;

/**
 * The dialog host (SubjectPresenter: the injector of BaseDialog). Each BaseDialog gets its own
 * subcomponent: the dialog router (DialogRouterInjector, under the dialog's name "BaseDialog" in its
 * routerProviders) and the dialog screens that router shows by the queued item's path
 * ("/CONFIRMDIALOG", "/PAYMENTDIALOG" ...), which go in the dialog's view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogGraph implements DaggerClientApplicationComponent.ScreenGraph {
  /** The dialog screens besides CONFIRMDIALOG, by the queued item's path: one class each. */
  public static final String[] DIALOGS = {"NoteDialog", "PictureDialog", "SearchPhoneDialog", "BottomSheetDialog"};

  /** What one dialog's subcomponent offers its screens. */
  public static final class Scope {
    public final DaggerClientApplicationComponent c;
    public final ActivityGraph g;
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> builders;
    /** Path name ("NOTEDIALOG") -> the provider of that screen's router. */
    public final Map<String, j0.a.Provider> routers;
    public final j0.a.Provider injectorProvider;
    /** The dialog's view: the screens' views go in it. */
    public final j0.a.Provider containerProvider;
    /** The dialog router (DialogRouterAware) the screens close themselves through. */
    public final j0.a.Provider dialogRouter;

    Scope(DaggerClientApplicationComponent c, ActivityGraph g, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> builders,
        Map<String, j0.a.Provider> routers, j0.a.Provider injectorProvider, j0.a.Provider containerProvider,
        j0.a.Provider dialogRouter) {
      this.c = c;
      this.g = g;
      this.builders = builders;
      this.routers = routers;
      this.injectorProvider = injectorProvider;
      this.containerProvider = containerProvider;
      this.dialogRouter = dialogRouter;
    }

    /** Puts a dialog screen under name, and its builder's injector under builderClass. */
    public <B> void screen(String name, javax.inject.Provider router, Class<B> builderClass,
        DaggerClientApplicationComponent.ScreenInjector<B> screenInjector) {
      routers.put(name, router::get);
      builders.put(builderClass,
          () -> (AndroidInjector.Factory<B>) instance -> builder -> screenInjector.inject((B) builder));
    }
  }

  /** One dialog screen: puts its router and builder in the dialog's scope. */
  public interface DialogScreen {
    void bind(Scope scope);
  }

  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen(null, null, BaseDialog.class, dialog -> {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> builders = new LinkedHashMap<>();
      // The injector takes its factories when made: made once every dialog screen is bound.
      h0.c.DispatchingAndroidInjector[] injector = new h0.c.DispatchingAndroidInjector[1];
      j0.a.Provider injectorProvider = () -> injector[0];
      j0.a.Provider dialogProvider = () -> dialog;
      j0.a.Provider containerProvider = () -> (ViewGroup) dialog.getView();
      Map<String, j0.a.Provider> dialogRouters = new LinkedHashMap<>();
      j0.a.Provider dialogRoutersProvider = () -> dialogRouters;
      j0.a.Provider[] dialogRouter = new j0.a.Provider[1];

      builders.put(DialogRouterInjector.class, () -> (AndroidInjector.Factory<DialogRouterInjector>) instance -> builder -> {
        j0.a.Provider[] interactor = new j0.a.Provider[1];
        dialogRouter[0] = single(new app.dialog.router.DialogRouterFactory(containerProvider, dialogProvider,
            c.loggerProvider, c.dialogQueueProvider, dialogRoutersProvider, ref(interactor)));
        interactor[0] = single(new app.dialog.router.DialogInteractorFactory(
            single(app.dialog.router.DialogPresenterFactory.INSTANCE), ref(dialogRouter)));
        ((DialogRouterInjector) builder).router = (app.dialog.router.DialogRouter) dialogRouter[0].get();
      });

      // CONFIRMDIALOG: the confirmation dialog (ConfirmDialogInfo).
      dialogRouters.put("CONFIRMDIALOG", new app.ui.dialog.confirm.RouterProvider(injectorProvider)::get);
      builders.put(ConfirmDialogModule.class, () -> (AndroidInjector.Factory<ConfirmDialogModule>) instance -> builder -> {
        j0.a.Provider[] vb = new j0.a.Provider[1];
        j0.a.Provider[] view = new j0.a.Provider[1];
        j0.a.Provider[] interactor = new j0.a.Provider[1];
        j0.a.Provider[] router = new j0.a.Provider[1];
        vb[0] = single(new app.ui.dialog.confirm.ViewBuilderProvider(containerProvider));
        view[0] = single(new app.ui.dialog.confirm.PresenterFactory(ref(vb), ref(dialogRouter), g.glideProvider));
        interactor[0] = single(new app.ui.dialog.confirm.InteractorFactory(ref(view), ref(router)));
        router[0] = single(new app.ui.dialog.confirm.RouterFactory(ref(view), ref(interactor)));
        ((ConfirmDialogModule) builder).router = (app.ui.dialog.confirm.ConfirmDialogRouter) router[0].get();
      });

      // The other dialog screens, each its own class (loaded by name, so one that does not build
      // yet leaves out only that dialog).
      Scope scope = new Scope(c, g, builders, dialogRouters, injectorProvider, containerProvider, ref(dialogRouter));
      // PAYMENTDIALOG: the payment method picker (PaymentDialogRoute); the method chosen goes to the route's subject.
      scope.screen("PAYMENTDIALOG", new e.a.a.a.a.b.payment.RouterFactory(injectorProvider),
          e.a.a.a.a.b.payment.PaymentSelectorModule.class, builder -> {
            j0.a.Provider[] router = new j0.a.Provider[1];
            j0.a.Provider view = single(new e.a.a.a.a.b.payment.PaymentSelectorPresenterFactory(
                single(new e.a.a.a.a.b.payment.PaymentViewBuilderProvider(containerProvider)), ref(dialogRouter),
                c.remoteSourceProvider, g.glideProvider));
            j0.a.Provider interactor = single(new e.a.a.a.a.b.payment.PaymentSelectorInteractorFactory(view, ref(router)));
            router[0] = single(new e.a.a.a.a.b.payment.PaymentSelectorControllerFactory(interactor, view));
            builder.router = (e.a.a.a.a.b.payment.PaymentSelectorController) router[0].get();
          });
      for (String screen : DIALOGS) {
        String name = "vn.fenradex.android.customer.ui.app.graph." + screen + "Graph";
        try {
          ((DialogScreen) Class.forName(name).getDeclaredConstructor().newInstance()).bind(scope);
        } catch (ReflectiveOperationException | LinkageError e) {
          android.util.Log.w("DialogGraph", "dialog screen not built: " + name + " (" + e + ")");
        }
      }

      injector[0] = new h0.c.DispatchingAndroidInjector<>(builders);

      Map<String, j0.a.Provider> own = new LinkedHashMap<>();
      own.put("BaseDialog", new app.dialog.router.DialogRouterCreatorFactory(injectorProvider)::get);
      dialog.routerProviders = (Map) own;
      dialog.loading = (app.dialog.queue.BooleanState) c.booleanStateProvider.get();
      dialog.logger = (app.trip.rx.Logger2) c.loggerProvider.get();
      dialog.dialogQueue = (app.dialog.queue.DialogQueue) c.dialogQueueProvider.get();
      dialog.appConfig = (vn.fenradex.android.ui.app.AppConfiguration) c.configProvider.get();
      dialog.workManagerOp = (g0.h.b.a.i) c.mapGatewayOptionalProvider.get();
    });
  }
}
