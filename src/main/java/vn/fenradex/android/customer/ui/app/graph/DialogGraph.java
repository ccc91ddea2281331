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
 * ("/CONFIRMDIALOG" ...), which go in the dialog's view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogGraph implements DaggerClientApplicationComponent.ScreenGraph {
  @Override
  public void bind(ActivityGraph g) {
    DaggerClientApplicationComponent c = g.component;
    g.screen(null, null, BaseDialog.class, dialog -> {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> builders = new LinkedHashMap<>();
      h0.c.DispatchingAndroidInjector<Object> injector = new h0.c.DispatchingAndroidInjector<>(builders);
      j0.a.Provider injectorProvider = () -> injector;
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
