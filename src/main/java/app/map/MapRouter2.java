/*
 * Drives the main map screen. i() combines trip steps from an optional work manager and an
 * optional trip manager with two picker-visibility flags, then turns the latest combination into a
 * client screen key that sets the map controls and top bar and picks the child to attach. View
 * events go through dispatchEvent, which opens the menu, centers the map, opens location settings,
 * or runs work manager actions while the shared loading flag is on. Camera state plus favourite
 * places feed resolveDesiredAddress, which picks the nearest saved address or a reverse-geocoded
 * one and caches the last lookup in lastRoute. Every subscription is bound with AutoDispose,
 * either to this object or to the view passed in.
 */
package app.map;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.R;
import app.activity.support.BaseActivity;
import app.booking.map.BookingStreams;
import app.booking.map.MarkerBuilder;
import app.trip.manager.TripScreenState;
import app.booking.map.TripStateProvider;
import app.booking.map.TripStateProvider.TripStep;
import app.cache.LocalDataSource;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.call.WorkManager;
import app.data.model2.GeocodingInfo;
import app.data.model2.LocationInfo;
import e.a.a.d.requests.SavedPlace;
import app.dialog.queue.BooleanState;
import app.droplocation.ui.MapStateHolder;
import app.location.singlepick.LocationPickerPresenter;
import app.trip.logging.LoggerImpl;
import app.trip.manager.TripManagerImpl;

import app.trip.rx.PairCombiner;
import app.trip.rx.Quadruple;
import app.trip.rx.QuadrupleFactory;
import app.trip.rx.RouterUtil;
import app.trip.rx.ValuePair;
import app.ui.menu.MenuEventBus;
import app.ui.menu.MenuItem;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.ViewScopeProvider;

import g0.m.b.c.i;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;

public final class MapRouter2 extends i<MapRouter2.MapView2, MapRouter> {

    /**
     * Cache of the last reverse-geocode result. Its location holds the camera's zoomLevel and
     * bearing from that request, so resolveDesiredAddress can skip a new request for the same
     * camera; it stays null until a lookup succeeds.
     */
    public GeocodingInfo lastRoute;
    public final MapManager mapManager;
    /**
     * Shared progress flag: dispatchEvent sets it true before each work manager action, and
     * LoadingOffAction sets it false when that action ends.
     */
    public final BooleanState loading;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final LocalDataSource localSource;
    public final AppConfiguration appConfig;
    public final MenuEventBus leftMenuNavigation;
    /**
     * Both optional sources may be absent; then i() substitutes an absent trip state and
     * dispatchEvent ignores the work manager events.
     */
    public final Optional<WorkManager> workManagerOp;
    /**
     * When present, i() casts this value to TripManagerImpl, so any other ApiService
     * implementation fails there with a ClassCastException.
     */
    public final Optional<ApiService> tripManagerOp;
    public final LocationPickerPresenter singlePickLocationNavigation;
    public final MapStateHolder dropLocationNavigation;
    public final WeakReference<BaseActivity> activityRef;
    /**
     * Reads workManagerOp only on the first getWorkManager call and keeps that result, which is
     * null when the Optional is absent.
     */
    public final Lazy<WorkManager> workManagerLazy;

    public MapRouter2(
            dagger.Lazy<MapView2> presenter,
            dagger.Lazy<MapRouter> router,
            dagger.Lazy<g0.m.b.c.t.a> navigation,
            MapManager mapManager,
            BooleanState loading,
            ErrorDispatcher errorManager,
            RemoteDataSource remoteSource,
            LocalDataSource localSource,
            AppConfiguration appConfig,
            MenuEventBus leftMenuNavigation,
            Optional<WorkManager> workManagerOp,
            Optional<ApiService> tripManagerOp,
            LocationPickerPresenter singlePickLocationNavigation,
            MapStateHolder dropLocationNavigation,
            WeakReference<BaseActivity> activityRef
    ) {
        super(presenter, router, navigation, "MAIN", "MAP");

        this.mapManager = mapManager;
        this.loading = loading;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.appConfig = appConfig;
        this.leftMenuNavigation = leftMenuNavigation;
        this.workManagerOp = workManagerOp;
        this.tripManagerOp = tripManagerOp;
        this.singlePickLocationNavigation = singlePickLocationNavigation;
        this.dropLocationNavigation = dropLocationNavigation;
        this.activityRef = activityRef;
        this.workManagerLazy = LazyKt.lazy(new Function0<WorkManager>() {
            @Override
            public WorkManager invoke() {
                return MapRouter2.this.workManagerOp.orNull();
            }
        });
    }

    /**
     * Contract the map view fulfils: getEvent feeds dispatchEvent, getMapTopMargin becomes map
     * padding, showRoute receives the camera and its address, showMapEvent shows external events,
     * and the trip-state subscription drives setMapControls and setProgressVisible.
     */
    public interface MapView2 {

        Observable<Integer> getMapTopMargin();

        Observable<MapEvent> getEvent();

        void setMapControls(boolean enableAccept, boolean enableEvent);

        void setProgressVisible(boolean visible);

        void showMapEvent(Integer matcher, MapEvent event);

        void showRoute(WorkManager.CameraState cameraState, String clientScreen);
    }

    /** A child screen that animates itself over the map (see MapRouter.DropLocationView). */
    public interface DropLocationView extends MapRouter.DropLocationView {
    }

    /**
     * May be implemented by the activity in activityRef; i() subscribes to its stream only when
     * that activity is an instance of this interface.
     */
    public interface ExternalEventSource {

        Observable<ValuePair<Integer, MapEvent>> eventStream();
    }

    /**
     * Events from the view's getEvent stream are acted on by dispatchEvent; events from
     * ExternalEventSource are only passed to showMapEvent.
     */
    public enum MapEvent {
        Menu,
        SwitchWorkStatus,
        FocusToTarget,
        Back,
        GoHomeOff,
        EnableAutoReceiveBooking,
        OpenLocationSettings
    }

    /**
     * Pairs the camera state with the address to show: the nearest saved place if any,
     * else the cached or freshly reverse-geocoded address; nothing when the camera is not locked.
     */
    public final Observable<ValuePair<WorkManager.CameraState, String>> resolveDesiredAddress(
            final WorkManager.CameraState camera,
            List<SavedPlace> favorites
    ) {
        // Every branch below leaves an Observable of an Optional address here, so the final map
        // can pair any outcome with the camera in the same way.
        Observable desiredAddress;
        // When the camera is not locked, no lookup runs and the paired address is null (see the
        // else branch at the end).
        if (camera.isLocked) {
            String place;
            if (!favorites.isEmpty()) {
                // Sorting by DistanceComparator puts the nearest favourite first; with favourites
                // 300 m and 40 m away, the 40 m one's address is used. If that nearest place has a
                // null address, the code falls through to geocoding.
                place = CollectionsKt.sortedWith(favorites, new DistanceComparator<SavedPlace>(camera))
                        .get(0)
                        .getAddress();
            } else {
                place = null;
            }

            // A null place covers both an empty favourites list and a nearest favourite without an
            // address.
            if (place != null) {
                desiredAddress = Observable.just(Optional.of(place));
            } else {
                // lastRoute, its location and both coordinates are each null-guarded, so before
                // the first successful lookup the reuse check fails and a request is made.
                GeocodingInfo last = lastRoute;
                LocationInfo lastLocation = last != null ? last.getLocation() : null;
                Double lastLatitude = lastLocation != null ? lastLocation.getLatitude() : null;
                Double lastLongitude = lastLocation != null ? lastLocation.getLongitude() : null;

                // Reuse the last result when the camera has not moved
                if (lastLatitude != null && camera.zoomLevel == lastLatitude
                        && lastLongitude != null && camera.bearing == lastLongitude) {
                    // The match is exact, so the smallest change in zoomLevel or bearing triggers
                    // a new request; a blank cached title still yields an absent address.
                    desiredAddress = Observable.just(Optional.fromNullable(
                            MarkerBuilder.Companion.getNonBlankTitle(lastRoute)));
                } else {
                    // zoomLevel and bearing are sent as the two geocode coordinates;
                    // ExtractMapState turns a response without data into a stream error, which the
                    // resume step below catches.
                    desiredAddress = remoteSource
                            .getApiService()
                            .geocode(camera.zoomLevel, camera.bearing)
                            .map(ExtractMapState.INSTANCE)
                            .doOnNext(new Consumer() {
                                @Override
                                public void accept(Object value) {
                                    GeocodingInfo info = (GeocodingInfo) value;
                                    // The cache stores the camera values that were requested, not
                                    // any location from the response, so the equality check above
                                    // matches the next identical camera exactly.
                                    lastRoute = new GeocodingInfo(
                                            info.getName(),
                                            info.getAddress(),
                                            new LocationInfo(camera.zoomLevel, camera.bearing, null, 4));
                                }
                            })
                            .map(MapDataOptional.INSTANCE)
                            .onErrorResumeNext(new Function() {
                                @Override
                                public Object apply(Object value) {
                                    // Any error from the request, the unwrapping or the caching is
                                    // posted to errorManager and replaced by an absent address, so
                                    // the stream ends normally and the outer switchMap in i()
                                    // keeps running.
                                    Throwable error = (Throwable) value;
                                    errorManager.postError(error, true);
                                    return Observable.just(Optional.absent());
                                }
                            });
                }
            }
        } else {
            desiredAddress = Observable.just(Optional.absent());
        }

        // RouteKeyPairer attaches the camera, and an absent Optional becomes a null address for
        // showRoute.
        return desiredAddress.map(new RouteKeyPairer(camera));
    }

    /**
     * Only SwitchWorkStatus, EnableAutoReceiveBooking and GoHomeOff reach the shared subscribe at
     * the end; the other cases act at once and return. Without a work manager, those three return
     * early and leave the loading flag unchanged.
     */
    public final void dispatchEvent(View view, MapEvent event) {
        ObservableSubscribeProxy proxy;
        Consumer onNext;
        switch (event) {
            case Back:
                if (!f().isEmpty()) {
                    j().c();
                }
                return;
            case Menu:
                ((PublishSubject) leftMenuNavigation.eventSubject.getValue()).onNext(MenuItem.OpenLeftMenu);
                return;
            case SwitchWorkStatus: {
                WorkManager workManager = getWorkManager();
                if (workManager == null) {
                    return;
                }
                // Loading is turned on before subscribing; doFinally runs LoadingOffAction on
                // completion, error or disposal, so the indicator is cleared even when the view
                // detaches mid-request.
                loading.setValue(true);
                // Scoping to the view disposes the request when the view detaches, which also
                // triggers doFinally.
                proxy = (ObservableSubscribeProxy) workManager.switchStatus()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new LoadingOffAction(this))
                        .as(AutoDispose.autoDisposable(ViewScopeProvider.from(view)));
                // Results of the action are ignored; failures go to the error consumer passed to
                // subscribe below.
                onNext = NoopConsumer.FIRST;
                break;
            }
            case FocusToTarget:
                mapManager.getEventSubject().onNext(Optional.of(new MapManager.CenterOnLocationOption()));
                return;
            case EnableAutoReceiveBooking: {
                WorkManager workManager = getWorkManager();
                if (workManager == null) {
                    return;
                }
                loading.setValue(true);
                proxy = (ObservableSubscribeProxy) workManager.updateAutoAccept()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new LoadingOffAction(this))
                        .as(AutoDispose.autoDisposable(ViewScopeProvider.from(view)));
                onNext = NoopConsumer.SECOND;
                break;
            }
            case GoHomeOff: {
                WorkManager workManager = getWorkManager();
                if (workManager == null) {
                    return;
                }
                // Each step of the chain is null-checked, and loading is turned on only after the
                // whole chain is built, so an early return never leaves the indicator stuck on.
                Observable selection = workManager.observeSelection();
                if (selection == null) {
                    return;
                }
                Observable onMain = selection.observeOn(AndroidSchedulers.mainThread());
                if (onMain == null) {
                    return;
                }
                Observable withLoading = onMain.doFinally(new LoadingOffAction(this));
                if (withLoading == null) {
                    return;
                }
                proxy = (ObservableSubscribeProxy) withLoading.as(AutoDispose.autoDisposable(ViewScopeProvider.from(view)));
                loading.setValue(true);
                onNext = NoopConsumer.THIRD;
                break;
            }
            case OpenLocationSettings:
                // Starts the system location-source settings screen from the view's own context.
                view.getContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                return;
        }
        // The one subscribe call for the three action cases, with errors routed to errorManager's
        // consumer; the loading flag is still cleared through doFinally.
        proxy.subscribe(onNext, ErrorDispatcher.createErrorConsumer$default(errorManager, false, 1));
    }

    @Override
    public void i() {
        // The light style and rider map mode are set before any stream is wired; h() sets rider
        // map mode back to false.
        appConfig.updateAppStyle(AppStyle.Companion.getLight());
        mapManager.setRiderViewMap(true);

        // Trip state from the work manager, if present
        WorkManager workManager = workManagerOp.orNull();
        // Any missing link in the chain gives a single absent value, because combineLatest below
        // emits nothing until each of its sources has emitted at least once.
        BookingStreams mapController;
        Observable bookingState;
        Observable bookingStateUpdate;
        if (workManager == null
                || (mapController = workManager.getMapController()) == null
                || (bookingState = mapController.getStepStream()) == null
                || (bookingStateUpdate = bookingState.map(OptionalWrapper.SECOND)) == null) {
            bookingStateUpdate = Observable.just(Optional.absent());
        }

        // Trip state from the trip manager, if present
        ApiService tripManager = tripManagerOp.orNull();
        TripScreenState activeRequest;
        Observable screenState;
        Observable tripState;
        // The same fallback applies to the trip manager: a missing manager, request or screen
        // stream becomes one absent value.
        if (tripManager == null
                || (activeRequest = ((TripManagerImpl) tripManager).activeRequest) == null
                || (screenState = ((TripScreenState) activeRequest).observeScreen()) == null
                || (tripState = screenState.map(OptionalWrapper.FIRST)) == null) {
            tripState = Observable.just(Optional.absent());
        }

        // These two subjects must also hold a value before combineLatest emits, so no routing
        // happens until both picker flags are known.
        BehaviorSubject isShowSubject = singlePickLocationNavigation.isShowSubject();
        BehaviorSubject isShowSubject2 = dropLocationNavigation.isShowSubject();

        // The consumer reads the Quadruple's first to fourth fields in this argument order. For
        // app types other than Client, the stream is debounced by 300 ms so a burst of changes
        // routes once with its last value, and distinctUntilChanged then drops repeats.
        Observable appState = Observable.combineLatest(
                bookingStateUpdate,
                tripState,
                isShowSubject,
                isShowSubject2,
                QuadrupleFactory.INSTANCE);

        ((ObservableSubscribeProxy) (appConfig.getType() != AppType.Client
                ? appState.debounce(300L, TimeUnit.MILLISECONDS)
                : appState)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        Quadruple state = (Quadruple) value;
                        MapRouter router = MapRouter2.this.f();

                        // Work manager state wins; trip manager state is used only when the first
                        // value is absent.
                        TripStateProvider data = (TripStateProvider) ((Optional) state.first).orNull();
                        if (data == null) {
                            data = (TripStateProvider) ((Optional) state.second).orNull();
                        }
                        boolean showSinglePick = (Boolean) state.third;
                        boolean showDropLocation = (Boolean) state.fourth;
                        String message = "[MapRouter][routeTo] data = " + data + ", showSinglePick = " + showSinglePick
                                + ", showDropLocation = " + showDropLocation;
                        ((LoggerImpl) router.logger).logDebug("Trip", message);

                        Map<String, String> params = null;
                        TripStep step = data != null ? data.getStep() : null;

                        // RequestBooking, DigitalMeter, OnTrip and both payment steps choose a
                        // screen before the picker flags are checked. Otherwise drop-location
                        // beats single-pick, and the remaining steps map one to one. For example,
                        // ConfirmBooking with single-pick shown gives SINGLEPICKLOCATION, and a
                        // null step with no picker gives null, which skips routing.
                        final String clientScreen;
                        if (step == TripStep.RequestBooking) {
                            clientScreen = "BOOKINGREQUEST";
                        } else if (step == TripStep.DigitalMeter) {
                            clientScreen = "DIGITALMETER";
                        } else if (step == TripStep.OnTrip) {
                            clientScreen = "ONTRIP";
                        } else if (step != TripStep.PaymentProcessingClient && step != TripStep.PaymentProcessing) {
                            if (showDropLocation) {
                                clientScreen = "DROPLOCATION2";
                            } else if (showSinglePick) {
                                clientScreen = "SINGLEPICKLOCATION";
                            } else if (step == TripStep.PickLocation) {
                                clientScreen = "CLIENTHOME";
                            } else if (step == TripStep.ConfirmBooking) {
                                clientScreen = "CONFIRMBOOKING";
                            } else if (step == TripStep.FindDriver) {
                                clientScreen = "ONTRIPCLIENT";
                            } else if (step == TripStep.PromoList) {
                                clientScreen = "PROMOCODE";
                            } else if (step == TripStep.PromoDetail) {
                                clientScreen = "CODEDETAIL";
                            } else if (step == TripStep.Feedback) {
                                clientScreen = "FEEDBACK";
                            } else if (step == TripStep.Billing) {
                                clientScreen = "BILLING";
                            } else if (step == TripStep.Home) {
                                clientScreen = "HOME";
                            } else if (step == TripStep.AddTip) {
                                clientScreen = "ADDTIP";
                            } else {
                                clientScreen = null;
                            }
                        } else {
                            clientScreen = "PAYMENTPROCESSING";
                        }

                        boolean isSinglePickScreen = "SINGLEPICKLOCATION".equals(clientScreen);
                        boolean isDropLocationScreen = "DROPLOCATION2".equals(clientScreen);
                        // The top bar is looked up by id under router.h_3 and made fully
                        // transparent only for RequestBooking; a missing view is skipped.
                        View mapTopBar = ((ViewGroup) router.h_3).findViewById(R.id.mapTopBar);
                        if (mapTopBar != null) {
                            mapTopBar.setAlpha(step == TripStep.RequestBooking ? 0.0F : 1.0F);
                        }

                        // Map controls stay hidden while a trip is running or being paid
                        boolean controlsAllowed;
                        // Controls stay allowed for a null step and for every step not listed
                        // here.
                        if (step != null) {
                            switch (step) {
                                case RequestBooking:
                                case OnTrip:
                                case DigitalMeter:
                                case Billing:
                                case PaymentProcessingClient:
                                case PaymentProcessing:
                                    controlsAllowed = false;
                                    break;
                                default:
                                    controlsAllowed = true;
                                    break;
                            }
                        } else {
                            controlsAllowed = true;
                        }

                        // Accept controls need an allowed step and no picker screen, while the
                        // event control is on exactly when a picker screen is chosen; for example
                        // OnTrip gives (false, false) and DROPLOCATION2 gives (false, true).
                        router.presenter.setMapControls(controlsAllowed && !isSinglePickScreen && !isDropLocationScreen,
                                isSinglePickScreen || isDropLocationScreen);
                        // The progress view is hidden only on the drop-location screen.
                        router.presenter.setProgressVisible(!isDropLocationScreen);
                        // With no screen chosen, nothing is attached and backEnabled and
                        // menuEnabled keep their previous values.
                        if (clientScreen != null) {
                            TripStep nextStep;
                            Boolean movingBack;
                            // movingBack is true only when the next step's order is greater than
                            // the current one's, e.g. current order 2 and next 3; with no data or
                            // no next step it stays null and counts as false.
                            if (data != null && (nextStep = data.getNextStep()) != null) {
                                movingBack = nextStep.getOrder() > data.getStep().getOrder();
                            } else {
                                movingBack = null;
                            }
                            boolean isBack = Boolean.TRUE.equals(movingBack);
                            // The router flags still hold the previous emission's picker state
                            // here. Leaving single-pick for a screen that is not a picker, or
                            // leaving drop-location, sets this true; for example
                            // SINGLEPICKLOCATION followed by CLIENTHOME.
                            boolean leavingPicker = Boolean.TRUE.equals(router.backEnabled) && !isSinglePickScreen && !isDropLocationScreen
                                    || Boolean.TRUE.equals(router.menuEnabled) && !isDropLocationScreen;

                            // Passed to the router when moving back or leaving a location picker
                            if (isBack || leavingPicker) {
                                // In both cases the same fixed one-entry map is passed; otherwise
                                // params stays null.
                                params = Collections.singletonMap("ABC!@#!@$@#$", "ABC!@#!@$@#_!@#!@#");
                            }

                            // These writes must follow the leavingPicker check, because they
                            // record this emission's picker state for the next one.
                            router.backEnabled = isSinglePickScreen;
                            router.menuEnabled = isDropLocationScreen;
                            // The log shows whether routersLazy has an entry for the key;
                            // attachChild is then called with the screen key and params whatever
                            // the result.
                            String routeMessage = "[MapRouter][routeTo] clientScreen = " + clientScreen + ", router = "
                                    + router.routersLazy.get().containsKey(clientScreen) + ", isBack = " + isBack;
                            ((LoggerImpl) router.logger).logDebug("Trip", routeMessage);
                            ((RouterUtil) router.routerLazy.getValue()).attachChild(clientScreen, params);
                        }
                    }
                });

        ((ObservableSubscribeProxy) e().getEvent().as(AutoDispose.autoDisposable(this)))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // router.h_3 is passed as the view, so the action subscriptions in
                        // dispatchEvent are disposed when it detaches.
                        MapEvent it = (MapEvent) value;
                        MapRouter router = MapRouter2.this.f();
                        ViewGroup view = (ViewGroup) router.h_3;
                        dispatchEvent(view, it);
                    }
                });

        ((ObservableSubscribeProxy) e().getMapTopMargin()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // Each distinct top margin is sent to mapManager as a PaddingOption, so
                        // the map's padding follows the view's top area.
                        int margin = (Integer) value;
                        mapManager.getEventSubject().onNext(Optional.of(new MapManager.PaddingOption(margin)));
                    }
                });

        // Address lookup is wired only when a work manager exists and its state stream is
        // non-null; otherwise showRoute is never driven from here.
        WorkManager stateManager = workManagerOp.orNull();
        if (stateManager != null) {
            Observable stateStream = stateManager.observeState();
            if (stateStream != null) {
                // Emits a pair on every change of camera state or favourites once both sources
                // have emitted.
                Observable combined = Observable.combineLatest(
                        stateStream,
                        LocalDataSource.getFavoritePlaces$default(localSource, false, 1),
                        PairCombiner.INSTANCE);
                if (combined != null) {
                    // A new camera state or favourites list cancels the previous lookup, so only
                    // the latest result is emitted, then de-duplicated.
                    Observable addresses = combined.switchMap(new Function() {
                        @Override
                        public Object apply(Object value) {
                            ValuePair it = (ValuePair) value;
                            return resolveDesiredAddress((WorkManager.CameraState) it.first, (List) it.second);
                        }
                    });
                    if (addresses != null) {
                        Observable distinctAddresses = addresses.distinctUntilChanged();
                        if (distinctAddresses != null) {
                            Observable onMain = distinctAddresses.observeOn(AndroidSchedulers.mainThread());
                            if (onMain != null) {
                                ((ObservableSubscribeProxy) onMain.as(AutoDispose.autoDisposable(this)))
                                        .subscribe(new Consumer() {
                                            @Override
                                            public void accept(Object value) {
                                                ValuePair it = (ValuePair) value;
                                                // Runs on the main thread with the camera and its
                                                // address, which is null for an unlocked camera or a
                                                // failed lookup.
                                                e().showRoute((WorkManager.CameraState) it.first, (String) it.second);
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        }

        // activityRef may already be cleared; a null result fails the instanceof test, and then no
        // external events are subscribed.
        Object activity = activityRef.get();
        ExternalEventSource eventSource = activity instanceof ExternalEventSource ? (ExternalEventSource) activity : null;
        if (eventSource != null) {
            Observable<ValuePair<Integer, MapEvent>> events = eventSource.eventStream();
            if (events != null) {
                Observable<ValuePair<Integer, MapEvent>> distinctEvents = events.distinctUntilChanged();
                if (distinctEvents != null) {
                    Observable<ValuePair<Integer, MapEvent>> onMain = distinctEvents.observeOn(AndroidSchedulers.mainThread());
                    if (onMain != null) {
                        ((ObservableSubscribeProxy) onMain.as(AutoDispose.autoDisposable(this)))
                                .subscribe(new Consumer() {
                                    @Override
                                    public void accept(Object value) {
                                        ValuePair it = (ValuePair) value;
                                        // External events are only shown by the view and never
                                        // passed to dispatchEvent.
                                        e().showMapEvent((Integer) it.first, (MapEvent) it.second);
                                    }
                                });
                    }
                }
            }
        }
    }

    @Override
    public void h() {
        // Undoes the rider map mode set in i() before calling the base method.
        this.mapManager.setRiderViewMap(false);
        super.h();
    }

    /**
     * May return null when no work manager was provided, so every caller in dispatchEvent checks
     * for null first.
     */
    public final WorkManager getWorkManager() {
        return workManagerLazy.getValue();
    }
}
