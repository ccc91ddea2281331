/*
 * Shows the detail screen for one code carried in a Manifest and applies that code to the active
 * trip request. When the view is attached, the presenter reads the trip manager's manifest stream,
 * keeps items that pass HasValuePredicate, and hands the manifest and its applied and from-list
 * flags to bindView. bindView fills the banner, code, title, headline and description, then wires
 * the apply and back buttons, whose handlers either call Companion.handleApply or move the active
 * ModeProviderImpl to another TripStep. handleApply, also reachable through the static open,
 * chooses between confirming the booking and calling applyPaymentCode from the request's current
 * step.
 */
package app.promocode.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.FontIds;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.Logger2;
import app.trip.rx.TypefaceSpan;
import app.booking.map.ModeProvider;
import app.booking.map.TripStateProvider;
import app.call.ApiService;
import app.call.ErrorDispatcher;
import app.data.model.Manifest;
import app.trip.rx.Logger;
import app.trip.manager.ConfirmBookingCallable;
import app.trip.manager.DrawRouteFunction;
import app.trip.manager.ModeProviderImpl;
import app.trip.manager.TripManagerImpl;

import f0.b.k.c0;

import g0.h.d.m.f0.a.a1;
import g0.m.a.n;
import g0.m.a.p;
import g0.m.a.r.b;

import i0.d.h;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.widget.BackImageView;

public final class CodeDetailPresenter extends g0.m.b.b.a.a<View> implements PromoInteractor.Presenter {

    /**
     * Single instance through which both the static open and the apply-button handler reach
     * handleApply; it is built with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /** Applies a code (the name PromoCodeInteractor calls it by): hands on to Companion.handleApply. */
    public static void open(Manifest data, ApiService api, boolean promoCode,
            com.uber.autodispose.ScopeProvider scopeProvider, ErrorDispatcher errorManager) {
        // The ScopeProvider goes through p.w to become the p that handleApply expects; the other
        // arguments pass through unchanged.
        Companion.handleApply(data, api, promoCode, p.w(scopeProvider), errorManager);
    }

    /**
     * Used only by the back button when the screen was not opened from the list, where
     * navigator.c() is called.
     */
    public final PromoNavigator navigation;
    /**
     * Switched to the light AppStyle on every bindView call, before any view is filled.
     */
    public final AppConfiguration appConfig;
    /**
     * Read again through c() at each use rather than cached; a null result skips the work, and a
     * non-null one is always cast to TripManagerImpl.
     */
    public final g0.h.b.a.i<ApiService> tripManagerOp;
    public final ErrorDispatcher errorManager;
    /**
     * Takes manifest.getBanner() through a(...) and passes the result on to the codeDetailBanner
     * ImageView.
     */
    public final g0.e.a.l requestManager;

    /**
     * This constructor will be called by the corresponding {@link CodeDetailPresenterFactory}.
     */
    public CodeDetailPresenter(
            g0.m.b.b.a.e_2.a builder,
            PromoNavigator navigation,
            AppConfiguration appConfig,
            g0.h.b.a.i<ApiService> tripManagerOp,
            ErrorDispatcher errorManager,
            g0.e.a.l requestManager
    ) {
        super(builder);

        // Each null argument passes its name to k0.t.c.i.a and then throws, so all five stored
        // fields are non-null once construction ends; super(builder) has already run before these
        // checks.
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        if (appConfig == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if (tripManagerOp == null) {
            k0.t.c.i.a("tripManagerOp");
            throw null;
        }
        if (errorManager == null) {
            k0.t.c.i.a("errorManager");
            throw null;
        }
        if (requestManager == null) {
            k0.t.c.i.a("requestManager");
            throw null;
        }

        this.navigation = navigation;
        this.appConfig = appConfig;
        this.tripManagerOp = tripManagerOp;
        this.errorManager = errorManager;
        this.requestManager = requestManager;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);

        // Scope built from the view by b.a; it is passed into bindView so the click streams use
        // the same scope as this subscription.
        p scope = b.a(view);
        k0.t.c.i.a(scope, "ViewScopeProvider.from(this)");

        ApiService api = this.tripManagerOp.c();
        // With no ApiService from tripManagerOp, or a null result anywhere in the chain below,
        // this method binds nothing.
        if (api != null) {
            h manifestSubject = ((TripManagerImpl) api).getManifestModelSubject();
            k0.t.c.i.a(manifestSubject, "manifestModelSubject");
            // HasValuePredicate keeps only items whose b() is true, and filtered.b(1L) narrows the
            // stream further before subscribing.
            h filtered = manifestSubject.a(HasValuePredicate.INSTANCE);
            if (filtered != null) {
                h firstValue = filtered.b(1L);
                if (firstValue != null) {
                    ((n) g0.d.a.a.a.a(scope, firstValue, "this.`as`(AutoDispose.autoDisposable(provider))"))
                            .a(new i0.d.v.e_2() {
                                @Override
                                public void accept(Object o) {
                                    // Each item is a g0.h.b.a.i whose a() holds a k0.j; its b, c
                                    // and d fields are read as manifest, isApplied and fromList in
                                    // that order. The two Boolean values are unboxed into
                                    // bindView's boolean parameters, so a null flag would throw
                                    // NullPointerException.
                                    g0.h.b.a.i manifestSubject = (g0.h.b.a.i) o;
                                    Manifest manifest = (Manifest) ((k0.j) manifestSubject.a()).b;
                                    Boolean isApplied = (Boolean) ((k0.j) manifestSubject.a()).c;
                                    Boolean fromList = (Boolean) ((k0.j) manifestSubject.a()).d;
                                    bindView(manifest, isApplied, fromList, view, scope);
                                }
                            });
                }
            }
        }
    }

    /**
     * Fills each part of the detail view from the manifest and registers the two click handlers;
     * each optional text hides its view when i0.b.d.d.d returns null. isApplied picks the apply
     * label and action, and fromList picks where the back button goes.
     */
    public final void bindView(
            Manifest manifest,
            boolean isApplied,
            boolean fromList,
            View view,
            p scope) {
        String codeText = i0.b.d.d.d(manifest.getExtraCode());

        this.appConfig.updateAppStyle(AppStyle.Companion.getLight());

        this.requestManager.a(manifest.getBanner()).a((ImageView) view.findViewById(ViewIds.codeDetailBanner));

        String server = codeText;

        // A present code always shows both codeDetailCode and the apply button; a null code hides
        // codeDetailCode and shows apply only when isApplied is false. Example: code null with
        // isApplied true gives code GONE and apply GONE.
        if (server != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailCode);
            k0.t.c.i.a(textView, "view.codeDetailCode");
            textView.setText(server);
            TextView textView2 = (TextView) view.findViewById(ViewIds.codeDetailCode);
            k0.t.c.i.a(textView2, "view.codeDetailCode");
            textView2.setVisibility(View.VISIBLE);

            TextView txt = (TextView) view.findViewById(ViewIds.codeDetailApply);
            k0.t.c.i.a(txt, "view.codeDetailApply");
            txt.setVisibility(View.VISIBLE);
        } else {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailCode);
            k0.t.c.i.a(textView, "view.codeDetailCode");
            textView.setVisibility(View.GONE);

            TextView txt = (TextView) view.findViewById(ViewIds.codeDetailApply);
            k0.t.c.i.a(txt, "view.codeDetailApply");
            txt.setVisibility(isApplied ? View.GONE : View.VISIBLE);
        }

        Context context = view.getContext();
        k0.t.c.i.a(context, "view.context");
        String title = i0.b.d.d.d(manifest.getLocalizedTitle(context));
        if (title != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailTitle);
            k0.t.c.i.a(textView, "view.codeDetailTitle");
            // Title and headline use sf_display_bold and the description uses sf_display_regular;
            // each TypefaceSpan covers the whole string, from 0 to its length.
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            Typeface typeface = c0.a(view.getContext(), FontIds.sf_display_bold);
            builder.setSpan(new TypefaceSpan(typeface), 0, title.length(), 0x00000022);
            textView.setText(builder);
            TextView textView2 = (TextView) view.findViewById(ViewIds.codeDetailTitle);
            k0.t.c.i.a(textView2, "view.codeDetailTitle");
            textView2.setVisibility(View.VISIBLE);
        } else {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailTitle);
            k0.t.c.i.a(textView, "view.codeDetailTitle");
            textView.setVisibility(View.GONE);
        }

        Context context2 = view.getContext();
        k0.t.c.i.a(context2, "view.context");
        String headline = i0.b.d.d.d(manifest.getLocalizedHeadline(context2));
        if (headline != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailHeadline);
            k0.t.c.i.a(textView, "view.codeDetailHeadline");
            SpannableStringBuilder builder = new SpannableStringBuilder(headline);
            Typeface typeface = c0.a(view.getContext(), FontIds.sf_display_bold);
            builder.setSpan(new TypefaceSpan(typeface), 0, headline.length(), 0x00000022);
            textView.setText(builder);
            TextView textView2 = (TextView) view.findViewById(ViewIds.codeDetailHeadline);
            k0.t.c.i.a(textView2, "view.codeDetailHeadline");
            textView2.setVisibility(View.VISIBLE);
        } else {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailHeadline);
            k0.t.c.i.a(textView, "view.codeDetailHeadline");
            textView.setVisibility(View.GONE);
        }

        Context context3 = view.getContext();
        k0.t.c.i.a(context3, "view.context");
        String description = i0.b.d.d.d(manifest.getLocalizedDescription(context3));
        if (description != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailDescription);
            k0.t.c.i.a(textView, "view.codeDetailDescription");
            SpannableStringBuilder builder = new SpannableStringBuilder(description);
            Typeface typeface = c0.a(view.getContext(), FontIds.sf_display_regular);
            builder.setSpan(new TypefaceSpan(typeface), 0, description.length(), 0x00000022);
            textView.setText(builder);
            TextView textView2 = (TextView) view.findViewById(ViewIds.codeDetailDescription);
            k0.t.c.i.a(textView2, "view.codeDetailDescription");
            textView2.setVisibility(View.VISIBLE);
        } else {
            TextView textView = (TextView) view.findViewById(ViewIds.codeDetailDescription);
            k0.t.c.i.a(textView, "view.codeDetailDescription");
            textView.setVisibility(View.GONE);
        }

        // The label is set after the visibility choices above, so it is set even when the button
        // is GONE. Example: isApplied true shows map_booking_btn_apply, false shows
        // code_detail_btn_use_later.
        TextView applyText = (TextView) view.findViewById(ViewIds.codeDetailApply);
        int i = isApplied ? StringIds2.map_booking_btn_apply : StringIds2.code_detail_btn_use_later;
        applyText.setText(i);

        TextView view1 = (TextView) view.findViewById(ViewIds.codeDetailApply);
        k0.t.c.i.a(view1, "view.codeDetailApply");
        // Clicks on the apply button come from a1.a(view1) and are delivered together with the
        // view scope passed into this method.
        Object obj = g0.d.a.a.a.a(scope, a1.a((View) view1), "this.`as`(AutoDispose.autoDisposable(provider))");
        i0.d.v.e_2 ev = new i0.d.v.e_2() {
            @Override
            public void accept(Object it) {
                // When the code is applied, a click calls handleApply with promoCode true and a
                // new scope from b.a(view); handleApply does nothing when api is null.
                if (isApplied) {
                    ApiService api = tripManagerOp.c();
                    p viewScope = b.a(view);
                    k0.t.c.i.a(viewScope, "ViewScopeProvider.from(this)");
                    CodeDetailPresenter.Companion
                            .handleApply(
                                    manifest,
                                    api,
                                    true,
                                    viewScope,
                                    errorManager
                            );
                } else {
                    // Otherwise the click commits the active request's pending value and then
                    // moves it to ConfirmBooking; both steps are skipped without an ApiService or
                    // active request.
                    ApiService api = tripManagerOp.c();
                    if (api != null) {
                        TripManagerImpl tripManager = (TripManagerImpl) api;
                        ModeProvider request = tripManager.activeRequest;
                        if (request != null) {
                            // commit the pending value before returning to the booking confirmation
                            ModeProviderImpl flow = (ModeProviderImpl) request;
                            flow.appliedValue = flow.pendingValue;
                            flow.applied = true;
                        }
                        ModeProvider request2 = tripManager.activeRequest;
                        if (request2 != null) {
                            ((ModeProviderImpl) request2).moveTo(TripStateProvider.TripStep.ConfirmBooking);
                        }
                    }
                }
            }
        };
        ((n) obj).a(ev);


        BackImageView imageView = (BackImageView) view.findViewById(ViewIds.createTransactionBtnBack);
        k0.t.c.i.a(imageView, "view.createTransactionBtnBack");
        // The back button's clicks are delivered with the same scope as the apply button's.
        Object obj2 = g0.d.a.a.a.a(scope, a1.a(imageView), "this.`as`(AutoDispose.autoDisposable(provider))");

        i0.d.v.e_2 ev3 = new i0.d.v.e_2() {
            @Override
            public void accept(Object it) {
                // Back target by flags: fromList with isApplied goes to PromoList, fromList alone
                // goes to ConfirmBooking, and a screen not opened from the list calls
                // navigation.navigator.c(). Each moveTo is skipped when there is no ApiService or
                // active request.
                if (fromList) {
                    if (isApplied) {
                        ApiService api3 = tripManagerOp.c();
                        if (api3 != null) {
                            ModeProvider request = ((TripManagerImpl) api3).activeRequest;
                            if (request != null) {
                                ((ModeProviderImpl) request).moveTo(TripStateProvider.TripStep.PromoList);
                            }
                        }
                    } else {
                        ApiService api2 = tripManagerOp.c();
                        if (api2 != null) {
                            ModeProvider request = ((TripManagerImpl) api2).activeRequest;
                            if (request != null) {
                                ((ModeProviderImpl) request).moveTo(TripStateProvider.TripStep.ConfirmBooking);
                            }
                        }
                    }
                } else {
                    navigation.navigator.c();
                }
            }
        };
        ((n) obj2).a(ev3);
    }

    /**
     * Filter for the manifest stream that passes items whose b() is true; a null item makes test
     * call k0.t.c.i.a and throw.
     */
    public static final class HasValuePredicate<T> implements i0.d.v.l {
        public static final HasValuePredicate INSTANCE = new HasValuePredicate<Object>();

        @Override
        public boolean test(Object it) {
            g0.h.b.a.i it2 = (g0.h.b.a.i) it;
            if (it2 == null) {
                k0.t.c.i.a("it");
                throw null;
            }
            return it2.b();
        }
    }

    /**
     * Holds the apply logic shared by open and the apply button, so it can run without a presenter
     * instance.
     */
    public static final class Companion {
        public Companion(k0.t.c.f marker) {}

        /**
         * Non-null data, scopeProvider and errorManager are required, while a null api makes the
         * call do nothing. Success values go to IgnoreConsumer and are dropped; errors go to the
         * consumer built from errorManager.
         */
        public final void handleApply(Manifest data, ApiService api, boolean promoCode, p scopeProvider,
                ErrorDispatcher errorManager) {
            if (data == null) {
                k0.t.c.i.a("data");
                throw null;
            }
            if (scopeProvider == null) {
                k0.t.c.i.a("scopeProvider");
                throw null;
            }
            if (errorManager == null) {
                k0.t.c.i.a("errorManager");
                throw null;
            }

            if (api != null) {
                TripManagerImpl tripManager = (TripManagerImpl) api;
                ModeProvider currentRequest = tripManager.activeRequest;

                // Read before the branch but used only when the request is outside the two promo
                // steps.
                Number serviceId = data.getExtraDefaultService();

                h obs;
                String message;
                // A missing request counts as a null step, which matches neither promo step and so
                // takes the first branch. Example: no request or step ConfirmBooking leads to
                // applyPaymentCode; step PromoList or PromoDetail leads to ConfirmBookingCallable.
                if (
                    (currentRequest != null ? ((ModeProviderImpl) currentRequest).getCurrentStep() : null) != TripStateProvider.TripStep.PromoList
                    &&
                    (currentRequest != null ? ((ModeProviderImpl) currentRequest).getCurrentStep() : null) != TripStateProvider.TripStep.PromoDetail
                ) {
                    // Without a default service the problem is only logged as non-fatal, with a
                    // new RuntimeException, and a single Unit is emitted so the subscriber still
                    // gets a normal value.
                    if (serviceId == null) {
                        Logger2 logger = tripManager.logger;
                        String str = "[applyCode] serviceId = null for code: " + data;
                        RuntimeException exception = new RuntimeException();
                        ((Logger) logger).logNonFatal("Trip", str, exception);
                        obs = h.a(kotlin.Unit.INSTANCE);
                        message = "Observable.just(Unit)";
                    } else {
                        // DrawRouteFunction is built with the same tripManager and applied through
                        // b to the applyPaymentCode result.
                        obs = tripManager.applyPaymentCode(serviceId, data)
                                .b(new DrawRouteFunction(tripManager));
                        // a and b both receive the same i0.d.s.b.a.a() scheduler, here and in the
                        // promo-step branch.
                        obs = obs.a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a());
                        message = "api.observeOn(AndroidSch\u2026dSchedulers.mainThread())";
                    }
                }
                else {
                    // In the promo steps the code is applied through h.b with a
                    // ConfirmBookingCallable built from the manifest and the current request.
                    obs = h.b(new ConfirmBookingCallable(data, currentRequest));
                    k0.t.c.i.a(obs, "Observable.fromCallable \u2026ooking)\n                }");
                    obs = obs.a(i0.d.s.b.a.a()).b(i0.d.s.b.a.a());
                    message = "api.observeOn(AndroidSch\u2026dSchedulers.mainThread())";
                }
                // message only labels the k0.t.c.i.a check for whichever branch built obs.
                k0.t.c.i.a(obs, message);

                // The stream is subscribed only through the n returned here, after binding it to
                // scopeProvider via a1.a.
                Object disposable = obs.a(a1.a(scopeProvider));
                k0.t.c.i.a(disposable, "this.`as`(AutoDispose.autoDisposable(provider))");

                ((n) disposable).a(
                        IgnoreConsumer.INSTANCE,
                        ErrorDispatcher.createErrorConsumerDefault(errorManager, false, 1)
                );
            }
        }

        /**
         * Success consumer that casts each item to kotlin.Unit and drops it.
         */
        public static final class IgnoreConsumer<T> implements i0.d.v.e_2 {
            public static final IgnoreConsumer INSTANCE = new IgnoreConsumer<Object>();

            @Override
            public void accept(Object it) {
                kotlin.Unit it2 = (kotlin.Unit) it;
            }
        }
    }
}
