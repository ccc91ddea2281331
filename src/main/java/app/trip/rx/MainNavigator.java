package app.trip.rx;

import android.net.Uri;

import app.root.routes.Routes;

/**
 * The app's navigator as its screens hold it: named back stacks of routes (the screen framework's
 * navigator g0.m.b.c.t.a), with the push and pop calls that the screens make. ScreenNavigator is
 * the one in use; the static bridges take the Kotlin default-argument mask (bit 4 clears data,
 * bit 8 resets the index to 1).
 */
public abstract class MainNavigator extends g0.m.b.c.t.a {

    /**
     * One named back stack, with the calls that the screens make on it.
     */
    public static final class BackStack {
        public final g0.m.b.c.t.a.d stack;

        public BackStack(g0.m.b.c.t.a.d stack) {
            if (stack == null) {
                k0.t.c.i.a("stack");
                throw null;
            }
            this.stack = stack;
        }

        /**
         * Pops the stack: size entries, withStack as the framework takes it. Returns whether
         * anything was popped.
         */
        public boolean popStack(int size, boolean withStack) {
            return this.stack.a(size, withStack);
        }

        public boolean pop(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean popBackStack(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean popBack(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean popTo(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean goBack(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean navigate(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean navigateTo(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean selectPage(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        public boolean show(int size, boolean withStack) {
            return popStack(size, withStack);
        }

        /**
         * Pushes a route without data.
         */
        public void navigate(Uri path) {
            if (path == null) {
                k0.t.c.i.a("path");
                throw null;
            }
            this.stack.a(path, null);
        }
    }

    protected MainNavigator(int i, int i2) {
        super(i, i2);
    }

    /**
     * Pushes path with data on the named back stack.
     */
    public static void pushRoute(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        if ((flags & 4) != 0) {
            data = null;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        } else if (backStackName == null) {
            k0.t.c.i.a("name");
            throw null;
        } else if (path == null) {
            k0.t.c.i.a("path");
            throw null;
        }
        navigation.b(backStackName).a(path, data);
    }

    /**
     * Pushes path with data on the named back stack at index (1 unless given).
     */
    public static void pushRouteInStack(MainNavigator navigation, String backStackName, Uri path, Object data, int index, int flags) {
        if ((flags & 4) != 0) {
            data = null;
        }
        if ((flags & 8) != 0) {
            index = 1;
        }
        if (navigation == null) {
            k0.t.c.i.a("navigation");
            throw null;
        } else if (backStackName == null) {
            k0.t.c.i.a("name");
            throw null;
        } else if (path == null) {
            k0.t.c.i.a("path");
            throw null;
        }
        navigation.b(backStackName).a(path, data, index);
    }

    public static void pushRoute$default(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void pushRouteInStack$default(MainNavigator navigation, String backStackName, Uri path, Object data, int index, int flags) {
        pushRouteInStack(navigation, backStackName, path, data, index, flags);
    }

    public static void open(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void push(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void navigate(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void navigate$default(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void matchResolver(MainNavigator navigation, String backStackName, Uri path, Object data, int flags) {
        pushRoute(navigation, backStackName, path, data, flags);
    }

    public static void navigate(MainNavigator navigation, String backStackName, Uri path, Object data, int index, int flags) {
        pushRouteInStack(navigation, backStackName, path, data, index, flags);
    }

    /**
     * The named back stack.
     */
    public final BackStack getStack(String backStackName) {
        if (backStackName == null) {
            k0.t.c.i.a("name");
            throw null;
        }
        return new BackStack(b(backStackName));
    }

    public final BackStack stack(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack getFlowGuard(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack flowFor(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack navigator(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack getNavigator(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack findNavigator(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack router(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack getRouter(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack screen(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack getPager(String backStackName) {
        return getStack(backStackName);
    }

    public final BackStack openTab(String backStackName) {
        return getStack(backStackName);
    }

    /**
     * Pops one entry off the "MAIN" back stack.
     */
    public final boolean back() {
        return getStack("MAIN").popStack(1, true);
    }

    public final boolean goBack() {
        return back();
    }

    public final boolean navigateBack() {
        return back();
    }

    /**
     * Pushes path, without data, on the named back stack.
     */
    public final void navigate(String backStackName, Uri path) {
        pushRoute(this, backStackName, path, null, 0);
    }

    /**
     * Pushes path, without data, on the named back stack at index 1.
     */
    public final void pushRouteInStack(String backStackName, Uri path) {
        pushRouteInStack(this, backStackName, path, null, 1, 0);
    }

    /**
     * Pushes a screen: a route is pushed as it is; anything else goes as the data of the main
     * route.
     */
    public final void push(String backStackName, Object screen) {
        if (screen instanceof Uri) {
            pushRoute(this, backStackName, (Uri) screen, null, 0);
        } else {
            pushRoute(this, backStackName, Routes.getMain(), screen, 0);
        }
    }
}
