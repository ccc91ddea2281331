/*
 * Renders each incoming pickup request into a card inside rootView and links the card to the map
 * and to a cancel confirmation dialog. When a(...) runs, it subscribes to the pickup stream of the
 * WorkManager's map controller. Each PickupInfo restyles the card, replaces the per-request
 * subscriptions for timeout progress, map-area layout and ignore clicks, and sends a marker to
 * MapManager when the location changes. showRequest opens a confirm dialog whose callback
 * subscribes to the cancel stream. A later request with a different address closes that dialog.
 * The fields dialogDisposable, requestId and lastMapLocation are shared between these callbacks.
 */
package app.booking.request;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.resources.ColorIds;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.data.model.ServiceMode;
import app.call.ErrorDispatcher;
import app.call.MapManager;
import app.call.WorkManager;
import app.booking.map.BookingStreams;
import app.booking.map.MarkerBuilder;
import app.booking.map.PickupInfo;
import app.trip.rx.DialogHelper;
import app.trip.rx.FormatHelper;
import app.trip.rx.Logger2;

import com.google.android.gms.maps.model.LatLng;

import g0.h.d.m.f0.a.a1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.fenradex.android.ui.widget.DropCircleBgLayout;

public final class BookingRequestPresenter extends g0.m.b.c.h<BookingRequestContract.BookingRequestView, BookingRequestPresenter2> {

    /**
     * Card layout that every handler reads its child views from; the whole card is shown or hidden
     * through this view's visibility.
     */
    public final ViewGroup rootView;
    public final g0.h.b.a.i<WorkManager> workManagerOptional;
    // Resolved from the optional on first use.
    public final Lazy workManagerLazy;
    /**
     * Held weakly, so the activity can be gone by the time a(...) runs; it is read once and
     * checked for null.
     */
    public final WeakReference<Activity> activityRef;
    public final MapManager mapManager;
    public final Logger2 logger;
    public final ErrorDispatcher errorManager;

    /**
     * Handle of the confirm dialog opened by showRequest; both showRequest and the pickup consumer
     * dispose it so only one dialog stays open.
     */
    public Disposable dialogDisposable;
    /**
     * Subscription that drives the card background from the current request's timeout percent; it
     * is replaced on every pickup emission.
     */
    public Disposable timeOutDisposable;
    /**
     * Map-area subscription for the current emission; it is disposed and recreated each time so
     * handlers do not pile up across requests.
     */
    private Disposable mapAreaLayoutDisposable;
    /**
     * Ignore-button click subscription, rebuilt per emission so its consumer carries the latest
     * PickupInfo.
     */
    private Disposable ignoreClickDisposable;
    /**
     * Address of the request that the open dialog belongs to; compared with each new emission's
     * address to decide whether the dialog must close.
     */
    public String requestId;
    /**
     * Last location sent to MapManager; it starts null, so the first non-null location always
     * produces a marker update.
     */
    public LatLng lastMapLocation;

    public BookingRequestPresenter(
            h0.a<BookingRequestContract.BookingRequestView> presenter,
            h0.a<BookingRequestPresenter2> router,
            ViewGroup view,
            g0.h.b.a.i<WorkManager> workManagerOp,
            WeakReference<Activity> activityRef,
            MapManager mapManager,
            Logger2 logger,
            ErrorDispatcher errorManager
    ) {
        super(presenter, router);

        this.rootView = view;
        this.workManagerOptional = workManagerOp;
        this.activityRef = activityRef;
        this.mapManager = mapManager;
        this.logger = logger;
        this.errorManager = errorManager;

        workManagerLazy = i0.b.d.d.a(new Function0() {
            @Override
            public Object invoke() {
                // The value comes from workManagerOptional.c(), and every caller of getWorkManager
                // checks the result for null before using it.
                return workManagerOptional.c();
            }
        });
    }

    /**
     * Wires the presenter when it is entered with the given scope: a guide toast, the pickup
     * stream subscription and the map-area click subscription, in that order.
     */
    @Override
    public void a(g0.m.b.c.e_2 scope) {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            // Duration 1 equals Toast.LENGTH_LONG; the toast is skipped if the activity reference
            // has been cleared.
            Toast.makeText(activity, StringIds2.booking_request_lb_guide, 1)
                    .show();
        }

        // Any missing link in the chain (manager, controller, stream or an intermediate result)
        // silently skips the pickup subscription, while the map-area click wiring below is still
        // set up.
        WorkManager workManager = getWorkManager();
        if (workManager != null) {
            BookingStreams mapController = workManager.getMapController();
            if (mapController != null) {
                i0.d.h<PickupInfo> pickupStream = mapController.getPickupStream();
                if (pickupStream != null) {
                    i0.d.h<PickupInfo> latest = pickupStream.b();
                    if (latest != null) {
                        i0.d.h<PickupInfo> observeOn = latest.a(AndroidSchedulers.mainThread());
                        if (observeOn != null) {
                            i0.d.h doFinally = observeOn.a(new Action() {
                                @Override
                                public final void run() {
                                    // The Action given here hides the card by making rootView
                                    // invisible.
                                    rootView.setVisibility(ViewGroup.INVISIBLE);
                                }
                            });
                            if (doFinally != null) {
                                Object as = doFinally.a(a1.a(this));
                                ((g0.m.a.n) as).a(new Consumer() {
                                    @Override
                                    public void accept(Object obj) {
                                        PickupInfo data = (PickupInfo) obj;
                                        View view = rootView;
                                        logger.logDebug("DriverTripFlow", "RequestDialogInteractor, data = " + data);

                                        // A dialog that is still open is closed only when the new
                                        // request's address differs from requestId; a repeat
                                        // emission for the same request leaves the dialog open.
                                        Disposable currentDialog = dialogDisposable;
                                        if (currentDialog != null && !currentDialog.isDisposed()
                                                && !Objects.equals(requestId, data.getAddress())) {
                                            Disposable dialogToDispose = dialogDisposable;
                                            if (dialogToDispose != null) {
                                                dialogToDispose.dispose();
                                            }
                                        }
                                        // isActive alone decides the card's visibility; the views
                                        // below are still filled in when it is false, so they are
                                        // ready if a later emission shows the card.
                                        view.setVisibility(data.isActive() ? ViewGroup.VISIBLE : ViewGroup.INVISIBLE);

                                        TextView bookingRequestServiceName = (TextView) view.findViewById(ViewIds.bookingRequestServiceName);
                                        Context context = view.getContext();
                                        bookingRequestServiceName.setText(data.getButtonText(context));

                                        TextView bookingRequestFare = (TextView) view.findViewById(ViewIds.bookingRequestFare);
                                        bookingRequestFare.setText(data.getTitleText(view.getContext()));

                                        DropCircleBgLayout bookingRequestBg = (DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg);
                                        View bookingRequestMapArea = view.findViewById(ViewIds.bookingRequestMapArea);
                                        // The background layout is anchored to the map-area view
                                        // on every emission, before its loading state and
                                        // background are set.
                                        bookingRequestBg.setAnchorView(bookingRequestMapArea);
                                        TextView bookingRequestStartName = (TextView) view.findViewById(ViewIds.bookingRequestStartName);
                                        Context context2 = view.getContext();
                                        bookingRequestStartName.setText(data.getFooterText(context2));
                                        ((DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg)).setLoading(data.isFavorite());
                                        // Highlighted requests use the second background and hide the ignore button.
                                        if (data.isVisible()) {
                                            // Both style branches must touch the same set of
                                            // views, because the same card is reused across
                                            // emissions and any property left unset would keep the
                                            // previous request's styling.
                                            int color = ContextCompat.getColor(view.getContext(), ColorIds.indigo_blue);
                                            ((DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg)).setBg(
                                                    ((DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg)).getBg2());

                                            ((TextView) view.findViewById(ViewIds.bookingRequestServiceName)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestFare)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestNoCostTitle)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestStartName)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestStartAddress)).setTextColor(color);

                                            view.findViewById(ViewIds.bookingRequestAddressDividerLine).setBackgroundColor(color);
                                            ((ImageView) view.findViewById(ViewIds.bookingRequestAddressDividerImage)).setColorFilter(color);

                                            ((TextView) view.findViewById(ViewIds.bookingRequestEndName)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestEndAddress)).setTextColor(color);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore)).setTextColor(color);
                                            // The ignore button is made both invisible (4 is
                                            // View.INVISIBLE) and disabled, so it keeps its space
                                            // in the layout but cannot be clicked.
                                            TextView bookingRequestBtnIgnore = (TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore);
                                            bookingRequestBtnIgnore.setVisibility(4);
                                            TextView bookingRequestBtnIgnore2 = (TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore);
                                            bookingRequestBtnIgnore2.setEnabled(false);
                                        } else {
                                            // Plain requests use white text, light grey-blue
                                            // secondary text and a pale grey divider, and switch
                                            // back to the first background.
                                            int color2 = ContextCompat.getColor(view.getContext(), ColorIds.white);
                                            int color3 = ContextCompat.getColor(view.getContext(), ColorIds.light_grey_blue);
                                            int color4 = ContextCompat.getColor(view.getContext(), ColorIds.pale_grey);
                                            ((DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg)).setBg(
                                                    ((DropCircleBgLayout) view.findViewById(ViewIds.bookingRequestBg)).getBg1());

                                            ((TextView) view.findViewById(ViewIds.bookingRequestServiceName)).setTextColor(0xFF242A37);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestFare)).setTextColor(color2);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestNoCostTitle)).setTextColor(color3);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestStartName)).setTextColor(color2);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestStartAddress)).setTextColor(color2);

                                            view.findViewById(ViewIds.bookingRequestAddressDividerLine).setBackgroundColor(color4);
                                            ImageView bookingRequestAddressDividerImage = (ImageView) view.findViewById(ViewIds.bookingRequestAddressDividerImage);
                                            // Clears the divider tint that the highlighted branch
                                            // may have applied to the reused image.
                                            bookingRequestAddressDividerImage.setColorFilter(null);

                                            ((TextView) view.findViewById(ViewIds.bookingRequestEndName)).setTextColor(color2);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestEndAddress)).setTextColor(color2);
                                            ((TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore)).setTextColor(color3);
                                            TextView bookingRequestBtnIgnore3 = (TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore);
                                            // Restores the ignore button (0 is View.VISIBLE) and
                                            // re-enables it after a highlighted request hid it.
                                            bookingRequestBtnIgnore3.setVisibility(0);
                                            TextView bookingRequestBtnIgnore4 = (TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore);
                                            bookingRequestBtnIgnore4.setEnabled(true);
                                        }
                                        Context context3 = view.getContext();
                                        CharSequence subtitle = data.getSubtitleText(context3);
                                        CharSequence charSequence = subtitle;
                                        // A null or empty subtitle hides the start address with
                                        // GONE, so no blank line is left; any non-empty text shows
                                        // it again.
                                        if (charSequence != null && charSequence.length() > 0) {
                                            TextView bookingRequestStartAddress = (TextView) view.findViewById(ViewIds.bookingRequestStartAddress);
                                            bookingRequestStartAddress.setText(subtitle);
                                            TextView bookingRequestStartAddress2 = (TextView) view.findViewById(ViewIds.bookingRequestStartAddress);
                                            bookingRequestStartAddress2.setVisibility(View.VISIBLE);
                                        } else {
                                            TextView bookingRequestStartAddress3 = (TextView) view.findViewById(ViewIds.bookingRequestStartAddress);
                                            bookingRequestStartAddress3.setVisibility(View.GONE);
                                        }

                                        // The previous request's progress subscription is disposed
                                        // first, so only the current request's timeout subject
                                        // drives the background.
                                        Disposable currentTimeOut = timeOutDisposable;
                                        if (currentTimeOut != null && !currentTimeOut.isDisposed()) {
                                            currentTimeOut.dispose();
                                        }

                                        // Subscribes to this request's getTimeOutPercentSubject,
                                        // bound through a1.a to a value derived from the card view
                                        // rather than from the presenter.
                                        Object as2 = g0.d.a.a.a.a(data.getTimeOutPercentSubject(), "data.timeOutPercentSubje\u2026dSchedulers.mainThread())").a(a1.a(g0.m.a.r.b.a(view)));
                                        timeOutDisposable = ((g0.m.a.n) as2).a(new BgProgressConsumer(view));

                                        // Standard mode shows the fare and the destination block
                                        // (divider, end name, end address) and hides the no-cost
                                        // labels; every other mode does the reverse.
                                        if (data.getPaymentMethod() == ServiceMode.Standard) {
                                            TextView bookingRequestFare2 = (TextView) view.findViewById(ViewIds.bookingRequestFare);
                                            bookingRequestFare2.setVisibility(View.VISIBLE);
                                            TextView bookingRequestNoCostTitle = (TextView) view.findViewById(ViewIds.bookingRequestNoCostTitle);
                                            bookingRequestNoCostTitle.setVisibility(View.GONE);
                                            TextView bookingRequestNoCostValue = (TextView) view.findViewById(ViewIds.bookingRequestNoCostValue);
                                            bookingRequestNoCostValue.setVisibility(View.GONE);
                                            FrameLayout bookingRequestAddressDivider = (FrameLayout) view.findViewById(ViewIds.bookingRequestAddressDivider);
                                            bookingRequestAddressDivider.setVisibility(View.VISIBLE);
                                            TextView bookingRequestEndName = (TextView) view.findViewById(ViewIds.bookingRequestEndName);
                                            bookingRequestEndName.setVisibility(View.VISIBLE);
                                            TextView bookingRequestEndAddress = (TextView) view.findViewById(ViewIds.bookingRequestEndAddress);
                                            bookingRequestEndAddress.setVisibility(View.VISIBLE);
                                            TextView bookingRequestEndName2 = (TextView) view.findViewById(ViewIds.bookingRequestEndName);
                                            Context context4 = view.getContext();
                                            bookingRequestEndName2.setText(data.getHintText(context4));
                                            Context context5 = view.getContext();
                                            CharSequence descriptionText = data.getDescriptionText(context5);
                                            CharSequence charSequence2 = descriptionText;
                                            // The end address shows only when the description text
                                            // is non-empty; otherwise it is GONE while the end
                                            // name stays visible.
                                            if (charSequence2 != null && charSequence2.length() > 0) {
                                                TextView bookingRequestEndAddress2 = (TextView) view.findViewById(ViewIds.bookingRequestEndAddress);
                                                bookingRequestEndAddress2.setText(descriptionText);
                                                TextView bookingRequestEndAddress3 = (TextView) view.findViewById(ViewIds.bookingRequestEndAddress);
                                                bookingRequestEndAddress3.setVisibility(View.VISIBLE);
                                            } else {
                                                TextView bookingRequestEndAddress4 = (TextView) view.findViewById(ViewIds.bookingRequestEndAddress);
                                                bookingRequestEndAddress4.setVisibility(View.GONE);
                                            }
                                        } else {
                                            TextView bookingRequestFare3 = (TextView) view.findViewById(ViewIds.bookingRequestFare);
                                            bookingRequestFare3.setVisibility(View.GONE);
                                            TextView bookingRequestNoCostTitle2 = (TextView) view.findViewById(ViewIds.bookingRequestNoCostTitle);
                                            bookingRequestNoCostTitle2.setVisibility(View.VISIBLE);
                                            TextView bookingRequestNoCostValue2 = (TextView) view.findViewById(ViewIds.bookingRequestNoCostValue);
                                            bookingRequestNoCostValue2.setVisibility(View.VISIBLE);
                                            FrameLayout bookingRequestAddressDivider2 = (FrameLayout) view.findViewById(ViewIds.bookingRequestAddressDivider);
                                            bookingRequestAddressDivider2.setVisibility(View.GONE);
                                            TextView bookingRequestEndName3 = (TextView) view.findViewById(ViewIds.bookingRequestEndName);
                                            bookingRequestEndName3.setVisibility(View.GONE);
                                            TextView bookingRequestEndAddress5 = (TextView) view.findViewById(ViewIds.bookingRequestEndAddress);
                                            bookingRequestEndAddress5.setVisibility(View.GONE);
                                        }
                                        // The reward label has three cases. Non-Standard and
                                        // pinned shows the fixed "has rewards" text. Otherwise a
                                        // timestamp above 0 shows the rewards label formatted with
                                        // that value as money. Anything else hides the label, so a
                                        // Standard request with timestamp 0 shows none.
                                        if (data.getPaymentMethod() != ServiceMode.Standard && data.isPinned()) {
                                            CardView bookingRequestRewardLabel = (CardView) view.findViewById(ViewIds.bookingRequestRewardLabel);
                                            bookingRequestRewardLabel.setVisibility(View.VISIBLE);
                                            TextView bookingRequestRewardLabelText = (TextView) view.findViewById(ViewIds.bookingRequestRewardLabelText);
                                            bookingRequestRewardLabelText.setText(view.getResources().getString(StringIds2.booking_request_lb_has_rewards));
                                        } else if (data.getTimestamp() > 0L) {
                                            String string = view.getResources().getString(StringIds2.booking_request_lb_rewards);
                                            Long timestamp = data.getTimestamp();
                                            // format_1 combines the rewards caption with the
                                            // amount that FormatHelper formats from the timestamp
                                            // using the view's resources.
                                            String rewardText = view.getResources().getString(StringIds2.format_1, string, FormatHelper.INSTANCE.formatMoney(timestamp, view.getResources()));
                                            CardView bookingRequestRewardLabel2 = (CardView) view.findViewById(ViewIds.bookingRequestRewardLabel);
                                            bookingRequestRewardLabel2.setVisibility(View.VISIBLE);
                                            TextView bookingRequestRewardLabelText2 = (TextView) view.findViewById(ViewIds.bookingRequestRewardLabelText);
                                            bookingRequestRewardLabelText2.setText(rewardText);
                                        } else {
                                            CardView bookingRequestRewardLabel3 = (CardView) view.findViewById(ViewIds.bookingRequestRewardLabel);
                                            bookingRequestRewardLabel3.setVisibility(View.GONE);
                                        }

                                        // Disposing before resubscribing keeps exactly one
                                        // map-area layout subscription per card.
                                        if (mapAreaLayoutDisposable != null) {
                                            mapAreaLayoutDisposable.dispose();
                                        }
                                        View mapArea = view.findViewById(ViewIds.bookingRequestMapArea);
                                        Object mapAreaLayouts = g0.d.a.a.a.a(a1.c(mapArea), "view.bookingRequestMapAr\u2026dSchedulers.mainThread())").a(a1.a(BookingRequestPresenter.this));
                                        mapAreaLayoutDisposable = ((g0.m.a.n) mapAreaLayouts).a(new MapAreaConsumer(view));

                                        // The old click subscription is dropped so that a click
                                        // cannot reach a consumer built with an earlier request's
                                        // data.
                                        if (ignoreClickDisposable != null) {
                                            ignoreClickDisposable.dispose();
                                        }
                                        TextView ignoreButton = (TextView) view.findViewById(ViewIds.bookingRequestBtnIgnore);
                                        Object ignoreClicks = g0.d.a.a.a.a(a1.a(ignoreButton), "view.bookingRequestBtnIg\u2026dSchedulers.mainThread())").a(a1.a(BookingRequestPresenter.this));
                                        // The consumer receives the presenter, the card and this
                                        // emission's data; showRequestOf exists so it can call
                                        // showRequest.
                                        ignoreClickDisposable = ((g0.m.a.n) ignoreClicks).a(new InteractorCallConsumer(BookingRequestPresenter.this, view, data));
                                        // The marker is updated only for a non-null location that
                                        // differs from the last one sent, so repeated emissions
                                        // for the same spot do not move the map again.
                                        if (data.getLatLng() != null && !Objects.equals(data.getLatLng(), lastMapLocation)) {
                                            lastMapLocation = data.getLatLng();
                                            int height = view.getHeight();
                                            View bookingRequestMapArea3 = view.findViewById(ViewIds.bookingRequestMapArea);
                                            // Space below the map area, for example a card height
                                            // of 1200 with a map-area bottom of 900 gives 300.
                                            int bottomSpace = height - bookingRequestMapArea3.getBottom();
                                            MapManager mapManager = BookingRequestPresenter.this.mapManager;
                                            MarkerBuilder create = MarkerBuilder.companion.create();
                                            View bookingRequestMapArea5 = view.findViewById(ViewIds.bookingRequestMapArea);
                                            // The map area's top and the space below it are passed
                                            // to the builder as the pick-up and drop-off values
                                            // before the pick-up location is set.
                                            create.setZIndexPickUp(bookingRequestMapArea5.getTop());
                                            create.setZIndexDropOff(bottomSpace);
                                            create.setPickUp(data.getLatLng(), null);
                                            create.setMove();
                                            // The builder is handed to MapManager only after every
                                            // field is set and setMove has been called.
                                            mapManager.emitBuilderOption(create);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }

        // Map area clicks are throttled before the map area stream is triggered.
        View bookingRequestMapArea = rootView.findViewById(ViewIds.bookingRequestMapArea);
        Object as = g0.d.a.a.a.a(a1.a(bookingRequestMapArea).c(350L, TimeUnit.MILLISECONDS),
                "view.bookingRequestMapAr\u2026dSchedulers.mainThread())").a(a1.a(this));
        ((g0.m.a.n) as).a(new Consumer() {
            @Override
            public void accept(Object obj) {
                // The WorkManager is looked up again on each click, so a click before it is
                // available does nothing.
                WorkManager workManager = getWorkManager();
                if (workManager != null) {
                    BookingStreams mapController = workManager.getMapController();
                    if (mapController != null) {
                        i0.d.h<Unit> mapAreaStream = mapController.getMapAreaStream();
                        if (mapAreaStream != null) {
                            i0.d.h observeOn = mapAreaStream.a(AndroidSchedulers.mainThread());
                            if (observeOn != null) {
                                // Each click adds a new subscription to the map area stream.
                                // NoopConsumer discards its values, and errors go to the
                                // dispatcher's consumer created with true.
                                Object as5 = observeOn.a(a1.a(BookingRequestPresenter.this));
                                ((g0.m.a.n) as5).a(NoopConsumer.INSTANCE, errorManager.createErrorConsumer(true));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the lazy value, which may be null; callers must check it.
     */
    private final WorkManager getWorkManager() {
        return (WorkManager) workManagerLazy.getValue();
    }

    /**
     * Opens a cancel confirmation dialog for the given request and keeps its handle in
     * dialogDisposable.
     */
    public final void showRequest(View view, PickupInfo pickupInfo) {
        // Recorded before the dialog opens, so a later pickup emission can compare addresses and
        // close this dialog if the request changed.
        requestId = pickupInfo.getAddress();
        Disposable disposable = dialogDisposable;
        // Any dialog still open from an earlier call is closed first, so at most one confirmation
        // is shown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        DialogHelper instance = DialogHelper.instance;
        Context context = view.getContext();
        // The callback subscribes to the cancel stream, ignores its values through IgnoreConsumer
        // and sends errors to the error dispatcher; the callback itself returns Unit.
        Dialog showConfirmDialogWithDefaults$default = DialogHelper.showConfirmDialogWithDefaults$default(
                instance, context, StringIds2.cancel_trip, new Function0() {
                    @Override
                    public Object invoke() {
                        // If the WorkManager or any part of the cancel chain is null, the callback
                        // does nothing and still returns Unit.
                        WorkManager workManager = getWorkManager();
                        if (workManager != null) {
                            BookingStreams mapController = workManager.getMapController();
                            if (mapController != null) {
                                i0.d.h cancelStream = mapController.getCancelStream();
                                if (cancelStream != null) {
                                    Object as = cancelStream.a(a1.a(BookingRequestPresenter.this));
                                    ((g0.m.a.n) as).a(IgnoreConsumer.instance, errorManager.createErrorConsumer(true));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }, null, null, StringIds2.no, StringIds2.yes, StringIds2.find_driver_dialog_book_cancel_message, 24);
        Object as = new l0.a.a.a(showConfirmDialogWithDefaults$default, null, 2).a(a1.a(this));
        // The handle stored here is what showRequest and the pickup consumer dispose to close the
        // dialog.
        dialogDisposable = ((g0.m.a.q) as).a();
    }

    /** showRequest for the click consumer (InteractorCallConsumer). */
    public static void showRequestOf(BookingRequestPresenter presenter, View view, PickupInfo pickupInfo) {
        presenter.showRequest(view, pickupInfo);
    }
}
