/*
 * Runs the location picker's search screen as a set of Rx streams built in a(view) and disposed in
 * b(view). Typed text goes through querySubject, is debounced and trimmed, and each distinct query
 * goes to the API through search, whose results fill the adapter through showResults. Taps on
 * results arrive on clickSubject and go to pick. The clear and map buttons push PickAction values
 * that handleAction carries out against the picker. search raises the loading subject, which
 * drives the progress view.
 */
package app.location.singlepick;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.R;
import app.call.ErrorDispatcher;
import app.data.model2.GeocodingInfo;
import app.droplocation.ui.MapStateHolder;
import app.location.search.GeocodingAdapter;
import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * The address search list (screen "singlePick" over the map): a search box whose text is looked up
 * with map/place_search around the picker's location, the results as a list, a button to pick the
 * place on the map instead (the drop-location screen) and a clear button. A tapped result goes to
 * the picker's callback.
 */
public final class SinglePickPresenter extends g0.m.b.b.a.a<View> implements SinglePickInteractor.Presenter {

    /** What the screen asks for besides a picked place. */
    public enum PickAction {
        BackByBottomSheet,
        Back,
        ClearInput,
        GoDropMap
    }

    /** Holds the presenter for the callbacks made while a search runs (see DismissAction). */
    public static final class Owner {
        public final SinglePickPresenter presenter;

        public Owner(SinglePickPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /** Text typed this long ago without a newer key is searched. */
    public static final long SEARCH_DEBOUNCE_MS = 400L;

    public final Lazy<SinglePickView> router;
    public final LocationPickerPresenter singlePick;
    public final RemoteDataSource remoteSource;
    public final ErrorDispatcher errorManager;
    public final AppConfiguration config;

    /**
     * Button taps publish here and handleAction consumes them on the main thread; as a
     * PublishSubject it drops any action sent while nothing is subscribed.
     */
    private final PublishSubject<PickAction> eventSubject = PublishSubject.create();
    /**
     * Starts as FALSE, so a newly bound view hides its loading indicator at once.
     */
    private final BehaviorSubject<Boolean> searchLoadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject<Boolean> focusSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject<String> querySubject = PublishSubject.create();
    private final PublishSubject<GeocodingInfo> clickSubject = PublishSubject.create();
    /**
     * The adapter is given clickSubject, so a tapped row reaches pick through the throttled
     * subscription set up in a(view).
     */
    private final GeocodingAdapter adapter = new GeocodingAdapter(clickSubject);
    private CompositeDisposable disposables = new CompositeDisposable();
    /** The search field's watcher, added on attach and removed on detach. */
    private TextWatcher queryWatcher;

    public SinglePickPresenter(g0.m.b.b.a.e_2.a viewParams, Lazy<SinglePickView> router,
                               LocationPickerPresenter singlePick, RemoteDataSource remoteSource,
                               ErrorDispatcher errorManager, AppConfiguration config) {
        super(viewParams);
        this.router = router;
        this.singlePick = singlePick;
        this.remoteSource = remoteSource;
        this.errorManager = errorManager;
        this.config = config;
    }

    public final Subject<PickAction> getEventSubject() {
        return eventSubject;
    }

    public static BehaviorSubject<Boolean> getSearchLoadingSubject(SinglePickPresenter presenter) {
        return presenter.searchLoadingSubject;
    }

    @Override
    public void a(View view) {
        // Disposing the previous set first stops a second bind from leaving two copies of each
        // subscription running; a new CompositeDisposable is needed because a disposed one
        // disposes anything later added to it.
        disposables.dispose();
        disposables = new CompositeDisposable();

        TextView title = view.findViewById(R.id.pickLocationTitle);
        // A null title keeps the layout's own text.
        if (singlePick.title != null) {
            title.setText(singlePick.title);
        }
        ImageView icon = view.findViewById(R.id.pickLocationBtnPickUpIcon);
        // Zero means no custom icon; any other value is used as a drawable resource id.
        if (singlePick.pickerType != 0) {
            icon.setImageResource(singlePick.pickerType);
        }

        RecyclerView list = view.findViewById(R.id.singlePickSearchResult);
        // On a second bind the list already has a layout manager, and that one is kept.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        list.setAdapter(adapter);

        final EditText input = view.findViewById(R.id.pickLocationEndInputSearch);
        GeocodingInfo current = singlePick.getCurrentInfo();
        // Only an empty field is filled, so text the user typed survives a re-bind; a blank name
        // falls back to the address. The watcher is added after this step, so the prefilled text
        // does not start a search.
        if (current != null && input.getText().length() == 0) {
            String name = current.getName();
            input.setText(name != null && !name.trim().isEmpty() ? name : current.getAddress());
        }
        input.setOnFocusChangeListener(new SubjectFocusListener(focusSubject));
        input.addTextChangedListener(this.queryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                querySubject.onNext(s.toString());
            }
        });

        view.findViewById(R.id.pickLocationEndClearBtn).setOnClickListener(v -> eventSubject.onNext(PickAction.ClearInput));
        view.findViewById(R.id.pickLocationBtnDropOff).setOnClickListener(v -> eventSubject.onNext(PickAction.GoDropMap));

        // Example: typing "cafe " quickly emits once, 400 ms after the last key; trimming makes it
        // "cafe", and if the previous query was also "cafe" nothing is searched. switchMap
        // disposes an unfinished search when a newer query arrives.
        disposables.add(querySubject
                .debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .map(String::trim)
                .distinctUntilChanged()
                .switchMap(this::search)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(places -> showResults(view, places)));

        disposables.add(searchLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> view.findViewById(R.id.pickLocationLoading)
                        .setVisibility(loading ? View.VISIBLE : View.INVISIBLE)));

        // Taps within 300 ms of the first one are dropped, so a double tap picks only once.
        disposables.add(clickSubject
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::pick));

        disposables.add(eventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> handleAction(input, action)));
    }

    @Override
    public void b(View view) {
        // After this the presenter needs a(view) again to rebuild its subscriptions; removing the
        // watcher stops later text edits from feeding querySubject.
        disposables.dispose();
        ((EditText) view.findViewById(R.id.pickLocationEndInputSearch)).removeTextChangedListener(queryWatcher);
    }

    /** The places matching the query around the picker's location; an empty list for a blank query or on error. */
    public final Observable<List<GeocodingInfo>> search(String query) {
        // A blank query never reaches the network and leaves the loading flag untouched; its empty
        // list clears the shown results.
        if (query.isEmpty()) {
            return Observable.just(Collections.<GeocodingInfo>emptyList());
        }
        LatLng center = singlePick.location;
        // Without a picker location the search is centred on latitude 0, longitude 0.
        double latitude = center != null ? center.latitude : 0.0;
        double longitude = center != null ? center.longitude : 0.0;
        // Raised when the request is built; DismissAction runs from doFinally once the request
        // completes, fails or is disposed by switchMap.
        searchLoadingSubject.onNext(Boolean.TRUE);
        // Errors are posted and then replaced with an empty list, so the outer query stream keeps
        // running; an error passing through switchMap would otherwise end that stream and later
        // typing would search nothing.
        return remoteSource.getApiService().searchPlaces(latitude, longitude, query)
                .map(response -> {
                    List<GeocodingInfo> data = response.getData();
                    return data != null ? data : Collections.<GeocodingInfo>emptyList();
                })
                .map(places -> {
                    @SuppressWarnings("unchecked")
                    List<GeocodingInfo> kept = (List<GeocodingInfo>) NonBlankInfoFilter.INSTANCE.apply(places);
                    return kept;
                })
                .doOnError(errorManager::postError)
                .onErrorReturnItem(Collections.<GeocodingInfo>emptyList())
                .doFinally(new DismissAction(new Owner(this)));
    }

    public final void showResults(View view, List<GeocodingInfo> places) {
        adapter.setItems(new ArrayList<>(places));
        EditText input = view.findViewById(R.id.pickLocationEndInputSearch);
        // Example: a blank field with no places hides the empty layout, while "xyz" with no places
        // shows it.
        boolean searched = input.getText().toString().trim().length() > 0;
        view.findViewById(R.id.singlePickEmptyLayout).setVisibility(searched && places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A place from the list goes to the picker's callback; without a callback the picker just closes. */
    public final void pick(GeocodingInfo info) {
        LocationPickerPresenter.Callback callback = singlePick.getCallback();
        if (callback != null) {
            callback.onPlacePicked(info, singlePick.createListener());
        } else {
            singlePick.dismiss();
        }
    }

    public final void handleAction(EditText input, PickAction action) {
        // The action's ordinal is first mapped through ActionSwitchMap.PICK_ACTION, so the case
        // numbers are that table's values and not the enum's ordinals.
        switch (ActionSwitchMap.PICK_ACTION[action.ordinal()]) {
            case 1:
            case 2:
                singlePick.dismiss();
                break;
            case 3:
                // Clearing the text fires the watcher with an empty string; after the debounce
                // that gives an empty list, which hides the empty layout.
                input.setText("");
                input.requestFocus();
                break;
            case 4:
                LocationPickerPresenter.LocationListener listener = singlePick.createListener();
                // Opens the drop-location screen with the picker's type and location and a
                // listener made the same way pick makes one; the last argument is passed as null.
                singlePick.dropLocationNavigation.showDropLocation(singlePick.pickType, singlePick.location, listener,
                        null);
                break;
            default:
                break;
        }
    }
}
