/*
 * Drives the WebView screen: it sets up the WebView, loads each URL published by WebNavigation,
 * shows page titles in the title text, and turns toolbar clicks and posted actions into page
 * navigation or closing the screen. TitleChromeClient sends titles through the title subject to
 * TitleConsumer. Clicks are mapped to WebAction by ActionMapper, merged with the event subject,
 * throttled and handled by handleAction. Both subjects are PublishSubjects, so titles or actions
 * posted while nothing is subscribed are dropped.
 */
package web;

import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.data.entity.LogEntry;
import app.trip.logging.LoggerImpl;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;

import g0.h.d.m.f0.a.a1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class WebPresenter
        extends g0.m.b.b.a.a<View>
        implements WebInteractor.WebContract {
    /**
     * Must be the same instance that navigateTo publishes to, or no URL ever reaches loadUrl2.
     */
    public final WebNavigation webNavigation;
    public final MainNavigator navigation;
    public final Logger2 logger;
    public final AppConfiguration appConfig;

    /**
     * Created on first read; titles emitted before onViewAttachedToWindow subscribes are lost.
     */
    public final Lazy titleSubject$delegate = i0.b.d.d.a(TitleSubjectFactory.INSTANCE);
    /**
     * Outside callers, such as WebInteractor, post actions here; they are merged with the button
     * clicks.
     */
    public final Lazy eventSubject$delegate = i0.b.d.d.a(EventSubjectFactory.INSTANCE);

    public WebPresenter(g0.m.b.b.a.e_2.a builder,
                        WebNavigation webNavigation,
                        MainNavigator navigation,
                        Logger2 logger,
                        AppConfiguration appConfig) {
        super(builder);
        this.webNavigation = webNavigation;
        this.navigation = navigation;
        this.logger = logger;
        this.appConfig = appConfig;
    }

    /**
     * Every WebView lookup assumes the view contains R.id.webView. Back re-enters only once, with
     * GoBack or CloseScreen, so the recursion never goes deeper: with history, Back becomes GoBack
     * and calls goBack(); on the first page, Back becomes CloseScreen and pops one entry off the
     * "MAIN" flow.
     */
    public final void handleAction(View view,
                                   WebAction action) {
        switch (action) {
            case Back:
                handleAction(view,
                        ((WebView)view.findViewById(R.id.webView)).canGoBack()
                                ? WebAction.GoBack
                                : WebAction.CloseScreen);
                break;
            case GoBack:
                WebView webViewForGoBack = (WebView)view.findViewById(R.id.webView);
                // The canGoBack and canGoForward guards make GoBack on the first page and
                // GoForward on the newest page do nothing.
                if (webViewForGoBack.canGoBack()) {
                    webViewForGoBack.goBack();
                }
                break;
            case GoForward:
                WebView webViewForGoForward = (WebView)view.findViewById(R.id.webView);
                if (webViewForGoForward.canGoForward()) {
                    webViewForGoForward.goForward();
                }
                break;
            case Refresh:
                WebView webViewForReload = (WebView)view.findViewById(R.id.webView);
                // Reload has no guard and reloads whatever page is current.
                webViewForReload.reload();
                break;
            case CloseScreen:
                navigation.getFlowGuard("MAIN").popStack(1, true);
                break;
            default:
                // Do nothing
        }
    }

    /**
     * Loads the URL into the view's WebView; each URL replayed or published by the url subject
     * comes through here.
     */
    public final void loadUrl2(String url,
                               View view) {
        WebView webView = (WebView)view.findViewById(R.id.webView);
        webView.loadUrl(url);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        // ViewScopeProvider ends the URL and action subscriptions when the view detaches, so a
        // later attach subscribes anew.
        ScopeProvider scope = ViewScopeProvider.from(view);
        // Indexes 0 to 3 hold the four toolbar click streams and index 4 the event subject; all
        // five are merged below.
        Observable[] streams = new Observable[5];
        BackImageView backButton = (BackImageView)view.findViewById(R.id.webAppBtnBack);
        // The toolbar back button maps to CloseScreen, not Back, so it closes the screen even when
        // the page has history. Only Back posted to the event subject steps back through history
        // first.
        streams[0] = a1.a(backButton).b(ActionMapper.backMapper);
        ImageView goBackButton = (ImageView)view.findViewById(R.id.webAppBtnGoBack);
        streams[1] = a1.a(goBackButton).b(ActionMapper.goBackMapper);
        ImageView goForwardButton = (ImageView)view.findViewById(R.id.webAppBtnGoForward);
        streams[2] = a1.a(goForwardButton).b(ActionMapper.goForwardMapper);
        ImageView refreshButton = (ImageView)view.findViewById(R.id.webAppBtnRefresh);
        streams[3] = a1.a(refreshButton).b(ActionMapper.refreshMapper);
        streams[4] = (PublishSubject) eventSubject$delegate.getValue();
        List eventStreams = i0.b.d.d.c(streams);

        // Logs the pixel size of R.dimen.dp_10 and the Resources hash code twice: once through
        // LogEntry and once at debug level under the tag "RESOURCES".
        LogEntry.Defaults.log(LogEntry.companion, "WebPresenter: 10dp = " + view.getResources().getDimension(R.dimen.dp_10) +
                ", resources = " + view.getResources().hashCode(), null, 2);
        String message = "WebPresenter: 10dp = " + view.getResources().getDimension(R.dimen.dp_10) +
                ", resources = " + view.getResources().hashCode();
        ((LoggerImpl) logger).logDebug("RESOURCES", message);

        // Titles are moved to the main thread because TitleConsumer writes to a TextView.
        Observable titleStream = ((PublishSubject) titleSubject$delegate.getValue()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy<String>) g0.d.a.a.a.a(view, titleStream,
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).subscribe(new TitleConsumer(view));

        // As a BehaviorSubject, this replays the latest URL, so a URL published before attach is
        // loaded at once. Each re-attach loads that same URL again.
        BehaviorSubject urlSubject = (BehaviorSubject) webNavigation.urlSubject$delegate.getValue();
        ((ObservableSubscribeProxy<String>) g0.d.a.a.a.a(scope,
                g0.d.a.a.a.a(urlSubject.hide(), "webNavigation.url\n      \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) {
                        dispatchUrl(WebPresenter.this, url, view);
                    }
                });

        ((ObservableSubscribeProxy<WebAction>) g0.d.a.a.a.a(scope,
                g0.d.a.a.a.a(Observable.merge(eventStreams).throttleFirst(500L, TimeUnit.MILLISECONDS),
                        "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Consumer<WebAction>() {
                    @Override
                    public void accept(WebAction it) {
                        dispatchAction(WebPresenter.this, view, it);
                    }
                });
    }

    @Override
    public void a(View view) {
        super.a(view);
        WebView webViewForSetting = (WebView)view.findViewById(R.id.webView);
        webViewForSetting.getSettings().setJavaScriptEnabled(true);
        WebView webViewForTitle = (WebView)view.findViewById(R.id.webView);
        webViewForTitle.setWebChromeClient(new TitleChromeClient(this));
        WebView webViewForClient = (WebView)view.findViewById(R.id.webView);
        webViewForClient.setWebViewClient(new NavigationClient(this));
        if (appConfig.getType() == AppType.Driver) {
            int color = f0.l.f.a.a(view.getContext(), R.color.text_color_purple);
            ((ImageView)view.findViewById(R.id.webAppBtnGoBack)).setColorFilter(color);
            ((ImageView)view.findViewById(R.id.webAppBtnGoForward)).setColorFilter(color);
            ((ImageView)view.findViewById(R.id.webAppBtnRefresh)).setColorFilter(color);
        }
    }

    /**
     * WebInteractor posts into this subject, so it reaches handleAction only while the merged
     * stream is subscribed.
     */
    public final PublishSubject<WebAction> getEventSubject() {
        Lazy lazy = eventSubject$delegate;
        return (PublishSubject<WebAction>)lazy.getValue();
    }

    /**
     * Static forwarders called by the anonymous consumers and by TitleChromeClient.
     */
    public static final void dispatchUrl(WebPresenter presenter,
                                         String url,
                                         View view) {
        presenter.loadUrl2(url, view);
    }

    public static final void dispatchAction(WebPresenter presenter,
                                            View view,
                                            WebAction action) {
        presenter.handleAction(view, action);
    }

    public static final void emitTitle(WebPresenter presenter,
                                       String title) {
        presenter.getTitleSubject().onNext(title);
    }

    public final PublishSubject<String> getTitleSubject() {
        Lazy lazy = titleSubject$delegate;
        return (PublishSubject<String>)lazy.getValue();
    }

    /**
     * Back is a request that handleAction turns into GoBack or CloseScreen; the other four act
     * directly.
     */
    public enum WebAction {
        CloseScreen,
        Back,
        GoBack,
        GoForward,
        Refresh;

        private WebAction() {
        }
    }

    /**
     * Maps a button click to a {@link WebAction}; {@code id} picks the action.
     */
    public static final class ActionMapper implements Function<Object, WebAction> {
        @Override
        public final WebAction apply(Object it) {
            switch (id) {
                case 0:
                    return WebAction.CloseScreen;
                case 1:
                    return WebAction.GoBack;
                case 2:
                    return WebAction.GoForward;
                case 3:
                    return WebAction.Refresh;
                default:
                    throw null;
            }
        }

        /**
         * One shared instance per toolbar button, with ids 0 to 3 in the same order as the cases
         * above.
         */
        public static final WebPresenter.ActionMapper backMapper;
        public static final WebPresenter.ActionMapper goBackMapper;
        public static final WebPresenter.ActionMapper goForwardMapper;
        public static final WebPresenter.ActionMapper refreshMapper;

        static {
            backMapper = new WebPresenter.ActionMapper(0);
            goBackMapper = new WebPresenter.ActionMapper(1);
            goForwardMapper = new WebPresenter.ActionMapper(2);
            refreshMapper = new WebPresenter.ActionMapper(3);
        }

        public final int id;

        public ActionMapper(int id) {
            this.id = id;
        }
    }

    /**
     * Holds the presenter weakly, so the WebView's client does not keep it alive. Once the
     * presenter is collected, titles are ignored.
     */
    public static final class TitleChromeClient
            extends WebChromeClient {
        public final WeakReference<WebPresenter> presenterRef;

        @Override
        public void onReceivedTitle(WebView view,
                                    String title) {
            WebPresenter presenter = this.presenterRef.get();
            if (presenter != null) {
                // A null title becomes "", because RxJava subjects reject null values.
                emitTitle(presenter, title != null ? title : "");
            }
        }

        public TitleChromeClient(WebPresenter presenter) {
            super();
            this.presenterRef = new WeakReference<>(presenter);
        }
    }

    /**
     * Looks up R.id.webAppTitle for each title, so the view passed in must contain it.
     */
    public static final class TitleConsumer<T> implements Consumer<String> {
        @Override
        public void accept(String title) {
            TextView titleView = (TextView)view.findViewById(R.id.webAppTitle);
            titleView.setText(title);
        }

        public final View view;

        public TitleConsumer(View view) {
            this.view = view;
        }
    }

    /**
     * Called through the presenter's lazy field; each call makes a new PublishSubject.
     */
    public static final class TitleSubjectFactory
            extends Lambda
            implements Function0<PublishSubject<String>> {
        @Override
        public final PublishSubject<String> invoke() {
            return PublishSubject.create();
        }

        public static final WebPresenter.TitleSubjectFactory INSTANCE;

        static {
            INSTANCE = new WebPresenter.TitleSubjectFactory();
        }

        public TitleSubjectFactory() {
            super(0);
        }
    }

    /**
     * Called through the presenter's lazy field; each call makes a new PublishSubject of actions.
     */
    public static final class EventSubjectFactory
            extends Lambda
            implements Function0<PublishSubject<WebAction>> {
        @Override
        public final PublishSubject<WebAction> invoke() {
            return PublishSubject.create();
        }

        public static final WebPresenter.EventSubjectFactory INSTANCE;

        static {
            INSTANCE = new WebPresenter.EventSubjectFactory();
        }

        public EventSubjectFactory() {
            super(0);
        }
    }

    /**
     * For a request whose URL and view are both present, it loads the URL in this same WebView and
     * returns false. Any other request goes to the base WebViewClient.
     */
    public static final class NavigationClient
            extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            if (request != null) {
                Uri requestUrl = request.getUrl();
                if (requestUrl != null) {
                    String url = requestUrl.toString();
                    if (url != null && view != null) {
                        view.loadUrl(url);
                        return false;
                    }
                }
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        public NavigationClient(WebPresenter presenter) {
            super();
            new WeakReference<>(presenter);
        }
    }
}
