/*
 * Drives the trip history detail screen. It fills what the navigator already holds, loads the full
 * receipt from the remote API for user and rating details, and lets the rider or driver submit a
 * star rating. a(view) binds the trip code, service, addresses, note and a fare breakdown whose
 * rows depend on app type, completion and payment method, and it hides the rating section.
 * onViewAttachedToWindow requests the receipt for bindTripDetails and merges back, submit and
 * event-subject actions into one throttled stream handled by handleAction. updateRatingStars is
 * shared by the receipt binding and by RatingStarClickListener. tripId, totalFareLabel,
 * fareDetailLayout and feeDetailsExpanded are the mutable state carried between these calls.
 */
package app.trip.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.R;
import app.call.ErrorDispatcher;
import app.data.model.PaymentMethod;
import app.data.model.ServiceMode;
import app.data.model.ServiceInfo;
import app.data.model.TransactionType;
import app.data.model.Lookup;
import app.data.model.TripState;
import app.data.model.TripStatus;
import app.data.model2.BaseResponse;
import app.data.model2.TripHistoryResponse;
import app.data.model2.UserInfoResponse;
import e.a.a.d.requests.RatingRequest;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.trip.rx.DialogHelper;
import app.trip.rx.FormatHelper;
import app.trip.rx.TypefaceSpan;

import f0.b.k.c0;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import unnamed.ActionClickListener;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class TripHistoryDetailView extends g0.m.b.b.a.a<View> implements ViewContract {

    /**
     * Every dependency is checked for null, and a null argument ends in an exception. The three
     * Lazy fields are created from initializer objects and read later through getValue: the event
     * subject from SubjectFactory, and the completion flag and app type from the inner
     * initializers that use navigation and appConfig.
     */
    public TripHistoryDetailView(g0.m.b.b.a.e_2.a builder, TripHistoryDetailNavigator navigation, RemoteDataSource remoteDataSource, ErrorDispatcher errorManager, DialogQueue dialogQueue, BooleanState loading, AppConfiguration appConfig,
                                 RequestManager requestManager) {

        super(builder);

        if (builder == null) {
            Intrinsics.throwParameterIsNullException("builder");
            throw null;
        }

        if (navigation == null) {
            Intrinsics.throwParameterIsNullException("navigation");
            throw null;
        }

        if (remoteDataSource == null) {
            Intrinsics.throwParameterIsNullException("remoteSource");
            throw null;
        }

        if (errorManager == null) {
            Intrinsics.throwParameterIsNullException("errorManager");
            throw null;
        }

        if (dialogQueue == null) {
            Intrinsics.throwParameterIsNullException("dialogQueue");
            throw null;
        }

        if (loading == null) {
            Intrinsics.throwParameterIsNullException("loading");
            throw null;
        }

        if (appConfig == null) {
            Intrinsics.throwParameterIsNullException("appConfig");
            throw null;
        }

        if (requestManager == null) {
            Intrinsics.throwParameterIsNullException("requestManager");
            throw null;
        }

        this.navigation = navigation;
        this.remoteDataSource = remoteDataSource;
        this.errorManager = errorManager;
        this.dialogQueue = dialogQueue;
        this.loading = loading;
        this.appConfig = appConfig;
        this.requestManager = requestManager;

        // eventSubject supplies the third source of the action stream in onViewAttachedToWindow.
        this.eventSubject = i0.b.d.d.a(SubjectFactory.INSTANCE);

        this.isCompletedTrip = i0.b.d.d.a(new IsCompletedTripInitializer());

        this.appType = i0.b.d.d.a(new AppTypeInitializer());
    }

    /**
     * Actions that flow through the merged click stream. ActionClickMapper turns back and submit
     * clicks into Back and SubmitRating.
     */
    public enum Action {
        Back,
        SubmitRating
    }

    // Past this age an unrated trip can no longer be rated.
    private static final long messageExpiryMillis = TimeUnit.HOURS.toMillis(72);

    /**
     * Each Lazy is cast on read: eventSubject to a PublishSubject of Action, isCompletedTrip to
     * Boolean, and appType to AppType.
     */
    private final Lazy eventSubject;
    private final Lazy isCompletedTrip;
    private final Lazy appType;

    /**
     * feeDetailsExpanded starts false and only toggleFareDetails flips it. tripId comes from
     * navigation in a(view) and may be replaced by the receipt's trip id. A rating submit needs it
     * to be non-null.
     */
    private boolean feeDetailsExpanded;
    private String tripId;
    /**
     * These views are captured at the end of a(view) so the static toggleFareDetails can reach
     * them. Both stay null until then.
     */
    private TextView totalFareLabel;
    private ConstraintLayout fareDetailLayout;

    private final TripHistoryDetailNavigator navigation;
    private final RemoteDataSource remoteDataSource;
    final ErrorDispatcher errorManager;
    private final DialogQueue dialogQueue;
    final BooleanState loading;
    private final AppConfiguration appConfig;
    private final RequestManager requestManager;

    /**
     * Sets the app style, starts the receipt request and subscribes the action stream. Both
     * subscriptions use the scope value obtained from this view.
     */
    @Override
    public void onViewAttachedToWindow(final View view) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }

        super.onViewAttachedToWindow(view);

        ((ShimmerLayout) view.findViewById(R.id.tripHistoryDetailUserLayout)).c();

        g0.m.a.p scope = i0.b.d.d.b(view);

        // The three action sources are back button clicks mapped to Back, submit clicks mapped to
        // SubmitRating, and any Action pushed into the event subject.
        Observable[] sources = new Observable[3];
        BackImageView btnBack = (BackImageView) view.findViewById(R.id.tripHistoryDetailBtnBack);
        Intrinsics.checkExpressionValueIsNotNull(btnBack, "view.tripHistoryDetailBtnBack");
        sources[0] = a1.a(btnBack).b(ActionClickMapper.BACK);
        TextView btnSubmit = (TextView) view.findViewById(R.id.rateDriverSubmit);
        Intrinsics.checkExpressionValueIsNotNull(btnSubmit, "view.rateDriverSubmit");
        sources[1] = a1.a((View) btnSubmit).b(ActionClickMapper.SUBMIT);
        sources[2] = this.getEventSubject();
        final List actions = i0.b.d.d.c(sources);

        // The Driver app type gets the light style; every other app type gets the dark style.
        appConfig.updateAppStyle(
                this.getAppType() == AppType.Driver
                        ? AppStyle.Companion.getLight()
                        : AppStyle.Companion.getDark()
        );

        // The request id comes from navigation.tripData. If there is no trip data, null is sent as
        // the id.
        TripHistoryResponse.Trip tripData = navigation.tripData;
        // ResponseUnwrapper turns the response into a TripReceipt. Request errors go to the
        // consumer built by ErrorDispatcher.createErrorConsumerDefault instead of the success
        // consumer.
        g0.d.a.a.a.a(
                remoteDataSource.getApiService().getTrip(tripData != null ? tripData.getId() : null)
                        .b(ResponseUnwrapper.INSTANCE),
                "remoteSource.apiService\n\u2026dSchedulers.mainThread())",
                scope
        ).a(
                new Consumer() {
                    // Each receipt from the request is bound onto the same attached view.
                    @Override
                    public void accept(Object o) {
                        TripHistoryResponse.TripReceipt it = (TripHistoryResponse.TripReceipt) o;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        bindTripDetails(TripHistoryDetailView.this, view, it);
                    }
                },
                ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1)
        );

        // throttleFirst passes the first action and drops every action in the following 300 ms.
        // For taps at 0 ms, 120 ms and 350 ms, the first and third are handled and the second is
        // dropped, so a double tap on back or submit runs once.
        g0.d.a.a.a.a(
                Observable.merge(actions).throttleFirst(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())",
                scope
        ).a(
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Action action = (Action) o;
                        Intrinsics.checkExpressionValueIsNotNull(action, "it");
                        handleActionFor(TripHistoryDetailView.this, view, action);
                    }
                });

    }


    /**
     * Fills the parts that need the full receipt: the other party's avatar, name and verified
     * mark, the rating stars or the expiry message, and the fee and tax amounts in the driver
     * rows.
     */
    private final void bindTripDetails(View view, TripHistoryResponse.TripReceipt receipt) {

        UserInfoResponse user;
        // A driver sees the rider's profile. A client, or any other app type, sees the driver's.
        if (this.getAppType() == AppType.Driver) {
            user = receipt.getRider();
        } else {
            user = receipt.getDriver();
        }

        RequestManager requestManager = this.requestManager;
        Number number;
        Integer rating;
        // rating stays null when the receipt has no rating object or no rating value. Null means
        // not yet rated, which keeps the stars clickable and the comment and submit controls
        // visible.
        TripHistoryResponse.Rating rate = receipt.getRating();
        if (rate != null
                && (number = rate.getRating()) != null) {
            rating = number.intValue();
        } else {
            rating = null;
        }

        // The receipt's trip id replaces the current tripId only when it is present. A receipt
        // without a trip or id keeps the value set in a(view).
        TripHistoryResponse.Trip trip = receipt.getTrip();
        if (trip != null) {
            String id = trip.getId();
            if (id != null) {
                tripId = id;
            }
        }

        ((ShimmerLayout) view.findViewById(R.id.tripHistoryDetailUserLayout)).d();
        // With a user, the avatar, display name and verified icon are filled. The icon shows only
        // when getVerified() equals Boolean true, so null or false hide it.
        if (user != null) {
            ((RequestBuilder) requestManager.a(user.getAvatarUrl())
                    .a(R.drawable.ic_avatar_place_holder))
                    .a(RequestOptions.h())
                    .a((ImageView) view.findViewById(R.id.tripHistoryDetailUserAvatar));

            TextView tvName = (TextView) view.findViewById(R.id.tripHistoryDetailUserName);
            Intrinsics.checkExpressionValueIsNotNull(tvName, "view.tripHistoryDetailUserName");
            tvName.setText(user.displayName(appConfig));

            ImageView profileNameVerified = (ImageView) view.findViewById(R.id.profileNameVerified);
            Intrinsics.checkExpressionValueIsNotNull(profileNameVerified, "view.profileNameVerified");
            profileNameVerified.setVisibility(Intrinsics.areEqual(user.getVerified(), Boolean.valueOf(true)) ? View.VISIBLE : View.GONE);
        } else {
            ShimmerLayout shimmerLayout = (ShimmerLayout) view.findViewById(R.id.tripHistoryDetailUserLayout);
            Intrinsics.checkExpressionValueIsNotNull(shimmerLayout, "view.tripHistoryDetailUserLayout");
            shimmerLayout.setVisibility(View.GONE);
            View tripHistoryDetailUserLine = view.findViewById(R.id.tripHistoryDetailUserLine);
            Intrinsics.checkExpressionValueIsNotNull(tripHistoryDetailUserLine, "view.tripHistoryDetailUserLine");
            tripHistoryDetailUserLine.setVisibility(View.GONE);
        }

        // The name layout is forced to full width and loses its background. setLayoutParams is
        // called only when the width actually changes.
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.tripHistoryDetailUserNameLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "view.tripHistoryDetailUserNameLayout");
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layout.setLayoutParams(params);
        }

        layout.setBackground(null);


        // createdAt is subtracted from System.currentTimeMillis, so it is handled as epoch
        // milliseconds. A trip created 80 hours ago with no rating shows the expiry message and no
        // stars. The same trip with rating 4 draws stars with selected index 3. A missing
        // createdAt always takes the star branch.
        TripHistoryResponse.Trip tripInfo = receipt.getTrip();
        if (tripInfo != null
                && (number = tripInfo.getCreatedAt()) != null) {
            long timestamp = number.longValue();
            boolean isMessageExpired = System.currentTimeMillis() - timestamp > messageExpiryMillis;
            if (isMessageExpired && rating == null) {
                TextView tvMsg72Hour = (TextView) view.findViewById(R.id.tripHistoryDetailMsg72Hours);
                Intrinsics.checkExpressionValueIsNotNull(tvMsg72Hour, "view.tripHistoryDetailMsg72Hours");
                tvMsg72Hour.setVisibility(View.VISIBLE);
            } else {
                // The selected index is rating minus one. Rating 5 gives 4, and an absent rating
                // gives -1, which leaves every star at zero progress.
                updateRatingStars(view, rating, (rating != null ? rating : 0) - 1);
            }
        } else {
            updateRatingStars(view, rating, (rating != null ? rating : 0) - 1);
        }


        final Resources resources = view.getResources();

        long fee;
        // The fee is the amount of the first transaction whose type equals TRIP_FEE's code. No
        // transaction list, no match, or a null amount all give 0.
        Iterable transactions = receipt.getTransactions();
        if (transactions != null) {
            TripHistoryResponse.Transaction transaction = null;
            for (Object element : transactions) {
                Number type = ((TripHistoryResponse.Transaction) element).getType();
                if (type != null && type.intValue() == TransactionType.TRIP_FEE.getCode()) {
                    transaction = (TripHistoryResponse.Transaction) element;
                    break;
                }
            }

            if (transaction != null
                    && (number = transaction.getAmount()) != null) {
                fee = number.longValue();
            } else {
                fee = 0L;
            }
        } else {
            fee = 0L;
        }

        // Negative amounts are clamped to 0. For example, -500 becomes 0 and is shown without a
        // minus sign.
        long feeRes = Math.max(fee, 0L);


        long tax;
        // The tax is found the same way as the fee, matching on TRIP_TAX's code and clamping below
        // at 0.
        Iterable transactions2 = receipt.getTransactions();
        if (transactions2 != null) {
            TripHistoryResponse.Transaction transaction2 = null;
            for (Object element : transactions2) {
                Number type = ((TripHistoryResponse.Transaction) element).getType();
                if (type != null && type.intValue() == TransactionType.TRIP_TAX.getCode()) {
                    transaction2 = (TripHistoryResponse.Transaction) element;
                    break;
                }
            }

            if (transaction2 != null
                    && (number = transaction2.getAmount()) != null) {
                tax = number.longValue();
            } else {
                tax = 0L;
            }
        } else {
            tax = 0L;
        }

        long taxRes = Math.max(tax, 0L);


        String taxText;
        TextView tvInfoTax = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTax);
        Intrinsics.checkExpressionValueIsNotNull(tvInfoTax, "view.tripHistoryDetailInfoTax");
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // A positive tax gets a leading minus sign, joined as a char to the formatted money
        // string. A tax of 0 is shown unsigned.
        if (taxRes > 0) {
            taxText =
                    '-' +
                            FormatHelper.INSTANCE.formatMoney(Long.valueOf(taxRes), resources);
        } else {
            taxText = FormatHelper.INSTANCE.formatMoney(Long.valueOf(taxRes), resources);
        }

        tvInfoTax.setText(taxText);


        TextView tvInfoFee = (TextView) view.findViewById(R.id.tripHistoryDetailInfoFee);
        Intrinsics.checkExpressionValueIsNotNull(tvInfoFee, "view.tripHistoryDetailInfoFee");
        // The fee row follows the same sign rule as the tax.
        tvInfoFee.setText(
                feeRes > 0
                        ? '-' + FormatHelper.INSTANCE.formatMoney(Long.valueOf(feeRes), resources)
                        : FormatHelper.INSTANCE.formatMoney(Long.valueOf(feeRes), resources)
        );
    }

    /**
     * Runs one Action from the merged stream. Back pops one entry off the navigation stack named
     * MAIN. SubmitRating counts the selected stars and posts them with the comment for the current
     * tripId.
     */
    private final void handleAction(View view, Action action) {

        switch (action) {
            case Back:
                this.navigation.navigation.getStack("MAIN").pop(1, true);
                break;

            case SubmitRating:

                // The five star views are passed in order from first to fifth.
                List starViews = i0.b.d.d.c(new LottieAnimationView[]{
                        (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar1),
                        (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar2),
                        (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar3),
                        (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar4),
                        (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar5)});

                // A star counts as selected once its animation is past half way.
                int rating;
                // An empty list gives rating 0. Otherwise each star with progress above 0.5 adds
                // 1, so progress 1, 1, 1, 0, 0 gives rating 3. The overflow check fires only after
                // the count passes Integer.MAX_VALUE, far beyond five stars.
                if (starViews instanceof Collection && starViews.isEmpty()) {
                    rating = 0;
                } else {
                    Iterator starIterator = starViews.iterator();
                    rating = 0;
                    while (starIterator.hasNext()) {
                        LottieAnimationView it = (LottieAnimationView) starIterator.next();
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        if (it.getProgress() > 0.5f && ++rating < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }

                EditText etComment = (EditText) view.findViewById(R.id.tripHistoryDetailRatingComment);
                Intrinsics.checkExpressionValueIsNotNull(etComment, "view\n                   \u2026istoryDetailRatingComment");
                String comment = i0.b.d.d.d(etComment.getText().toString());
                String tripId = this.tripId;

                // Without a tripId, nothing happens: no loading flag is set and no request is
                // sent.
                if (tripId != null) {
                    // loading is set to true before the request is built. The request is then
                    // chained with the Android main-thread scheduler and with HideLoadingAction
                    // for this presenter.
                    this.loading.setValue(Boolean.valueOf(true));

                    // The body is a RatingRequest holding the counted rating, the trip id and the
                    // comment.
                    Observable<BaseResponse<Object>> submitRequest =
                            remoteDataSource.getApiService()
                                    .sendRating(new RatingRequest(Integer.valueOf(rating), tripId, comment))
                                    .a(AndroidSchedulers.mainThread())
                                    .a(new HideLoadingAction(this));

                    // PreviousPageConsumer receives the view and the submitted rating on success.
                    // ErrorConsumer receives the view on failure. The subscription is tied to the
                    // view passed in.
                    Intrinsics.checkExpressionValueIsNotNull(submitRequest, "remoteSource.apiService\n\u2026{ loading.value = false }");

                    ((g0.m.a.n) g0.d.a.a.a.a(
                            view,
                            submitRequest,
                            "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))"
                    )).a(
                            new PreviousPageConsumer(this, view, rating),
                            new ErrorConsumer(this, view)
                    );

                }
                break;

            default:
                break;
        }
    }

    /**
     * Binds everything that navigation.tripData and the navigator already hold, without waiting
     * for the receipt: trip code, service, start and end points, note, status message and the
     * whole fare breakdown. It also hides the rating section, which updateRatingStars can reveal
     * later. It stores the views that toggleFareDetails needs and wires the total-fare label and
     * value to ActionClickListener.
     */
    @Override
    public void a(final View view) {

        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        }

        super.a(view);

        String tripId;
        // The navigator's trip id is stored only when non-null, so a value already in tripId is
        // not cleared.
        TripHistoryResponse.Trip tripData = navigation.tripData;
        if (tripData != null) {
            tripId = tripData.getId();
        } else {
            tripId = null;
        }

        if (tripId != null) {
            this.tripId = tripId;
        }

        Resources resources = view.getResources();

        String startAddress;
        TripHistoryResponse.Trip tripData2 = navigation.tripData;
        if (tripData2 != null) {
            startAddress = tripData2.getStartName();
        } else {
            startAddress = null;
        }

        // Prefer the start name; fall back to the start address when it is missing or blank.
        CharSequence startAddressText = null;
        // A start name of only spaces trims to empty and is dropped, so the trimmed start address
        // is used. The fallback is not checked for blank, so a blank address becomes an empty
        // string and is later treated as missing by the length check.
        if (startAddress != null) {
            startAddressText = StringsKt.trim(startAddress).toString();
            if (startAddressText.length() == 0) {
                startAddressText = null;
            }
        }

        if (startAddressText == null) {
            String startAddressFallback;
            TripHistoryResponse.Trip tripData3 = navigation.tripData;
            if (tripData3 != null) {
                startAddressFallback = tripData3.getStartAddress();
            } else {
                startAddressFallback = null;
            }

            if (startAddressFallback != null) {
                startAddressText = StringsKt.trim(startAddressFallback).toString();
            } else {
                startAddressText = null;
            }
        }


        String endAddress;
        TripHistoryResponse.Trip tripData4 = navigation.tripData;
        if (tripData4 != null) {
            endAddress = tripData4.getEndName();
        } else {
            endAddress = null;
        }

        // Prefer the end name; fall back to the end address when it is missing or blank.
        CharSequence endAddressText = null;
        // The end point follows the same trimming and fallback as the start point.
        if (endAddress != null) {
            endAddressText = StringsKt.trim(endAddress).toString();
            if (endAddressText.length() == 0) {
                endAddressText = null;
            }
        }

        if (endAddressText == null) {
            String endAddressFallback;
            TripHistoryResponse.Trip tripData5 = navigation.tripData;
            if (tripData5 != null) {
                endAddressFallback = tripData5.getEndAddress();
            } else {
                endAddressFallback = null;
            }

            if (endAddressFallback != null) {
                endAddressText = StringsKt.trim(endAddressFallback).toString();
            } else {
                endAddressText = null;
            }
        }


        // The raw trip code is the one format argument of format_trip_code. It is null when there
        // is no trip data.
        Object[] tripCodeObject = new Object[1];

        TripHistoryResponse.Trip tripData6 = navigation.tripData;
        tripCodeObject[0] = tripData6 != null ? tripData6.getTripCode() : null;

        String tripCode = resources.getString(R.string.format_trip_code, tripCodeObject);

        Intrinsics.checkExpressionValueIsNotNull(tripCode, "resources.getString(R.st\u2026ode, navigation.tripCode)");

        // mainText is the trip_code label, then a colon and a space, then the formatted code.
        String mainText = resources.getString(R.string.trip_code) + ": " + tripCode;

        SpannableStringBuilder builder = new SpannableStringBuilder(mainText);

        TypefaceSpan typefaceSpan = new TypefaceSpan(c0.a(view.getContext(), R.font.sf_display_bold));

        // Because tripCode was appended to mainText, indexOf always finds it. For example, a label
        // of Trip code and code ABC give "Trip code: ABC", so the bold span covers 11 to 14. 34 is
        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
        int tripCodeStartIndex = StringsKt.indexOf((CharSequence) mainText, tripCode, 0, false);
        builder.setSpan(typefaceSpan, tripCodeStartIndex, tripCode.length() + tripCodeStartIndex, 34);

        String text;
        // The service is the first transport service whose id, as a Long, equals the trip's
        // service id, and its localized name is used. No list, no match or no trip data leave the
        // text null.
        i0.d.z.a<List<ServiceInfo>> service1 = remoteDataSource.getMasterData().getTransportService();

        Intrinsics.checkExpressionValueIsNotNull(service1, "remoteSource.masterData.transportService");
        Iterable myService = (List<ServiceInfo>) service1.o();
        if (myService != null) {
            ServiceInfo serviceName = null;
            for (Object element : myService) {
                ServiceInfo it = (ServiceInfo) element;
                Number number = it.getTransportOrServiceId();
                Long serviceId = number != null ? Long.valueOf(number.longValue()) : null;

                TripHistoryResponse.Trip tripData7 = navigation.tripData;
                Number number2;
                Long tripServiceId;
                if (tripData7 != null && (number2 = tripData7.getService()) != null) {
                    tripServiceId = number2.longValue();
                } else {
                    tripServiceId = null;
                }

                if (Intrinsics.areEqual(serviceId, tripServiceId)) {
                    serviceName = it;
                    break;
                }
            }

            if (serviceName != null) {
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                text = serviceName.getLocalizedName(context);
            } else {
                text = null;
            }
        } else {
            text = null;
        }


        // When a service text remains, it is shown bold after the service label using the same
        // span rule as the trip code. Otherwise the service row is hidden.
        String service = i0.b.d.d.d(text);
        if (service != null) {
            String serviceText = resources.getString(R.string.service) + ": " + service;
            SpannableStringBuilder serviceBuilder = new SpannableStringBuilder(serviceText);

            TypefaceSpan serviceSpan = new TypefaceSpan(c0.a(view.getContext(), R.font.sf_display_bold));

            int serviceStartIndex = StringsKt.indexOf((CharSequence) serviceText, service, 0, false);
            serviceBuilder.setSpan(
                    serviceSpan,
                    serviceStartIndex, service.length() + serviceStartIndex,
                    34
            );

            TextView tvService = (TextView) view.findViewById(R.id.tripHistoryDetailService);
            Intrinsics.checkExpressionValueIsNotNull(tvService, "view.tripHistoryDetailService");
            tvService.setText(serviceBuilder);

            TextView tvService2 = (TextView) view.findViewById(R.id.tripHistoryDetailService);
            Intrinsics.checkExpressionValueIsNotNull(tvService2, "view.tripHistoryDetailService");
            tvService2.setVisibility(View.VISIBLE);
        } else {
            TextView tvService = (TextView) view.findViewById(R.id.tripHistoryDetailService);
            Intrinsics.checkExpressionValueIsNotNull(tvService, "view.tripHistoryDetailService");
            tvService.setVisibility(View.GONE);
        }

        TextView tvTripCode = (TextView) view.findViewById(R.id.tripHistoryDetailTripCode);
        Intrinsics.checkExpressionValueIsNotNull(tvTripCode, "view.tripHistoryDetailTripCode");
        tvTripCode.setText(builder);

        // The rating divider, title, five stars, comment box and submit button all start hidden.
        // updateRatingStars reveals them only when it finds the title still GONE.
        View lineInfo_rate = view.findViewById(R.id.tripHistoryDetailLineInfoAndRating);
        Intrinsics.checkExpressionValueIsNotNull(lineInfo_rate, "view.tripHistoryDetailLineInfoAndRating");
        lineInfo_rate.setVisibility(View.GONE);
        TextView tvTitleRate = (TextView) view.findViewById(R.id.tripHistoryDetailRatingTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvTitleRate, "view.tripHistoryDetailRatingTitle");
        tvTitleRate.setVisibility(View.GONE);

        ImageView star_rant_1 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar1);
        Intrinsics.checkExpressionValueIsNotNull(star_rant_1, "view.tripHistoryDetailRatingStar1");
        star_rant_1.setVisibility(View.GONE);

        ImageView star_rant_2 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar2);
        Intrinsics.checkExpressionValueIsNotNull(star_rant_2, "view.tripHistoryDetailRatingStar2");
        star_rant_2.setVisibility(View.GONE);

        ImageView star_rant_3 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar3);
        Intrinsics.checkExpressionValueIsNotNull(star_rant_3, "view.tripHistoryDetailRatingStar3");
        star_rant_3.setVisibility(View.GONE);

        ImageView star_rant_4 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar4);
        Intrinsics.checkExpressionValueIsNotNull(star_rant_4, "view.tripHistoryDetailRatingStar4");
        star_rant_4.setVisibility(View.GONE);

        ImageView star_rant_5 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar5);
        Intrinsics.checkExpressionValueIsNotNull(star_rant_5, "view.tripHistoryDetailRatingStar5");
        star_rant_5.setVisibility(View.GONE);

        EditText etComment = (EditText) view.findViewById(R.id.tripHistoryDetailRatingComment);
        Intrinsics.checkExpressionValueIsNotNull(etComment, "view.tripHistoryDetailRatingComment");
        etComment.setVisibility(View.GONE);

        TextView tvSumit = (TextView) view.findViewById(R.id.rateDriverSubmit);
        Intrinsics.checkExpressionValueIsNotNull(tvSumit, "view.rateDriverSubmit");
        tvSumit.setVisibility(View.GONE);
        // A non-empty start text is shown under the start hint title. Otherwise the title switches
        // to the unknown text and the address row is hidden. The end point below uses the same
        // rule.
        if (startAddressText != null && startAddressText.length() > 0) {
            ((TextView) view.findViewById(R.id.tripHistoryDetailStartTitle)).setText(R.string.map_pick_location_address_start_input_hint);

            TextView tvStartAddress = (TextView) view.findViewById(R.id.tripHistoryDetailStartAddress);
            Intrinsics.checkExpressionValueIsNotNull(tvStartAddress, "view.tripHistoryDetailStartAddress");
            tvStartAddress.setText(startAddressText);
        } else {
            ((TextView) view.findViewById(R.id.tripHistoryDetailStartTitle)).setText(R.string.map_booking_fare_unknown);

            TextView tvStartAddress = (TextView) view.findViewById(R.id.tripHistoryDetailStartAddress);
            Intrinsics.checkExpressionValueIsNotNull(tvStartAddress, "view.tripHistoryDetailStartAddress");
            tvStartAddress.setVisibility(View.GONE);
        }

        if (endAddressText != null && endAddressText.length() > 0) {
            ((TextView) view.findViewById(R.id.tripHistoryDetailEndTitle)).setText(R.string.map_pick_location_address_end_input_hint);

            TextView tvEndAddress = (TextView) view.findViewById(R.id.tripHistoryDetailEndAddress);
            Intrinsics.checkExpressionValueIsNotNull(tvEndAddress, "view.tripHistoryDetailEndAddress");
            tvEndAddress.setText(endAddressText);
        } else {
            ((TextView) view.findViewById(R.id.tripHistoryDetailEndTitle)).setText(R.string.map_booking_fare_unknown);

            TextView tvEndAddress = (TextView) view.findViewById(R.id.tripHistoryDetailEndAddress);
            Intrinsics.checkExpressionValueIsNotNull(tvEndAddress, "view.tripHistoryDetailEndAddress");
            tvEndAddress.setVisibility(View.GONE);
        }

        // For the Counter pay status the user block and its divider are hidden here.
        // updateRatingStars also does nothing in that case, so no rating controls appear.
        Integer payStatus = navigation.getPayStatusValue();
        int paymentStatusCounter = ServiceMode.Counter.code.intValue();

        if (payStatus != null
                && payStatus.intValue() == paymentStatusCounter) {
            ShimmerLayout shimmerLayout = (ShimmerLayout) view.findViewById(R.id.tripHistoryDetailUserLayout);
            Intrinsics.checkExpressionValueIsNotNull(shimmerLayout, "view.tripHistoryDetailUserLayout");
            shimmerLayout.setVisibility(View.GONE);
            View tripHistoryDetailUserLine = view.findViewById(R.id.tripHistoryDetailUserLine);
            Intrinsics.checkExpressionValueIsNotNull(tripHistoryDetailUserLine, "view.tripHistoryDetailUserLine");
            tripHistoryDetailUserLine.setVisibility(View.GONE);
        }

        // The status message resource differs for Driver and every other app type. It is shown
        // further down only when isCompletedTrip is false.
        int errorMessageId;
        if (this.getAppType() == AppType.Driver) {
            errorMessageId = navigation.getStatus().driverMessageRes;
        } else {
            errorMessageId = navigation.getStatus().clientMessageRes;
        }

        // The note is trimmed first and then handed to i0.b.d.d.d. A non-null result shows the
        // note title, value and divider; otherwise all three are hidden.
        String tripNoteText;
        String note;
        TripHistoryResponse.Trip tripData9 = navigation.tripData;
        if (tripData9 != null && (note = tripData9.getNote()) != null) {
            tripNoteText = StringsKt.trim(note).toString();
        } else {
            tripNoteText = null;
        }

        String tripNote = i0.b.d.d.d(tripNoteText);
        if (tripNote != null) {
            TextView tvNoteTitle = (TextView) view.findViewById(R.id.tripHistoryDetailNoteTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvNoteTitle, "view.tripHistoryDetailNoteTitle");
            tvNoteTitle.setVisibility(View.VISIBLE);

            TextView tvNote = (TextView) view.findViewById(R.id.tripHistoryDetailNoteValue);
            Intrinsics.checkExpressionValueIsNotNull(tvNote, "view.tripHistoryDetailNoteValue");
            tvNote.setVisibility(View.VISIBLE);

            View lineNoteInfo = view.findViewById(R.id.tripHistoryDetailLineNoteAndInfo);
            Intrinsics.checkExpressionValueIsNotNull(lineNoteInfo, "view.tripHistoryDetailLineNoteAndInfo");
            lineNoteInfo.setVisibility(View.VISIBLE);

            TextView tvNoteValue = (TextView) view.findViewById(R.id.tripHistoryDetailNoteValue);
            Intrinsics.checkExpressionValueIsNotNull(tvNoteValue, "view.tripHistoryDetailNoteValue");
            tvNoteValue.setText(tripNote);
        } else {
            TextView tvNoteTitle = (TextView) view.findViewById(R.id.tripHistoryDetailNoteTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvNoteTitle, "view.tripHistoryDetailNoteTitle");
            tvNoteTitle.setVisibility(View.GONE);

            TextView tvNote = (TextView) view.findViewById(R.id.tripHistoryDetailNoteValue);
            Intrinsics.checkExpressionValueIsNotNull(tvNote, "view.tripHistoryDetailNoteValue");
            tvNote.setVisibility(View.GONE);

            View detailView = view.findViewById(R.id.tripHistoryDetailLineNoteAndInfo);
            Intrinsics.checkExpressionValueIsNotNull(detailView, "view.tripHistoryDetailLineNoteAndInfo");
            detailView.setVisibility(View.GONE);
        }

        AppType appType = this.getAppType();

        // isCompletedTrip holds the value from IsCompletedTripInitializer: the negation of
        // Lookup.Companion.isCompleted for the navigator's status.
        boolean isTripCompleted = (Boolean) this.isCompletedTrip.getValue();

        Long payment;
        TripHistoryResponse.Trip tripData10 = navigation.tripData;
        Number paymentNumber;
        if (tripData10 != null && (paymentNumber = tripData10.getPayment()) != null) {
            payment = paymentNumber.longValue();
        } else {
            payment = null;
        }

        // The payment id is narrowed from long to int before it is compared with PaymentMethod
        // values.
        Integer paymentMethod;
        if (payment != null) {
            paymentMethod = Integer.valueOf((int) payment.longValue());
        } else {
            paymentMethod = null;
        }

        Integer payStatus2;
        TripHistoryResponse.Trip tripData11 = navigation.tripData;
        Number payStatusNumber;
        if (tripData11 != null && (payStatusNumber = tripData11.getPayStatus()) != null) {
            payStatus2 = payStatusNumber.intValue();
        } else {
            payStatus2 = null;
        }

        // isComplete compares the trip's pay status with TripState.COMPLETE's code. It is used
        // only in the cash-versus-online split of the amounts below.
        int payCompleteStatus = TripState.COMPLETE.code;

        boolean isComplete = payStatus2 != null && payStatus2.intValue() == payCompleteStatus;


        Resources resources2 = view.getResources();

        // viewVisible follows isCompletedTrip. isTripCompletedVisible adds AppType.Client,
        // viewVisible2 adds AppType.Driver, and viewVisible3 additionally needs the WALLET payment
        // method on the client side.
        int viewVisible;
        if (isTripCompleted) {
            viewVisible = View.VISIBLE;
        } else {
            viewVisible = View.GONE;
        }

        int isTripCompletedVisible;
        if (viewVisible == View.VISIBLE && appType == AppType.Client) {
            isTripCompletedVisible = View.VISIBLE;
        } else {
            isTripCompletedVisible = View.GONE;
        }


        int viewVisible2;
        if (viewVisible == View.VISIBLE && appType == AppType.Driver) {
            viewVisible2 = View.VISIBLE;
        } else {
            viewVisible2 = View.GONE;
        }


        int viewVisible3;
        if (isTripCompletedVisible == View.VISIBLE) {
            int paymentMethodEwallet = PaymentMethod.WALLET.value;
            if (paymentMethod != null && paymentMethod.intValue() == paymentMethodEwallet) {
                viewVisible3 = View.VISIBLE;
            } else {
                viewVisible3 = View.GONE;
            }
        } else {
            viewVisible3 = View.GONE;
        }

        // viewVisible4 starts VISIBLE and drops to GONE unless the client rows are visible and the
        // method is MOMO. A client trip paid by MOMO therefore shows the shared, client and MoMo
        // rows and hides the driver and wallet rows.
        int viewVisible4 = View.VISIBLE;
        if (isTripCompletedVisible == View.VISIBLE) {
            int paymentMethodMomo = PaymentMethod.MOMO.value;
            if (paymentMethod == null || paymentMethod.intValue() != paymentMethodMomo) {
                viewVisible4 = View.GONE;
            }
        } else {
            viewVisible4 = View.GONE;
        }

        TextView tvErrorMessage = (TextView) view.findViewById(R.id.tripHistoryDetailErrorMessage);
        Intrinsics.checkExpressionValueIsNotNull(tvErrorMessage, "view.tripHistoryDetailErrorMessage");
        // The status message appears only when isCompletedTrip is false.
        if (isTripCompleted) {
            tvErrorMessage.setVisibility(View.GONE);
        } else {
            tvErrorMessage.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tripHistoryDetailErrorMessage)).setText(errorMessageId);
        }

        // The fare detail block starts hidden here, and toggleFareDetails is what shows it.
        ConstraintLayout view2 = (ConstraintLayout) view.findViewById(R.id.tripHistoryFareDetail);
        Intrinsics.checkExpressionValueIsNotNull(view2, "view.tripHistoryFareDetail");
        view2.setVisibility(View.GONE);
        View viewInfo = view.findViewById(R.id.tripHistoryDetailInfoLine);
        Intrinsics.checkExpressionValueIsNotNull(viewInfo, "view.tripHistoryDetailInfoLine");
        // Rows controlled by viewVisible are shared by both app types: info line, title, total
        // fare, base fare and tip.
        viewInfo.setVisibility(viewVisible);

        TextView tvTitleInfo = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvTitleInfo, "view.tripHistoryDetailInfoTitle");
        tvTitleInfo.setVisibility(viewVisible);

        TextView tvTotalFareHeader = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFareLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalFareHeader, "view.tripHistoryDetailInfoTotalFareLabel");
        tvTotalFareHeader.setVisibility(viewVisible);

        TextView tvTotalFare_info = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFare);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalFare_info, "view.tripHistoryDetailInfoTotalFare");
        tvTotalFare_info.setVisibility(viewVisible);

        TextView fareBase = (TextView) view.findViewById(R.id.tripHistoryDetailFareBase);
        Intrinsics.checkExpressionValueIsNotNull(fareBase, "view.tripHistoryDetailFareBase");
        fareBase.setVisibility(viewVisible);

        TextView fareBaseLabel = (TextView) view.findViewById(R.id.tripHistoryDetailFareBaseLabel);
        Intrinsics.checkExpressionValueIsNotNull(fareBaseLabel, "view.tripHistoryDetailFareBaseLabel");
        fareBaseLabel.setVisibility(viewVisible);

        TextView tipLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTipLabel);
        Intrinsics.checkExpressionValueIsNotNull(tipLabel, "view.tripHistoryDetailInfoTipLabel");
        tipLabel.setVisibility(viewVisible);

        TextView tip = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTip);
        Intrinsics.checkExpressionValueIsNotNull(tip, "view.tripHistoryDetailInfoTip");
        tip.setVisibility(viewVisible);

        TextView tvPromotionHeader = (TextView) view.findViewById(R.id.tripHistoryDetailInfoPromotionLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvPromotionHeader, "view.tripHistoryDetailInfoPromotionLabel");
        // The promotion and rider cash rows are shown for clients only.
        tvPromotionHeader.setVisibility(isTripCompletedVisible);

        TextView tvPromotion = (TextView) view.findViewById(R.id.tripHistoryDetailInfoPromotion);
        Intrinsics.checkExpressionValueIsNotNull(tvPromotion, "view.tripHistoryDetailInfoPromotion");
        tvPromotion.setVisibility(isTripCompletedVisible);

        TextView riderCashLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderCashLabel);
        Intrinsics.checkExpressionValueIsNotNull(riderCashLabel, "view.tripHistoryDetailInfoRiderCashLabel");
        riderCashLabel.setVisibility(isTripCompletedVisible);

        TextView riderCash = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderCash);
        Intrinsics.checkExpressionValueIsNotNull(riderCash, "view.tripHistoryDetailInfoRiderCash");
        riderCash.setVisibility(isTripCompletedVisible);

        TextView tvRewardHeader = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRewardLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvRewardHeader, "view.tripHistoryDetailInfoRewardLabel");
        // The reward, fee, tax, driver cash and driver wallet rows are shown for drivers only.
        tvRewardHeader.setVisibility(viewVisible2);

        TextView tvReward_info = (TextView) view.findViewById(R.id.tripHistoryDetailInfoReward);
        Intrinsics.checkExpressionValueIsNotNull(tvReward_info, "view.tripHistoryDetailInfoReward");
        tvReward_info.setVisibility(viewVisible2);

        TextView tvFeeHeader = (TextView) view.findViewById(R.id.tripHistoryDetailInfoFeeLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvFeeHeader, "view.tripHistoryDetailInfoFeeLabel");
        tvFeeHeader.setVisibility(viewVisible2);

        TextView tvFee = (TextView) view.findViewById(R.id.tripHistoryDetailInfoFee);
        Intrinsics.checkExpressionValueIsNotNull(tvFee, "view.tripHistoryDetailInfoFee");
        tvFee.setVisibility(viewVisible2);

        TextView tvTaxHeader = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTaxLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvTaxHeader, "view.tripHistoryDetailInfoTaxLabel");
        tvTaxHeader.setVisibility(viewVisible2);

        TextView tvTax = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTax);
        Intrinsics.checkExpressionValueIsNotNull(tvTax, "view.tripHistoryDetailInfoTax");
        tvTax.setVisibility(viewVisible2);

        TextView info_driverCashLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverCashLabel);
        Intrinsics.checkExpressionValueIsNotNull(info_driverCashLabel, "view.tripHistoryDetailInfoDriverCashLabel");
        info_driverCashLabel.setVisibility(viewVisible2);

        TextView info_driverCash = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverCash);
        Intrinsics.checkExpressionValueIsNotNull(info_driverCash, "view.tripHistoryDetailInfoDriverCash");
        info_driverCash.setVisibility(viewVisible2);

        TextView info_driverWalLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverWalletLabel);
        Intrinsics.checkExpressionValueIsNotNull(info_driverWalLabel, "view.tripHistoryDetailInfoDriverWalletLabel");
        info_driverWalLabel.setVisibility(viewVisible2);


        TextView info_driverWal = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverWallet);
        Intrinsics.checkExpressionValueIsNotNull(info_driverWal, "view.tripHistoryDetailInfoDriverWallet");
        info_driverWal.setVisibility(viewVisible2);


        TextView riderWalLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderWalletLabel);
        Intrinsics.checkExpressionValueIsNotNull(riderWalLabel, "view.tripHistoryDetailInfoRiderWalletLabel");
        // The rider wallet rows need client plus WALLET, and the rider MoMo rows need client plus
        // MOMO.
        riderWalLabel.setVisibility(viewVisible3);

        TextView riderWal = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderWallet);
        Intrinsics.checkExpressionValueIsNotNull(riderWal, "view.tripHistoryDetailInfoRiderWallet");
        riderWal.setVisibility(viewVisible3);

        TextView momoLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderMomoLabel);
        Intrinsics.checkExpressionValueIsNotNull(momoLabel, "view.tripHistoryDetailInfoRiderMomoLabel");
        momoLabel.setVisibility(viewVisible4);

        TextView momo = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderMomo);
        Intrinsics.checkExpressionValueIsNotNull(momo, "view.tripHistoryDetailInfoRiderMomo");
        momo.setVisibility(viewVisible4);

        // For a client, the base fare is the navigator's fare, which makes the promotion below 0.
        // For a driver, it is the trip's fareBase, or 0 when missing.
        long totalFareBase;
        if (appType == AppType.Client) {
            totalFareBase = navigation.getFare();
        } else {
            TripHistoryResponse.Trip tripData12 = navigation.tripData;
            Number fareBaseNumber;
            if (tripData12 != null && (fareBaseNumber = tripData12.getFareBase()) != null) {
                totalFareBase = fareBaseNumber.longValue();
            } else {
                totalFareBase = 0L;
            }
        }

        // For a driver with fare 100000, fareBase 80000, reward 5000 and tip 10000: promotion is
        // 20000, the reward row is 25000 and the total is 115000. A client with fare 100000 and
        // the same reward and tip gets promotion 0, reward 5000 and total 115000. A fareBase above
        // the fare clamps the promotion at 0.
        long promotionRes = Math.max(navigation.getFare() - totalFareBase, 0L);
        long rider_coinRes = navigation.getReward() + promotionRes;
        long riderPayRes = navigation.getTip() + (totalFareBase + rider_coinRes);

        TextView tvTotalFare = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFare);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalFare, "view.tripHistoryDetailInfoTotalFare");
        Long totalFare = riderPayRes;
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        tvTotalFare.setText(FormatHelper.INSTANCE.formatMoney(totalFare, resources2));

        TextView tvFare = (TextView) view.findViewById(R.id.tripHistoryDetailFareBase);
        Intrinsics.checkExpressionValueIsNotNull(tvFare, "view.tripHistoryDetailFareBase");
        tvFare.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(totalFareBase), resources2));
        TextView tvReward = (TextView) view.findViewById(R.id.tripHistoryDetailInfoReward);
        Intrinsics.checkExpressionValueIsNotNull(tvReward, "view.tripHistoryDetailInfoReward");
        tvReward.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(rider_coinRes), resources2));
        TextView tvTip = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTip);
        Intrinsics.checkExpressionValueIsNotNull(tvTip, "view.tripHistoryDetailInfoTip");
        tvTip.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(navigation.getTip()), resources2));
        TextView tvPromotionValue = (TextView) view.findViewById(R.id.tripHistoryDetailInfoPromotion);
        Intrinsics.checkExpressionValueIsNotNull(tvPromotionValue, "view.tripHistoryDetailInfoPromotion");
        // The promotion row shows the navigator's discount, with a minus sign only when the
        // discount is positive.
        tvPromotionValue.setText(
                navigation.getDiscount() > 0
                        ? '-' +
                        FormatHelper.INSTANCE.formatMoney(Long.valueOf(navigation.getDiscount()), resources2)
                        : FormatHelper.INSTANCE.formatMoney(Long.valueOf(navigation.getDiscount()), resources2)
        );

        // A completed trip paid by anything but cash was settled online.
        long driverCashRes;
        // Online means any method but CASH, including a null method, on a trip whose pay status is
        // complete. Online: driver cash is 0 and wallet is reward + tip + fare. Otherwise: cash is
        // tip + fare - discount and wallet is discount + reward. For fare 100000, tip 10000,
        // discount 20000 and reward 5000, cash is 90000 and wallet 25000, or 0 and 115000 when
        // online.
        if ((paymentMethod == null || paymentMethod.intValue() != PaymentMethod.CASH.value) && isComplete) {
            driverCashRes = 0L;
        } else {
            long fare = navigation.getFare();
            driverCashRes = navigation.getTip() + fare - navigation.getDiscount();
        }

        long driverPayRes;
        if ((paymentMethod == null || paymentMethod.intValue() != PaymentMethod.CASH.value) && isComplete) {
            long fare = navigation.getFare();
            driverPayRes = navigation.getReward() + (navigation.getTip() + fare);
        } else {
            driverPayRes = navigation.getDiscount() + navigation.getReward();
        }

        TextView tvDriverCash = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverCash);
        Intrinsics.checkExpressionValueIsNotNull(tvDriverCash, "view.tripHistoryDetailInfoDriverCash");
        tvDriverCash.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(driverCashRes), resources2));
        TextView tvDriverWallet = (TextView) view.findViewById(R.id.tripHistoryDetailInfoDriverWallet);
        Intrinsics.checkExpressionValueIsNotNull(tvDriverWallet, "view.tripHistoryDetailInfoDriverWallet");
        tvDriverWallet.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(driverPayRes), resources2));

        // Rider amounts use the same online test. Cash is tip + fare - discount unless online. The
        // online amount is that same sum when online and 0 otherwise.
        long riderCashRes;
        if ((paymentMethod == null || paymentMethod.intValue() != PaymentMethod.CASH.value) && isComplete) {
            riderCashRes = 0L;
        } else {
            long fare = navigation.getFare();
            riderCashRes = navigation.getTip() + fare - navigation.getDiscount();
        }

        long riderOnlineRes = 0L;
        if ((paymentMethod == null || paymentMethod.intValue() != PaymentMethod.CASH.value) && isComplete) {
            long fare = navigation.getFare();
            riderOnlineRes = navigation.getTip() + fare - navigation.getDiscount();
        }

        TextView tvRiderCash = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderCash);
        Intrinsics.checkExpressionValueIsNotNull(tvRiderCash, "view.tripHistoryDetailInfoRiderCash");
        tvRiderCash.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(riderCashRes), resources2));

        TextView tvRiderWallet = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderWallet);
        Intrinsics.checkExpressionValueIsNotNull(tvRiderWallet, "view.tripHistoryDetailInfoRiderWallet");
        // The wallet and MoMo rows both receive riderOnlineRes, and the visibility flags above
        // decide which one is shown.
        tvRiderWallet.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(riderOnlineRes), resources2));

        TextView tvRiderMomo = (TextView) view.findViewById(R.id.tripHistoryDetailInfoRiderMomo);
        Intrinsics.checkExpressionValueIsNotNull(tvRiderMomo, "view.tripHistoryDetailInfoRiderMomo");
        tvRiderMomo.setText(FormatHelper.INSTANCE.formatMoney(Long.valueOf(riderOnlineRes), resources2));

        // Fee and tax rates are fractions scaled to percentages, and missing values count as 0.
        TripHistoryResponse.Trip tripData13 = navigation.tripData;
        double taxRate = 0.0;
        Number feeNumber;
        double feeRate;
        if (tripData13 != null && (feeNumber = tripData13.getFee()) != null) {
            feeRate = feeNumber.doubleValue();
        } else {
            feeRate = 0.0;
        }

        double feePercent = feeRate * 100.0;

        TripHistoryResponse.Trip tripData14 = navigation.tripData;
        if (tripData14 != null) {
            Number taxNumber = tripData14.getTax();
            if (taxNumber != null) {
                taxRate = taxNumber.doubleValue();
            }
        }

        double taxPercent = taxRate * 100.0;


        TextView tvFeeLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoFeeLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvFeeLabel, "view.tripHistoryDetailInfoFeeLabel");

        Object[] obj_s = new Object[]{view.getResources().getString(R.string.label_fee), feePercent};

        // %s prints the Double with Double.toString, so a fee rate of 0.25 shows as the fee label
        // followed by (25.0%). %% is a literal percent sign.
        String formatFee = String.format("%s (%s%%)", Arrays.copyOf(obj_s, obj_s.length));

        Intrinsics.checkExpressionValueIsNotNull(formatFee, "java.lang.String.format(format, *args)");
        tvFeeLabel.setText(formatFee);

        TextView tvTaxLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTaxLabel);
        Intrinsics.checkExpressionValueIsNotNull(tvTaxLabel, "view.tripHistoryDetailInfoTaxLabel");

        Object[] obj_s2 = new Object[]{view.getResources().getString(R.string.label_tax), taxPercent};

        String formatTax = String.format("%s (%s%%)", Arrays.copyOf(obj_s2, obj_s2.length));
        Intrinsics.checkExpressionValueIsNotNull(formatTax, "java.lang.String.format(format, *args)");
        tvTaxLabel.setText(formatTax);
        this.fareDetailLayout = (ConstraintLayout) view.findViewById(R.id.tripHistoryFareDetail);
        // These views are kept for toggleFareDetails. ActionClickListener is attached to the total
        // fare label with 0 and to the total fare value with 1, each holding this presenter and
        // the root view.
        this.totalFareLabel = (TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFareLabel);
        ((TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFareLabel))
                .setOnClickListener(new ActionClickListener(0, this, view));

        ((TextView) view.findViewById(R.id.tripHistoryDetailInfoTotalFare))
                .setOnClickListener(new ActionClickListener(1, this, view));
    }

    /**
     * Static entry that forwards to the private bindTripDetails; the receipt consumer calls it.
     */
    public static final void bindTripDetails(TripHistoryDetailView presenter, View view, TripHistoryResponse.TripReceipt receipt) {
        presenter.bindTripDetails(view, receipt);
    }

    /**
     * Static entry that forwards to the private handleAction; the throttled action consumer calls
     * it.
     */
    public static final void handleActionFor(TripHistoryDetailView presenter, View view, Action action) {
        presenter.handleAction(view, action);
    }

    /**
     * Flips feeDetailsExpanded and applies it. Expanded shows the fare detail block and puts the
     * up-arrow drawable at the end of the total fare label. Collapsed hides the block and shows
     * the help drawable. The flag starts false and a(view) hides the block, so the first call
     * expands it. Before a(view) stores the views, the flag still flips but nothing on screen
     * changes.
     */
    public static final void toggleFareDetails(TripHistoryDetailView presenter, View rootView) {
        presenter.feeDetailsExpanded = !presenter.feeDetailsExpanded;

        boolean feeDetailsExpanded = presenter.feeDetailsExpanded;
        int visibility = feeDetailsExpanded ? View.VISIBLE : View.GONE;

        int imageRes;
        if (visibility == View.GONE) {
            imageRes = R.drawable.ic_help;
        } else {
            imageRes = R.drawable.ic_up_arrow;
        }

        Drawable drawable = f0.l.f.a.b(rootView.getContext(), imageRes);

        TextView textView = presenter.totalFareLabel;
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }

        ConstraintLayout constraintLayout = presenter.fareDetailLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(visibility);
        }
    }

    /**
     * Static entry used by RatingStarClickListener; index becomes the selected star index.
     */
    public static final void updateRatingStarsFor(TripHistoryDetailView presenter, View view, Integer rating, int index) {
        presenter.updateRatingStars(view, rating, index);
    }

    /**
     * Draws the five stars for selectedIndex, which counts from 0 and uses -1 for none, then sets
     * the comment box and submit button. It does nothing unless isCompletedTrip is true and the
     * navigator's pay status is not the Counter code.
     */
    private final void updateRatingStars(View view, Integer rating, int selectedIndex) {

        if ((Boolean) this.isCompletedTrip.getValue()) {
            Integer payStatus = this.navigation.getPayStatusValue();
            int paymentStatusCounter = ServiceMode.Counter.code.intValue();

            if (payStatus == null || payStatus.intValue() != paymentStatusCounter) {
                TextView tvTitleRate = (TextView) view.findViewById(R.id.tripHistoryDetailRatingTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvTitleRate, "view.tripHistoryDetailRatingTitle");
                // The section is revealed only while the title is still GONE, as a(view) leaves
                // it. Later calls skip straight to the stars.
                if (tvTitleRate.getVisibility() == View.GONE) {
                    View lineInfo_rate = view.findViewById(R.id.tripHistoryDetailLineInfoAndRating);
                    Intrinsics.checkExpressionValueIsNotNull(lineInfo_rate, "view.tripHistoryDetailLineInfoAndRating");
                    lineInfo_rate.setVisibility(View.VISIBLE);

                    TextView tvRating = (TextView) view.findViewById(R.id.tripHistoryDetailRatingTitle);
                    Intrinsics.checkExpressionValueIsNotNull(tvRating, "view.tripHistoryDetailRatingTitle");
                    tvRating.setVisibility(View.VISIBLE);

                    ImageView star1 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar1);
                    Intrinsics.checkExpressionValueIsNotNull(star1, "view.tripHistoryDetailRatingStar1");
                    star1.setVisibility(View.VISIBLE);

                    ImageView star2 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar2);
                    Intrinsics.checkExpressionValueIsNotNull(star2, "view.tripHistoryDetailRatingStar2");
                    star2.setVisibility(View.VISIBLE);

                    ImageView star3 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar3);
                    Intrinsics.checkExpressionValueIsNotNull(star3, "view.tripHistoryDetailRatingStar3");
                    star3.setVisibility(View.VISIBLE);

                    ImageView star4 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar4);
                    Intrinsics.checkExpressionValueIsNotNull(star4, "view.tripHistoryDetailRatingStar4");
                    star4.setVisibility(View.VISIBLE);

                    ImageView star5 = (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar5);
                    Intrinsics.checkExpressionValueIsNotNull(star5, "view.tripHistoryDetailRatingStar5");
                    star5.setVisibility(View.VISIBLE);
                }

                Iterator starIterator = i0.b.d.d.c(
                        new LottieAnimationView[]{(LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar1),
                                (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar2),
                                (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar3),
                                (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar4),
                                (LottieAnimationView) view.findViewById(R.id.tripHistoryDetailRatingStar5)}
                ).iterator();

                // Stars with index above selectedIndex are reset to progress 0, and the rest get
                // h() called. selectedIndex 2 resets stars 3 and 4, and -1 resets all five.
                int i = 0;
                while (starIterator.hasNext()) {
                    Object element = starIterator.next();
                    int nextIndex = i + 1;
                    // i is negative only after wrapping past Integer.MAX_VALUE, and then the
                    // method ends in an exception.
                    if (i < 0) {
                        i0.b.d.d.f();
                        throw null;
                    }
                    final LottieAnimationView imageView = (LottieAnimationView) element;
                    if (i > selectedIndex) {
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
                        imageView.setProgress(0.0F);
                    } else {
                        imageView.h();
                    }

                    // Stars stay clickable only while the trip has not been rated yet.
                    if (rating == null) {
                        // Each listener captures its own index, so tapping star i calls back here
                        // with selectedIndex i and the rating still null.
                        imageView.setOnClickListener(new RatingStarClickListener(i, this, selectedIndex, rating, view));
                    } else {
                        imageView.setOnClickListener(null);
                    }
                    i = nextIndex;
                }

                EditText etComment = (EditText) view.findViewById(R.id.tripHistoryDetailRatingComment);
                Intrinsics.checkExpressionValueIsNotNull(etComment, "view.tripHistoryDetailRatingComment");
                // The comment box and submit button are visible only for an unrated trip.
                etComment.setVisibility(rating == null ? View.VISIBLE : View.GONE);

                TextView tvSumit = (TextView) view.findViewById(R.id.rateDriverSubmit);
                Intrinsics.checkExpressionValueIsNotNull(tvSumit, "view.rateDriverSubmit");
                tvSumit.setVisibility(rating == null ? View.VISIBLE : View.GONE);

                TextView tvSubmit = (TextView) view.findViewById(R.id.rateDriverSubmit);
                Intrinsics.checkExpressionValueIsNotNull(tvSubmit, "view.rateDriverSubmit");
                // Submit is enabled and fully opaque once any star is selected. With selectedIndex
                // -1 it is disabled and drawn at alpha 0.3.
                tvSubmit.setEnabled(selectedIndex >= 0);

                TextView tvSubmitAlpha = (TextView) view.findViewById(R.id.rateDriverSubmit);
                Intrinsics.checkExpressionValueIsNotNull(tvSubmitAlpha, "view.rateDriverSubmit");
                tvSubmitAlpha.setAlpha(selectedIndex >= 0 ? 1.0F : 0.3F);
            }
        }
    }

    /**
     * Static entry that forwards to the private showErrorDialog.
     */
    public static final void showErrorDialogFor(TripHistoryDetailView presenter, View view) {
        presenter.showErrorDialog(view);
    }

    /**
     * Queues an OK dialog through dialogQueue via DialogHelper.showOkDialog. It passes the data
     * integrity violation message, the OK text, the view's resources and UnitFactory.INSTANCE as
     * the function argument.
     */
    private final void showErrorDialog(View view) {

        DialogHelper dialogHelper = DialogHelper.INSTANCE;

        DialogQueue dialogQueue1 = this.dialogQueue;

        Integer message = R.string.data_integrity_violation_exception;
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
        Integer okText = R.string.ok;

        DialogHelper.showOkDialog(
                dialogHelper,
                dialogQueue1,
                resources,
                UnitFactory.INSTANCE,
                null,
                message,
                null,
                okText,
                40
        );

    }


    /**
     * The app type is read through the appType Lazy. Driver and Client choose which profile, fare
     * rows, style and status message appear.
     */
    public final AppType getAppType() {
        return (AppType) this.appType.getValue();
    }

    /**
     * The event subject is read through its Lazy. Actions pushed into it join the merged stream
     * and are throttled like clicks.
     */
    @SuppressWarnings("unchecked")
    public final PublishSubject<Action> getEventSubject() {
        return (PublishSubject<Action>) this.eventSubject.getValue();
    }

    /**
     * Initializer for isCompletedTrip. It returns true when Lookup.Companion.isCompleted gives
     * false for the navigator's status.
     */
    private final class IsCompletedTripInitializer extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return !Lookup.Companion.isCompleted(TripHistoryDetailView.this.navigation.getStatus());
        }

        IsCompletedTripInitializer() {
            super(0);
        }
    }

    /**
     * Initializer for appType. It returns appConfig's type at the moment it is invoked.
     */
    private final class AppTypeInitializer extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return TripHistoryDetailView.this.appConfig.getType();
        }

        AppTypeInitializer() {
            super(0);
        }
    }
}
