/*
 * Holds a lazily created BehaviorSubject of URLs, and navigateTo publishes a URL and then pushes
 * the web route on the "MAIN" stack. WebPresenter subscribes to the same subject to load each URL,
 * so both must get the same WebNavigation instance.
 */
package web;

import app.root.routes.Routes;
import app.trip.rx.MainNavigator;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class WebNavigation {

    public final Lazy urlSubject$delegate = i0.b.d.d.a(UrlSubjectFactory.INSTANCE);

    public final void navigateTo(String url,
                                 MainNavigator navigation) {
        ((BehaviorSubject<String>)urlSubject$delegate.getValue()).onNext(url);
        MainNavigator.pushRoute(navigation, "MAIN", Routes.instance.getWeb(), null, 4);
    }

    /**
     * Creates the BehaviorSubject when the lazy is first read.
     */
    public static final class UrlSubjectFactory
            extends Lambda
            implements Function0<BehaviorSubject<String>> {
        @Override
        public final BehaviorSubject<String> invoke() {
            return BehaviorSubject.create();
        }

        public static final WebNavigation.UrlSubjectFactory INSTANCE;

        static {
            INSTANCE = new WebNavigation.UrlSubjectFactory();
        }

        public UrlSubjectFactory() {
            super(0);
        }
    }
}
