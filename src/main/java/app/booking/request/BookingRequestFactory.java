/*
 * Builds a new BookingRequestPresenter from eight providers each time get() is called. The
 * BookingRequestView and BookingRequestPresenter2 providers are handed over through h0.d.c.a. The
 * container, map gateway holder, activity reference, MapManager, Logger2 and ErrorDispatcher are
 * resolved with get() at that moment. BookingRequestPresenter2 in turn wraps a
 * BookingRequestPresenter, so the two types depend on each other, and
 * BookingRequestPresenterFactory builds the other side.
 */
package app.booking.request;

import android.app.Activity;
import android.view.ViewGroup;

import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.call.MapManager;

import app.trip.rx.Logger2;

import java.lang.ref.WeakReference;

public final class BookingRequestFactory implements h0.d.d {

    public final j0.a.a<BookingRequestContract.BookingRequestView> viewModelProvider;
    public final j0.a.a<BookingRequestPresenter2> presenterProvider;
    public final j0.a.a<ViewGroup> containerProvider;
    public final j0.a.a<g0.h.b.a.i<MapGateway>> injectorProvider;
    public final j0.a.a<WeakReference<Activity>> activityRefProvider;
    public final j0.a.a<MapManager> navigatorProvider;
    public final j0.a.a<Logger2> eventProvider;
    public final j0.a.a<ErrorDispatcher> routerProvider;

    public BookingRequestFactory(j0.a.a<BookingRequestContract.BookingRequestView> viewModelProvider, j0.a.a<BookingRequestPresenter2> presenterProvider, j0.a.a<ViewGroup> containerProvider, j0.a.a<g0.h.b.a.i<MapGateway>> injectorProvider, j0.a.a<WeakReference<Activity>> activityRefProvider, j0.a.a<MapManager> navigatorProvider, j0.a.a<Logger2> eventProvider, j0.a.a<ErrorDispatcher> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
        this.containerProvider = containerProvider;
        this.injectorProvider = injectorProvider;
        this.activityRefProvider = activityRefProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventProvider = eventProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's order. Field names such as navigatorProvider do not
        // match their types (it supplies a MapManager), so go by type when rewiring.
        return new BookingRequestPresenter(h0.d.c.a(viewModelProvider), h0.d.c.a(presenterProvider), containerProvider.get(), (g0.h.b.a.i) injectorProvider.get(), activityRefProvider.get(), navigatorProvider.get(), eventProvider.get(), routerProvider.get());
    }
}
