package app.analytics;


/**
 * The screens the app reports (HomePresenter: "HOME_PAGE"), handed on to App Center's analytics
 * as a "screen:<name>" event.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void trackScreen(String name) {
        com.microsoft.appcenter.analytics.Analytics.trackEvent("screen:" + name);
    }
}
