/*
 * Presents the place detail screen, where the user either saves a new favorite place or deletes an
 * existing one. onViewCreated fills the name and address fields and, depending on editable, labels
 * the next button save or delete. onViewAttachedToWindow merges button clicks and the interactor's
 * back events into one throttled stream that handleAction consumes. On Done, handleAction either
 * posts an add request and stores the returned id locally, or posts an update carrying only the
 * place id and deletes the local record; in both cases it then navigates back.
 */
package place.detail;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.R;
import app.call.ErrorDispatcher;
import app.cache.LocalDataSource;
import app.data.entity.TrackedItem;
import app.data.model2.BaseResponse;
import e.a.a.d.requests.SavedPlace;
import app.dialog.queue.BooleanState;

import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import ribs.attach.ViewPresenter;
import ribs.attach.ViewParams;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class PlaceDetailView extends PlaceDetailPresenterBase<View> implements
        PlaceDetailInteractor.InteractorView {
    /**
     * On Back the screen closes; on Done the place is saved or deleted, depending on editable.
     */
    public enum PlaceDetailAction {
        Back,
        Done
    }

    /** Maps clicks on the next and back buttons to screen actions. */
    private static final class ActionMapper {

        static final Function<Unit, PlaceDetailAction> doneMapper = it -> PlaceDetailAction.Done;

        static final Function<Unit, PlaceDetailAction> backMapper = it -> PlaceDetailAction.Back;
    }

    public final AppConfiguration appConfiguration;
    public final ErrorDispatcher errorManager;
    public final RemoteDataSource remoteSource;
    public final LocalDataSource localSource;
    public final BooleanState loading;
    public final PlaceDetailNavigation placeDetailNavigation;
    /**
     * The subject is created on first use and shared by the interactor's back presses and the
     * click stream. Being a PublishSubject, it does not replay events that were sent before the
     * view subscribed.
     */
    public final Lazy<PublishSubject<PlaceDetailAction>> eventSubject$delegate =
            LazyKt.lazy(() -> PublishSubject.create());

    /** Reads the id of a newly saved place from the response. */
    private static final class IdExtractor implements Function<BaseResponse<?>, Long> {

        static final IdExtractor INSTANCE = new IdExtractor();

        @Override
        public Long apply(BaseResponse<?> it) {
            // The response data is taken to be a Number holding the new id. Any other type throws
            // a ClassCastException inside map, and that error reaches the subscriber's error
            // consumer.
            return ((Number) it.getData()).longValue();
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        String alias = placeDetailNavigation.alias;
        // Home and company aliases get a fixed name that cannot be edited; the alias is kept in the tag.
        switch (alias != null ? alias : "") {
            case "HOME_ALIAS": {
                EditText homeInput = view.findViewById(R.id.placeDetailNameInput);
                homeInput.setText(R.string.place_detail_input_name_home);
                EditText disabledInput = view.findViewById(R.id.placeDetailNameInput);
                disabledInput.setEnabled(false);
                EditText taggedInput = view.findViewById(R.id.placeDetailNameInput);
                // This tag is what handleAction sends as the alias, instead of the localized text
                // shown in the field.
                taggedInput.setTag("HOME_ALIAS");
                break;
            }
            case "COMPANY_ALIAS": {
                EditText companyInput = view.findViewById(R.id.placeDetailNameInput);
                companyInput.setText(R.string.place_detail_input_name_company);
                EditText disabledInput = view.findViewById(R.id.placeDetailNameInput);
                disabledInput.setEnabled(false);
                EditText taggedInput = view.findViewById(R.id.placeDetailNameInput);
                taggedInput.setTag("COMPANY_ALIAS");
                break;
            }
            // Any other alias, including null (switched on as the empty string), is shown as it
            // is, and the field can be edited only when editable is true.
            default: {
                ((EditText) view.findViewById(R.id.placeDetailNameInput)).setText(this.placeDetailNavigation.alias);
                EditText nameInput = view.findViewById(R.id.placeDetailNameInput);
                nameInput.setEnabled(this.placeDetailNavigation.editable);
            }
        }

        TextView addressView = view.findViewById(R.id.placeDetailAddressInput);
        addressView.setText(this.placeDetailNavigation.address);
        // handleAction chooses add or update on this same flag, so the button label always matches
        // the request it triggers.
        if (this.placeDetailNavigation.editable) {
            ((TextView) view.findViewById(R.id.placeDetailBtnNext))
                .setText(R.string.place_detail_btn_save);
            ((TextView) view.findViewById(R.id.placeDetailBtnNext))
                .setBackgroundResource(R.drawable.btn_next_in_sign_view);
        } else {
            ((TextView) view.findViewById(R.id.placeDetailBtnNext)).setText(R.string.delete);
            ((TextView) view.findViewById(R.id.placeDetailBtnNext))
                .setBackgroundResource(R.drawable.btn_delete);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        // Client apps get the dark style; every other app type gets the light one.
        this.appConfiguration
            .updateAppStyle(
                this.appConfiguration.getType() == AppType.Client
                    ? AppStyle.Companion.getDark()
                    : AppStyle.Companion.getLight());
        // Both subscriptions below use this scope, so they are disposed when the view detaches.
        ScopeProvider scope = ViewScopeProvider.from(view);
        TextView nextButton = view.findViewById(R.id.placeDetailBtnNext);
        // The merged stream below keeps only the first action in each 300 ms window, so a double
        // tap on save sends a single request. Actions are handled on the main thread.
        BackImageView backButton = view.findViewById(R.id.favoritedPlacesBtnBack);
        // One stream for the next button, the back button and back presses sent by the interactor.
        Observable.merge(Arrays.asList(
                        RxView.clicks(nextButton).map(ActionMapper.doneMapper),
                        RxView.clicks(backButton).map(ActionMapper.backMapper),
                        getEventSubject()))
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(action -> handleAction(view, action));

        // Each scroll change resizes the filler view to the scroll view's current height.
        ScrollView scrollView = view.findViewById(R.id.placeDetailScrollView);
        RxView.scrollChangeEvents(scrollView)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(event -> adjustScreenHeight(view));
    }

    public final PublishSubject<PlaceDetailAction> getEventSubject() {
        // The value is created on first access, so the interactor and this view always get the
        // same instance.
        return this.eventSubject$delegate.getValue();
    }

    /** Makes the filler view as tall as the scroll view. */
    public final void adjustScreenHeight(View view) {
        ScrollView scrollView = view.findViewById(R.id.placeDetailScrollView);
        int mainHeight = scrollView.getHeight();
        View setHeightView = view.findViewById(R.id.placeDetailScreenHeight);
        ViewGroup.LayoutParams lp = setHeightView.getLayoutParams();
        // Layout params are reapplied only when the height changes, which avoids a layout pass on
        // every scroll event. For example, a 1200 px scroll view sets the filler to 1200 once, and
        // later events at 1200 do nothing.
        if (lp.height != mainHeight) {
            lp.height = mainHeight;
            setHeightView = view.findViewById(R.id.placeDetailScreenHeight);
            setHeightView.setLayoutParams(lp);
        }

    }

    public final void handleAction(View view, PlaceDetailAction action) {
        switch (action) {
            case Back:
                placeDetailNavigation.navigateBack();
                break;
            case Done: {
                EditText placeNameView = view.findViewById(R.id.placeDetailNameInput);
                // A String tag marks a home or company alias set in onViewCreated, and it takes
                // precedence over the field's text.
                Object tag = placeNameView.getTag();
                String cleanAlias = null;
                String taggedAlias = tag instanceof String ? (String) tag : null;
                if (taggedAlias != null) {
                    cleanAlias = taggedAlias;
                } else {
                    EditText newAliasInput = view.findViewById(R.id.placeDetailNameInput);
                    Editable input = newAliasInput.getText();
                    if (input != null) {
                        String text = input.toString();
                        if (text != null) {
                            // Trimming turns an all-space name into an empty one, which fails the
                            // check below. For example, "  Gym " becomes "Gym".
                            cleanAlias = StringsKt.trim(text).toString();
                        }
                    }
                }

                // A name that is empty, or that could not be read, skips the request and falls
                // through to the name error.
                if (cleanAlias != null && cleanAlias.length() > 0) {
                    // The flag is raised before the request is built. doFinally clears it whether
                    // the request succeeds, fails or is disposed.
                    this.loading.setValue(true);
                    Observable<Unit> api;
                    // editable selects the add request for a new place; otherwise the update
                    // request carries only placeId and is followed by a local delete. In both
                    // branches, an error resets localSource.lastRequestId to 0 before it reaches
                    // the subscriber.
                    if (this.placeDetailNavigation.editable) {
                        // cleanAlias is assigned more than once, so the lambda below needs this
                        // single-assignment copy to capture it.
                        String alias = cleanAlias;
                        // The last argument is the default-argument mask of the request constructor.
                        api = this.remoteSource
                            .getApiService()
                            .addSavedPlace(new SavedPlace.Location(cleanAlias,
                                this.placeDetailNavigation.placeName,
                                this.placeDetailNavigation.address,
                                this.placeDetailNavigation.latitude,
                                this.placeDetailNavigation.longitude,
                                null, null, 96))
                            .map(IdExtractor.INSTANCE)
                            .map(id -> {
                                // The local record is written only after the server returns its
                                // id, so the stored id is the server's id.
                                localSource.saveFavoritePlace(TrackedItem.instance.create(id, alias,
                                        placeDetailNavigation.getPlaceName(),
                                        placeDetailNavigation.address,
                                        placeDetailNavigation.getLatitude(),
                                        placeDetailNavigation.getLongitude()));
                                return Unit.INSTANCE;
                            })
                            .doOnError(error -> localSource.lastRequestId = 0L);
                    } else {
                        api = this.remoteSource
                            .getApiService()
                            .updateSavedPlace(new SavedPlace.Location(null, null, null, null, null, null,
                                this.placeDetailNavigation.placeId, 63))
                            .map(response -> {
                                // The local record is removed only after the update call emits a
                                // response.
                                localSource.deleteFavoritePlace(placeDetailNavigation.getPlaceId());
                                return Unit.INSTANCE;
                            })
                            .doOnError(error -> localSource.lastRequestId = 0L);
                    }

                    // On success the screen navigates back. Errors go to the default consumer
                    // built from errorManager, and the subscription is dropped if the view
                    // detaches first.
                    api.observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> loading.setValue(false))
                        .as(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                        .subscribe(unit -> placeDetailNavigation.navigateBack(),
                            ErrorDispatcher.createErrorConsumerDefault(this.errorManager, false, 1));
                    break;
                }
                // This line is reached only when the name is missing or empty after trimming.
                this.errorManager.reportErrorCode(R.string.place_detail_error_name_null);
                return;
            }
            default:
                break;
        }

    }

    public PlaceDetailView(ViewParams builder, AppConfiguration appConfig, ErrorDispatcher errorManager, RemoteDataSource remoteSource, LocalDataSource localSource, BooleanState loading, PlaceDetailNavigation placeDetailNavigation) {
        super(builder);
        this.appConfiguration = appConfig;
        this.errorManager = errorManager;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.loading = loading;
        this.placeDetailNavigation = placeDetailNavigation;
    }
}
