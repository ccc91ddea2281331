/*
 * Shows a screen of saved places with fixed home and company slots plus a list of other places,
 * and reacts to taps on them. On attach, onViewAttachedToWindow sets up four things: a places
 * refresh, a stream of place lists that drives showPlaces, merged button actions routed through
 * dispatchAction, and a subject whose places are sent to the remote API while the loading flag is
 * set. The last list shown is kept in places, and lookups search it by alias. A missing alias
 * opens the location picker with an AliasSaveCallback, while a found place goes to
 * applyBookingData. The app type decides whether a tap applies a place directly (Client) or first
 * shows an update dialog feeding the subject.
 */
package app.favoriteplaces;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.model2.GeocodingInfo;
import app.call.ErrorDispatcher;
import app.call.MapGateway;
import app.call.UserManager;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.droplocation.ui.MapStateHolder;
import app.location.singlepick.LocationPickerPresenter;
import app.resources.ColorIds;
import app.resources.LayoutResources;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.DialogHelper;
import e.a.a.d.requests.SavedPlace;
import app.cache.requests.DesiredLocationRequest;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;

public class FavoritedPlacesView extends g0.m.b.b.a.a<View>
    implements FavoritedPlacesInteractor.FavoritedPlacesView {

  /**
   * Its type picks the behaviour throughout: Client applies places directly and hides info
   * buttons, any other type shows update dialogs and info buttons.
   */
  public final AppConfiguration appConfig;

  public final RemoteDataSource remoteSource;

  public final ErrorDispatcher errorManager;

  public final DialogQueue dialogQueue;

  /**
   * Set to true just before each save request built in onViewAttachedToWindow.
   */
  public final BooleanState loading;

  public final UserManager userManager;

  /**
   * Opens the location picker, goes back, and applies a chosen place through applyBookingData.
   */
  public final LocationPickerPresenter navigation;

  public final g0.h.b.a.i<MapGateway> workManagerOp;

  /**
   * Last list passed to showPlaces; null until the first emission arrives, and every lookup treats
   * null as "no place with that alias".
   */
  public List<SavedPlace> places;

  public FavoritedPlacesView(
      g0.m.b.b.a.e.a builder,
      AppConfiguration appConfig,
      RemoteDataSource remoteSource,
      ErrorDispatcher errorManager,
      DialogQueue dialogQueue,
      BooleanState loading,
      UserManager userManager,
      LocationPickerPresenter navigation,
      g0.h.b.a.i<MapGateway> workManagerOp
  ) {
    super(builder);
    this.appConfig = appConfig;
    this.remoteSource = remoteSource;
    this.errorManager = errorManager;
    this.dialogQueue = dialogQueue;
    this.loading = loading;
    this.userManager = userManager;
    this.navigation = navigation;
    this.workManagerOp = workManagerOp;
  }

  /**
   * Holds the subject that PlaceSelectCallback pushes places into and that onViewAttachedToWindow
   * subscribes to for saving.
   */
  public final Lazy<PublishSubject<SavedPlace>> updateDesiredSubject$delegate = i0.b.d.d.a(SubjectFactory.INSTANCE);
  /**
   * Built through WorkManagerFactory, which reads workManagerOp from this instance.
   */
  public final Lazy<MapGateway> workManager$delegate = i0.b.d.d.a(new WorkManagerFactory());

  private PublishSubject<SavedPlace> getUpdateDesiredSubject() {
    return updateDesiredSubject$delegate.getValue();
  }

  /**
   * Each invoke returns a new PublishSubject, so only places emitted after a subscriber exists
   * reach it.
   */
  static final class SubjectFactory extends Lambda<PublishSubject<SavedPlace>>
      implements Function0<PublishSubject<SavedPlace>> {

    public static final SubjectFactory INSTANCE = new SubjectFactory();

    SubjectFactory() {
      super(0);
    }

    @Override
    public PublishSubject<SavedPlace> invoke() {
      return PublishSubject.create();
    }
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    super.onViewAttachedToWindow(view);
    // Runs on every attach: the Client type gets the dark style, every other type the light one.
    appConfig.updateAppStyle(appConfig.getType() == AppType.Client
        ? AppStyle.Companion.getDark() : AppStyle.Companion.getLight());
    ScopeProvider provider = ViewScopeProvider.from(view);
    // One stream per button, each mapped to an Action by its ClickMapper; both info buttons map
    // straight to GoHome or GoCompany, skipping the dialog path.
    Observable<Action>[] clickSources = new Observable[6];
    clickSources[0] = a1.a(view.findViewById(ViewIds.placesBtnHome)).map(ClickMapper.homeMainClick);
    clickSources[1] = a1.a(view.findViewById(ViewIds.placesBtnHomeInfo)).map(ClickMapper.homeInfoClick);
    clickSources[2] = a1.a(view.findViewById(ViewIds.placesBtnCompany)).map(ClickMapper.companyMainClick);
    clickSources[3] = a1.a(view.findViewById(ViewIds.placesBtnCompanyInfo)).map(ClickMapper.companyInfoClick);
    clickSources[4] = a1.a(view.findViewById(ViewIds.favoritedPlacesBtnBack)).map(ClickMapper.backClick);
    clickSources[5] = a1.a(view.findViewById(ViewIds.placesBtnAddOther)).map(ClickMapper.createOtherClick);
    List<Observable<Action>> clicks = i0.b.d.d.c(clickSources);
    // The refresh result is discarded by NoOpConsumer; only its errors matter and go to
    // errorManager.
    userManager.refreshPlaces()
        .as(a1.a(provider))
        .subscribe(NoOpConsumer.INSTANCE, ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1));
    // The list is observed on the main thread because showPlaces changes views and rewrites the
    // places field.
    userManager.getLocalSource2().observePlaces(false)
        .map(SavedPlaceListMapper.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread())
        .as(a1.a(provider))
        .subscribe(places -> {
          showPlaces(view, places);
        });
    // Throttling happens after the merge, so it spans all six buttons: a tap at 0 ms and another
    // on any button at 120 ms give one dispatch, and a tap at 350 ms gives a second.
    Observable.merge(clicks).throttleFirst(300L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .as(a1.a(provider))
        .subscribe(action -> {
          dispatchAction(view, action);
        });
    navigation.clearCallback();
    getUpdateDesiredSubject().observeOn(AndroidSchedulers.mainThread())
        .as(a1.a(provider))
        .subscribe(place -> {
          // Each place pushed by PlaceSelectCallback starts one save request carrying its
          // latitude, longitude and address.
          loading.setValue(Boolean.valueOf(true));
          Observable<?> request = remoteSource.getApiService()
              .saveLocation(new DesiredLocationRequest(Double.valueOf(place.getLatitude()),
                  Double.valueOf(place.getLongitude()), place.getAddress()))
              .e(new RequestManager(this))
              .a(AndroidSchedulers.mainThread())
              .a(new HideLoadingAction(this));
          // The request gets its own ScopeProvider from the view, separate from the one used by
          // the outer subscription.
          request.as(a1.a(ViewScopeProvider.from(view)))
              .subscribe(new DesiredPlaceUpdatedConsumer(this),
                  ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1));
        });
  }

  /**
   * Routes one action; the Click cases look up the saved place for the slot and decide between
   * applying it, opening the picker, or asking to update it.
   */
  public final void dispatchAction(View view, Action action) {
    switch (action) {
      case GoHome:
        openPlaceByAlias(view, "HOME_ALIAS");
        break;
      case GoCompany:
        openPlaceByAlias(view, "COMPANY_ALIAS");
        break;
      case ClickHomeMain: {
        SavedPlace place = null;
        if (places != null) {
          Iterator<SavedPlace> it = places.iterator();
          while (it.hasNext()) {
            SavedPlace placeItem = it.next();
            if (Intrinsics.areEqual(placeItem.getAlias(), "HOME_ALIAS")) {
              place = placeItem;
              break;
            }
          }
        }
        // Example: a non-Client user with a saved home gets the update dialog, while a Client
        // user, or anyone with no home saved, falls through to GoHome and then to
        // openPlaceByAlias.
        if (appConfig.getType() == AppType.Client || place == null) {
          dispatchAction(view, Action.GoHome);
        } else {
          DialogHelper.INSTANCE.showUpdateLocationDialog(dialogQueue, view.getResources(),
              new PlaceSelectCallback(0, this, place));
        }
        break;
      }
      case ClickCompanyMain: {
        SavedPlace place = null;
        if (places != null) {
          Iterator<SavedPlace> it = places.iterator();
          while (it.hasNext()) {
            SavedPlace placeItem = it.next();
            if (Intrinsics.areEqual(placeItem.getAlias(), "COMPANY_ALIAS")) {
              place = placeItem;
              break;
            }
          }
        }
        if (appConfig.getType() == AppType.Client || place == null) {
          dispatchAction(view, Action.GoCompany);
        } else {
          DialogHelper.INSTANCE.showUpdateLocationDialog(dialogQueue, view.getResources(),
              new PlaceSelectCallback(1, this, place));
        }
        break;
      }
      // The alias is null here, so the picked location reaches applyInfo without a fixed alias;
      // the subscription passes no handlers because the result arrives through the callback.
      case CreateOther: {
        Observable<?> pickObservable = navigation.observePick(view.getContext(),
            new AliasSaveCallback(null));
        ScopeProvider provider = ViewScopeProvider.from(view);
        pickObservable.as(a1.a(provider)).subscribe();
        break;
      }
      case Back:
        navigation.back();
        break;
    }
  }

  /**
   * Swaps the loading layout for the scroll view, stores the list in places, then fills the two
   * fixed slots and the list of other places.
   */
  public final void showPlaces(View view, List<SavedPlace> newPlaces) {
    view.findViewById(ViewIds.favoritedPlacesScrollView).setVisibility(View.VISIBLE);
    view.findViewById(ViewIds.favoritedPlacesLoadingLayout).setVisibility(View.GONE);
    ((ShimmerLayout)view.findViewById(ViewIds.favoritedPlacesLoadingLayout)).d();
    places = newPlaces;
    int starColor = f0.l.f.a.a(view.getContext(), ColorIds.color_favorite_place_star_icon);
    // favorite place
    GeocodingInfo homePlace = null;
    GeocodingInfo companyPlace = null;
    // The loop never breaks, so with two entries carrying the same alias the later one fills the
    // slot, while dispatchAction and openPlaceByAlias take the first.
    for (int i = 0; i < newPlaces.size(); i += 1) {
      if (Intrinsics.areEqual(newPlaces.get(i).getAlias(), "HOME_ALIAS")) {
        homePlace = newPlaces.get(i);
      }
      if (Intrinsics.areEqual(newPlaces.get(i).getAlias(), "COMPANY_ALIAS")) {
        companyPlace = newPlaces.get(i);
      }
    }
    // An empty slot shows the "add" title and the second icon and hides the description and info
    // button, so only the main button stays usable.
    if (homePlace == null) {
      ((TextView)view.findViewById(ViewIds.placesBtnHomeTitle)).setText(
          StringIds2.favorited_places_btn_add_home_title
      );
      view.findViewById(ViewIds.placesBtnHomeDescription).setVisibility(View.GONE);
      view.findViewById(ViewIds.placesBtnHomeIcon2).setVisibility(View.VISIBLE);
      view.findViewById(ViewIds.placesBtnHomeInfo).setVisibility(View.GONE);
    } else {
      ((TextView)view.findViewById(ViewIds.placesBtnHomeTitle)).setText(
          StringIds2.place_detail_input_name_home
      );
      ((TextView)view.findViewById(ViewIds.placesBtnHomeDescription)).setText(
          homePlace.getAddress()
      );
      view.findViewById(ViewIds.placesBtnHomeDescription).setVisibility(View.VISIBLE);
      // A saved slot shows its address; Client hides the info button in favour of the second icon,
      // other types do the reverse.
      if (appConfig.getType() == AppType.Client) {
        view.findViewById(ViewIds.placesBtnHomeInfo).setVisibility(View.GONE);
        view.findViewById(ViewIds.placesBtnHomeIcon2).setVisibility(View.VISIBLE);
      } else {
        view.findViewById(ViewIds.placesBtnHomeInfo).setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.placesBtnHomeIcon2).setVisibility(View.GONE);
      }
    }
    if (companyPlace == null) {
      ((TextView)view.findViewById(ViewIds.placesBtnCompanyTitle)).setText(
          StringIds2.favorited_places_btn_add_company_title
      );
      view.findViewById(ViewIds.placesBtnCompanyDescription).setVisibility(View.GONE);
      view.findViewById(ViewIds.placesBtnCompanyIcon2).setVisibility(View.VISIBLE);
      view.findViewById(ViewIds.placesBtnCompanyInfo).setVisibility(View.GONE);
    } else {
      ((TextView)view.findViewById(ViewIds.placesBtnCompanyTitle)).setText(
          StringIds2.place_detail_input_name_company
      );
      ((TextView)view.findViewById(ViewIds.placesBtnCompanyDescription)).setText(
          companyPlace.getAddress()
      );
      view.findViewById(ViewIds.placesBtnCompanyDescription).setVisibility(View.VISIBLE);
      if (appConfig.getType() != AppType.Client) {
        view.findViewById(ViewIds.placesBtnCompanyInfo).setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.placesBtnCompanyIcon2).setVisibility(View.GONE);
      } else {
        view.findViewById(ViewIds.placesBtnCompanyInfo).setVisibility(View.GONE);
        view.findViewById(ViewIds.placesBtnCompanyIcon2).setVisibility(View.VISIBLE);
      }
    }
    ((ImageView)view.findViewById(ViewIds.placesBtnHomeIcon)).setColorFilter(starColor);
    ((ImageView)view.findViewById(ViewIds.placesBtnCompanyIcon)).setColorFilter(starColor);
    // Keeps every place whose alias is neither home nor company, in list order.
    List<SavedPlace> otherPlaces = new ArrayList<>();
    for (SavedPlace place : newPlaces) {
      if (Intrinsics.areEqual(place.getAlias(), "HOME_ALIAS")
          || Intrinsics.areEqual(place.getAlias(), "COMPANY_ALIAS")) {
        continue;
      }
      otherPlaces.add(place);
    }
    int otherSize = otherPlaces.size();
    LinearLayout otherList = view.findViewById(ViewIds.placesOtherList);
    int currentSize = otherList.getChildCount();
    // reuse existing rows, inflate missing ones and hide the surplus
    for (int index = 0; index < Math.max(otherSize, currentSize); index +=1 ) {
      if (index >= otherSize) {
        View view1 = ((LinearLayout)view.findViewById(ViewIds.placesOtherList)).getChildAt(index);
        view1.setVisibility(View.GONE);
      } else {
        if (index >= currentSize) {
          // Inflating with the list as parent but attachToRoot false gives the row the list's
          // layout params before addView attaches it once.
          View view1 = LayoutInflater.from(view.getContext())
              .inflate(LayoutResources.app_view_favorited_places_item, ((LinearLayout)view.findViewById(ViewIds.placesOtherList)), false);
          ((LinearLayout)view.findViewById(ViewIds.placesOtherList)).addView(view1);
          bindPlaceItem(otherPlaces.get(index), view1);
        } else {
          View view1 = ((LinearLayout)view.findViewById(ViewIds.placesOtherList)).getChildAt(index);
          view1.setVisibility(View.VISIBLE);
          bindPlaceItem(otherPlaces.get(index), view1);
        }
      }
    }
  }

  /**
   * Takes the first place whose alias equals the argument; a null list or no match both leave
   * place null.
   */
  public final void openPlaceByAlias(View view, String alias) {
    SavedPlace place;
    if (places == null) {
      place = null;
    } else {
      SavedPlace object;
      Iterator<SavedPlace> iterator = places.iterator();
      do {
        if (!iterator.hasNext()) {
          object = null;
          break;
        }
        object = iterator.next();
        if (Intrinsics.areEqual(object.getAlias(), alias)) {
          break;
        }
      } while (true);
      place = object;
    }
    // With no saved place, the picker opens with an AliasSaveCallback that passes this alias on to
    // applyInfo; otherwise the saved place is applied directly.
    if (place == null) {
      Observable<?> pickObservable = navigation.observePick(view.getContext(),
          new AliasSaveCallback(alias));
      ScopeProvider provider = ViewScopeProvider.from(view);
      pickObservable.as(a1.a(provider)).subscribe();
    } else {
      navigation.applyBookingData(place);
    }
  }

  /**
   * Shows the place's alias as the title and its address as the description, then wires taps on
   * the row and, for non-Client types, on its info button.
   */
  public final void bindPlaceItem(SavedPlace place, View view) {
    ((TextView)view.findViewById(ViewIds.placesOtherItemTitle)).setText(place.getAlias());
    ((TextView)view.findViewById(ViewIds.placesOtherItemDescription)).setText(place.getAddress());
    // A row tap applies the place directly for Client; other types get the update dialog, whose
    // type 0 callback pushes the place into the save subject.
    a1.a(view).observeOn(AndroidSchedulers.mainThread())
        .as(a1.a(ViewScopeProvider.from(view)))
        .subscribe(new Consumer<Unit>() {
          @Override
          public void accept(Unit unit) {
            if (appConfig.getType() == AppType.Client) {
              navigation.applyBookingData(place);
            } else {
              DialogHelper.INSTANCE.showUpdateLocationDialog(dialogQueue, view.getResources(),
                  new PlaceSelectCallback(0, FavoritedPlacesView.this, place));
            }
          }
        });
    if (appConfig.getType() == AppType.Client) {
      view.findViewById(ViewIds.placesOtherItemIcon2).setVisibility(View.VISIBLE);
      view.findViewById(ViewIds.placesOtherItemInfo).setVisibility(View.GONE);
    } else {
      view.findViewById(ViewIds.placesOtherItemIcon2).setVisibility(View.GONE);
      view.findViewById(ViewIds.placesOtherItemInfo).setVisibility(View.VISIBLE);
      // The info button applies the place directly, bypassing the dialog that a tap on the row
      // itself shows for these types.
      a1.a(view.findViewById(ViewIds.placesOtherItemInfo)).observeOn(AndroidSchedulers.mainThread())
          .as(a1.a(ViewScopeProvider.from(view))).subscribe(unit -> {
        navigation.applyBookingData(place);
      });
    }
  }

  /**
   * Carries the alias to use once the picker returns a location: "HOME_ALIAS" or "COMPANY_ALIAS"
   * from openPlaceByAlias, or null from CreateOther.
   */
  public static final class AliasSaveCallback implements LocationPickerPresenter.Callback {

    public final String alias;

    public AliasSaveCallback(String alias) {
      this.alias = alias;
    }

    @Override
    public void onPlacePicked(GeocodingInfo info, LocationPickerPresenter.LocationListener caller) {
      String tempAlias = alias;
      int backStackOffset;
      // Without a map state holder the offset passed to applyInfo is 1; with one, the holder is
      // reset first and the offset is 2. In both cases the callback is cleared before applyInfo
      // runs.
      MapStateHolder stateHolder = caller.mapStateHolder;
      if (stateHolder == null) {
        caller.presenter.clearCallback();
        backStackOffset = 1;
      } else {
        caller.presenter.clearCallback();
        stateHolder.reset();
        backStackOffset = 2;
      }
      caller.presenter.applyInfo(info, backStackOffset, tempAlias);
    }
  }

  /**
   * GoHome and GoCompany apply or pick a place at once; ClickHomeMain and ClickCompanyMain come
   * from the main buttons and may show the update dialog first.
   */
  public enum Action {

    GoHome, GoCompany, ClickHomeMain, ClickCompanyMain, CreateOther, Back
  }

  /**
   * A non-static inner class so invoke can read workManagerOp of the enclosing view.
   */
  private final class WorkManagerFactory extends Lambda<MapGateway> implements Function0<MapGateway> {

    WorkManagerFactory() {
      super(0);
    }

    @Override
    public MapGateway invoke() {
      return workManagerOp.c();
    }
  }

  /**
   * Maps each button's emitted value to an Action by the index fixed at construction; indices 0 to
   * 5 follow the order of the constants below, and any other index throws a NullPointerException.
   */
  private static final class ClickMapper implements Function<Unit, Action> {

    static final ClickMapper homeMainClick = new ClickMapper(0);
    static final ClickMapper homeInfoClick = new ClickMapper(1);
    static final ClickMapper companyMainClick = new ClickMapper(2);
    static final ClickMapper companyInfoClick = new ClickMapper(3);
    static final ClickMapper backClick = new ClickMapper(4);
    static final ClickMapper createOtherClick = new ClickMapper(5);

    private final int index;

    ClickMapper(int index) {
      this.index = index;
    }

    @Override
    public final Action apply(Unit it) {
      switch (index) {
        case 0:
          return Action.ClickHomeMain;
        case 1:
          return Action.GoHome;
        case 2:
          return Action.ClickCompanyMain;
        case 3:
          return Action.GoCompany;
        case 4:
          return Action.Back;
        case 5:
          return Action.CreateOther;
        default:
            throw null;
      }
    }
  }

  /**
   * Type 0 is home or another saved place and type 1 is company. Both push the place into the update subject, and any
   * other type throws.
   */
  private static final class PlaceSelectCallback extends Lambda<Unit> implements Function0<Unit> {

    private final int $type;

    private final FavoritedPlacesView $receiver;
    /**
     * Kept as Object and cast back to SavedPlace when pushed into the subject.
     */
    private final Object $place;

    PlaceSelectCallback(int type, FavoritedPlacesView view, SavedPlace place) {
      super(0);
      $type = type;
      $receiver = view;
      $place = place;
    }

    @Override
    public Unit invoke() {
      switch ($type) {
        case 0:
          $receiver.getUpdateDesiredSubject().onNext((SavedPlace) $place);
          break;
        case 1:
          $receiver.getUpdateDesiredSubject().onNext((SavedPlace) $place);
          break;
        default:
            throw null;
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Used for the places refresh, whose emitted value carries nothing the screen needs.
   */
  private static final class NoOpConsumer implements Consumer<Unit> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Unit it) {
      // the emitted value is not needed
    }
  }

  /**
   * Property references for the two lazily created properties, updateDesiredSubject and
   * workManager.
   */
  public static final KProperty[] $$delegatedProperties = new KProperty[]{
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoritedPlacesView.class), "updateDesiredSubject", "getUpdateDesiredSubject()Lio/reactivex/subjects/PublishSubject;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavoritedPlacesView.class), "workManager", "getWorkManager()Lvn/fenradex/android/manager/WorkManager;"))
  };
}
