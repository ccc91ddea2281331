// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): the default app, made on first use as the init provider would.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final String name;
    private Context applicationContext;
    private boolean deleted;
    /** The app's components (Firestore, Auth, ...), one instance each, by class. */
    private final Map<Class<?>, Object> components = new HashMap<>();

    protected FirebaseApp(String name, Context context) {
        this.name = name;
        this.applicationContext = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (defaultApp == null) {
            defaultApp = new g0.h.d.FirebaseApp(DEFAULT_APP_NAME, app != null ? app : context);
        } else if (defaultApp.applicationContext == null) {
            defaultApp.applicationContext = app != null ? app : context;
        }
        return defaultApp;
    }

    /** The default app; made without a context when nothing initialized it (no init provider runs here). */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new g0.h.d.FirebaseApp(DEFAULT_APP_NAME, null);
        }
        return defaultApp;
    }

    public String getName() {
        return name;
    }

    /** The app's context: the one it was initialized with, else the running application's. */
    public Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no application in this process
            }
        }
        return applicationContext;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The component of {@code type}, made by {@code create} the first time. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T component(Class<T> type, java.util.function.Supplier<T> create) {
        Object component = components.get(type);
        if (component == null) {
            component = create.get();
            components.put(type, component);
        }
        return (T) component;
    }
}
