/*
 * Dagger factory that builds a new DialogRouter on each get from six providers. The view, dialog
 * controller, logger, queue and interactor are resolved at once. The map of routers is wrapped in
 * DoubleCheck.lazy, so it is fetched at most once per router and only when first needed, when a
 * child is first looked up by name.
 */
package app.dialog.router;

import android.view.ViewGroup;

import app.ui.bookingrequest.BaseDialog;
import app.dialog.queue.DialogQueue;
import app.trip.rx.Logger2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import lib.arch.router.core.RouterProvider;

public final class DialogRouterFactory implements Factory {
  public final Provider<ViewGroup> viewGroupProvider;
  public final Provider<BaseDialog> dialogControllerProvider;
  public final Provider<Logger2> loggerProvider;
  public final Provider<DialogQueue> dialogQueueProvider;
  /**
   * Kept as a provider so get can wrap it lazily rather than build the whole map up front.
   */
  public final Provider<Map<String, Provider<RouterProvider<?>>>> routersProvider;
  public final Provider<DialogRouterInjector.DialogInteractor> interactorProvider;

  public DialogRouterFactory(Provider<ViewGroup> paramProvider, Provider<BaseDialog> paramProvider2, Provider<Logger2> paramProvider3, Provider<DialogQueue> paramProvider4, Provider<Map<String, Provider<RouterProvider<?>>>> paramProvider5, Provider<DialogRouterInjector.DialogInteractor> paramProvider6)
  {
    viewGroupProvider = paramProvider;
    dialogControllerProvider = paramProvider2; loggerProvider = paramProvider3; dialogQueueProvider = paramProvider4; routersProvider = paramProvider5; interactorProvider = paramProvider6;
  }

  @Override
  public Object get()
  {
    return new DialogRouter((ViewGroup)viewGroupProvider.get(), (BaseDialog)dialogControllerProvider.get(), (Logger2)loggerProvider.get(), (DialogQueue)dialogQueueProvider.get(), DoubleCheck.lazy(routersProvider), (DialogRouterInjector.DialogInteractor)interactorProvider.get());
  }
}
