/*
 * Drives the driver rating screen. On attach it applies the dark style, then either sends a driver
 * with no unrated trip to the main route, or subscribes the view's rating stream, the trip billing
 * stream, a service-info fetch and the back and submit buttons to the consumer classes, all
 * through the view's scopeProvider. Trip data reaches populateView, which fills the view and
 * stores tripId and both locations; RatingConsumer stores rating, and submit enables once tripId
 * is set and rating is positive. On detach a client saves the locations and clears unresolved
 * trips, while other app types pause the map gateway.
 */
package app.rate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import app.booking.map.ServiceInfo;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.dialog.queue.BooleanState;
import app.resources.Drawable2;
import app.resources.ViewIds;
import app.root.routes.Routes;
import app.trip.billing.BillingInteractor;
import app.trip.flow.v2.TripSummary;
import app.trip.manager.TripManagerImpl;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import g0.h.d.m.f0.a.a1;

import k0.t.c.v;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.rib.root.client.rate.RateDriverView;

public final class RateDriverPresenter extends g0.m.b.b.a.a implements RateDriverInteractor.Presenter {
    /**
     * Descriptors for the two delegated properties, filled in the static block: index 0 for
     * tripManager, index 1 for workManager.
     */
    public static final k0.w.h[] $$delegatedProperties;
    public final k0.d tripManager$delegate;
    public final k0.d workManager$delegate;
    public final g0.h.b.a.i<ApiService> tripManagerOp;
    public final g0.h.b.a.i<MapGateway> workManagerOp;
    /**
     * Null until populateView gets a trip; submit is enabled only after a non-null check on it,
     * and SubmitClickConsumer stops with throw null if it is still null.
     */
    public String tripId;
    /**
     * Pickup and dropoff are set only when the trip is a TripSummary, and are saved on detach for
     * clients.
     */
    public LatLng pickupLocation;
    public LatLng dropoffLocation;
    /**
     * Last value from the view's rating stream, written by RatingConsumer; the default 0 counts as
     * no rating, since enabling needs a value above 0.
     */
    public int rating;
    public final MainNavigator navigation;
    public final Logger2 logger;
    public final ErrorDispatcher errorManager;
    /**
     * Set true when submit is pressed and false by FinishLoadingAction on the request chain.
     */
    public final BooleanState loading;
    public final g0.e.a.l requestManager;
    public final RemoteDataSource remoteSource;
    public final LocalDataSource localSource;
    public final AppConfiguration appConfig;

    static {
        k0.w.h[] properties = new k0.w.h[2];
        k0.t.c.q tripManagerProperty = new k0.t.c.q(v.a(RateDriverPresenter.class), "tripManager",
                "getTripManager()Lvn/fenradex/android/manager/TripManager;");
        v.a.a(tripManagerProperty);
        properties[0] = tripManagerProperty;
        k0.t.c.q workManagerProperty = new k0.t.c.q(v.a(RateDriverPresenter.class), "workManager",
                "getWorkManager()Lvn/fenradex/android/manager/WorkManager;");
        v.a.a(workManagerProperty);
        properties[1] = workManagerProperty;
        $$delegatedProperties = properties;
    }

    public RateDriverPresenter(g0.m.b.b.a.e_2.a builder,
                               MainNavigator navigation,
                               RemoteDataSource remoteSource,
                               LocalDataSource localSource,
                               BooleanState loading,
                               g0.h.b.a.i<ApiService> tripManagerOp,
                               g0.h.b.a.i<MapGateway> workManagerOp,
                               AppConfiguration appConfig,
                               Logger2 logger2,
                               ErrorDispatcher errorManager,
                               g0.e.a.l requestManager) {
        super(builder);
        this.navigation = navigation;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.loading = loading;
        this.tripManagerOp = tripManagerOp;
        this.workManagerOp = workManagerOp;
        this.appConfig = appConfig;
        this.logger = logger2;
        this.errorManager = errorManager;
        this.requestManager = requestManager;
        // Each loader's invoke reads c() from its holder and casts it; i0.b.d.d.a wraps the
        // loader, and the value is read through the delegate's getValue().
        final class TripManagerLoader extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                return (ApiService) RateDriverPresenter.this.tripManagerOp.c();
            }

            public TripManagerLoader() {
                super(0);
            }
        }
        this.tripManager$delegate = i0.b.d.d.a(new TripManagerLoader());
        final class WorkManagerLoader extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                return (MapGateway) RateDriverPresenter.this.workManagerOp.c();
            }

            public WorkManagerLoader() {
                super(0);
            }
        }
        this.workManager$delegate = i0.b.d.d.a(new WorkManagerLoader());
    }

    /**
     * Pops the MAIN navigator with popTo(1, true); ErrorConsumer and ResultConsumer call it when
     * billing fails or holds no value.
     */
    public static final void openMainScreen(RateDriverPresenter presenter) {
        presenter.navigation.navigator("MAIN").popTo(1, true);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        RateDriverView it = (RateDriverView) view;
        super.onViewAttachedToWindow(it);
        g0.m.a.p scopeProvider = g0.m.a.r.b.a(it);
        // Runs before the branch, so the dark style applies even when the screen leaves at once.
        this.appConfig.updateAppStyle(AppStyle.Companion.getDark());

        // A driver with no trip left to rate goes straight to the main screen
        if (this.appConfig.getType() == AppType.Driver && !this.localSource.hasUnratedTrip()) {
            // Navigates to the main route rather than popping as openMainScreen does; none of the
            // subscriptions below are made on this path.
            this.navigation.navigator("MAIN").navigate(Routes.getMain());
        } else {
            ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider,
                    g0.d.a.a.a.a(it.getRatingValue(), "view.ratingValue\n       \u2026dSchedulers.mainThread())"),
                    "this.`as`(AutoDispose.autoDisposable(provider))")).a(new RatingConsumer(this, it));

            // Any null step in this chain just skips the billing subscription; values go to
            // ResultConsumer, errors to ErrorConsumer.
            ApiService tripManager = (ApiService) this.tripManager$delegate.getValue();
            if (tripManager != null) {
                i0.d.h<g0.h.b.a.i<ServiceInfo>> tripBilling = ((TripManagerImpl) tripManager).getTripBilling();
                if (tripBilling != null) {
                    i0.d.h onMainThread = tripBilling.a(i0.d.s.b.a.a());
                    if (onMainThread != null) {
                        ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, onMainThread, "this.`as`(AutoDispose.autoDisposable(provider))"))
                                .a(new ResultConsumer(this, it), new ErrorConsumer(this));
                    }
                }
            }

            // Service info fetched with the map gateway goes to TripConsumer, which also calls
            // populateView; with both streams live, the later value overwrites tripId and the
            // locations.
            i0.d.h<ServiceInfo> driverInfo = BillingInteractor.Companion.fetchServiceInfo(this.remoteSource, this.getWorkManager2(), scopeProvider, this.logger);
            if (driverInfo != null) {
                i0.d.h onMainThread = driverInfo.a(i0.d.s.b.a.a());
                if (onMainThread != null) {
                    ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, onMainThread, "this.`as`(AutoDispose.autoDisposable(provider))"))
                            .a(new TripConsumer(this, it));
                }
            }

            // Back clicks go to BackClickConsumer, which moves navigation back.
            ImageView backView = (ImageView) it.findCachedView(ViewIds.rateDriverBackBtn);
            ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider,
                    g0.d.a.a.a.a(a1.a(backView), "view.rateDriverBackBtn\n \u2026dSchedulers.mainThread())"),
                    "this.`as`(AutoDispose.autoDisposable(provider))")).a(new BackClickConsumer(this));

            // Submit clicks go to SubmitClickConsumer, which sends the rating, comment and tripId.
            TextView submitBtn = (TextView) it.findCachedView(ViewIds.rateDriverSubmit);
            ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider,
                    g0.d.a.a.a.a(a1.a((View) submitBtn), "view.rateDriverSubmit\n  \u2026dSchedulers.mainThread())"),
                    "this.`as`(AutoDispose.autoDisposable(provider))")).a(new SubmitClickConsumer(this, it));
        }

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        RateDriverView it = (RateDriverView) view;
        if (this.appConfig.getType() == AppType.Client) {
            LatLng pickup = this.pickupLocation;
            if (pickup != null) {
                // Pickup is saved before dropoff, both with the same second argument 4; a null
                // location is skipped.
                this.localSource.saveLastLocation(pickup, 4);
            }

            LatLng dropoff = this.dropoffLocation;
            if (dropoff != null) {
                this.localSource.saveLastLocation(dropoff, 4);
            }

            // Runs for clients whether or not any location was stored.
            this.localSource.deleteUnresolvedTrips();
        } else {
            MapGateway workManager = this.getWorkManager2();
            if (workManager != null) {
                workManager.pause();
            }
        }

        i0.b.d.d.a(it);
        super.onViewDetachedFromWindow(it);
    }

    /**
     * Fills the screen from trip; a null trip clears the name and vehicle text, hides the verified
     * mark, and sets tripId and both locations to null.
     */
    public final void populateView(RateDriverView view, ServiceInfo trip) {
        Context context = view.getContext();
        ((g0.e.a.k) this.requestManager
                .a(trip != null ? trip.getIconUrl() : null)
                .a(Drawable2.ic_avatar_place_holder))
                .a(g0.e.a.t.h.h())
                .a((ImageView) view.findCachedView(ViewIds.rateDriverAvatar));
        ImageView profileNameVerifiedImg = (ImageView) view.findCachedView(ViewIds.profileNameVerified);
        // 0 and 8 are View.VISIBLE and View.GONE: the mark shows only for a non-null trip whose
        // isSelected() is true.
        profileNameVerifiedImg.setVisibility(trip != null && trip.isSelected() ? 0 : 8);
        TextView nameView = (TextView) view.findCachedView(ViewIds.rateDriverName);
        CharSequence name;
        if (trip != null) {
            name = trip.getInfoText(context);
        } else {
            name = null;
        }
        nameView.setText(name);
        TextView vehicleInfoView = (TextView) view.findCachedView(ViewIds.rateDriverVehicleInfo);
        CharSequence vehicleInfo;
        if (trip != null) {
            vehicleInfo = trip.getDescriptionText(context);
        } else {
            vehicleInfo = null;
        }
        vehicleInfoView.setText(vehicleInfo);
        // Stored for the submit request and for the enabling checks here and in RatingConsumer.
        this.tripId = trip != null ? trip.getServiceId() : null;
        // Only a TripSummary carries locations; any other ServiceInfo leaves both null.
        TripSummary tripInfo = trip instanceof TripSummary ? (TripSummary) trip : null;
        pickupLocation = tripInfo != null ? ((TripSummary) tripInfo).startLocation : null;
        dropoffLocation = tripInfo != null ? ((TripSummary) tripInfo).endLocation : null;

        // Mirrors RatingConsumer, so whichever of trip and rating arrives last enables submit.
        // Example: a rating of 4 is chosen first and RatingConsumer skips because tripId is null;
        // a later trip sets tripId, and this block enables the button at alpha 1.0.
        if (this.tripId != null && rating > 0) {
            TextView submitBtn = (TextView) view.findCachedView(ViewIds.rateDriverSubmit);
            submitBtn.setEnabled(true);
            submitBtn = (TextView) view.findCachedView(ViewIds.rateDriverSubmit);
            submitBtn.setAlpha(1.0F);
        }
    }

    /**
     * Static forwarder used by ResultConsumer and TripConsumer.
     */
    public static final void populateView(RateDriverPresenter presenter, RateDriverView view, ServiceInfo trip) {
        presenter.populateView(view, trip);
    }

    /**
     * Exposes navigation to BackClickConsumer and ResponseConsumer.
     */
    public static final MainNavigator getNavigation(RateDriverPresenter presenter) {
        return presenter.navigation;
    }

    /**
     * Can be null; onViewDetachedFromWindow checks for that before pausing.
     */
    public final MapGateway getWorkManager2() {
        return (MapGateway) this.workManager$delegate.getValue();
    }

    /** The screen's views, as the router hands them on. */
    public final i0.d.Observable<RateDriverView> getViewSubject() {
        return (i0.d.Observable<RateDriverView>) c();
    }
}
