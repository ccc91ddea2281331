/*
 * Stateless factory, shared through INSTANCE, returning a new BottomBarScreens, with its own
 * subject, on every get().
 */
package app.bottombar;

import dagger.internal.Factory;

public final class BottomBarScreensProvider implements Factory {
    public static final BottomBarScreensProvider INSTANCE;

    @Override
    public Object get() {
        return new BottomBarScreens();
    }

    static {
        INSTANCE = new BottomBarScreensProvider();
    }
}
