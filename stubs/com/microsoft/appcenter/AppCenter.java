// Stand-in for com.microsoft.appcenter.AppCenter (App Center is not served): a plain stand-in that keeps the user id it is given; nothing is sent anywhere.
package com.microsoft.appcenter;

public class AppCenter {

    private static final AppCenter INSTANCE = new g0.j.a.b();
    private volatile String userId;

    protected AppCenter() {
    }

    public static AppCenter getInstance() {
        return INSTANCE;
    }

    public static void setUserId(String userId) {
        INSTANCE.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static void start(android.app.Application application, String appSecret, Class<?>... services) {
    }
}
