/*
 * Base for home-screen list rows that can redraw themselves after a short delay. All rows share
 * one Handler on the main looper, which MainHandlerFactory builds and HandlerHolder.getHandler()
 * returns. Each row also holds a SelfUpdateRunnable, built by SelfUpdateRunnableFactory, whose
 * run() calls back into that row's refresh(). Subclasses supply refresh() and the identity and
 * content checks used to compare rows.
 */
package app.home.items;

import android.os.Handler;
import android.os.Looper;

import app.wallet.history.adapter.ListItem;

import k0.t.c.j;
import k0.t.c.q;
import k0.t.c.v;

public abstract class BaseHomeItem implements ListItem {
    public static final k0.w.h[] $$delegatedProperties;

    static {
        k0.w.h[] properties = new k0.w.h[1];
        q property = new q(v.a(BaseHomeItem.class), "selfUpdateRunnable", "getSelfUpdateRunnable()Ljava/lang/Runnable;");
        v.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public static final HandlerHolder companion = new HandlerHolder(null);
    /**
     * Static, so every row of every subclass posts through the same Handler, and a refresh()
     * started by rescheduleSelfUpdate runs on the main thread.
     */
    public static final k0.d handler = i0.b.d.d.a(MainHandlerFactory.INSTANCE);
    public final k0.d selfUpdateRunnable$delegate = i0.b.d.d.a(new SelfUpdateRunnableFactory(this));

    public static final class HandlerHolder {
        public static final k0.w.h[] $$delegatedProperties;

        static {
            k0.w.h[] properties = new k0.w.h[1];
            q property = new q(v.a(HandlerHolder.class), "handler", "getHandler()Landroid/os/Handler;");
            v.a.a(property);
            properties[0] = property;
            $$delegatedProperties = properties;
        }

        public HandlerHolder() {
        }

        public HandlerHolder(k0.t.c.f marker) {
            this();
        }

        public final Handler getHandler() {
            k0.d lazy = BaseHomeItem.handler;
            k0.w.h kProperty = $$delegatedProperties[0];
            return (Handler) lazy.getValue();
        }
    }

    public static final class MainHandlerFactory extends j implements k0.t.b.a {
        public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static final class SelfUpdateRunnableFactory extends j implements k0.t.b.a {
        public final BaseHomeItem outer;

        public SelfUpdateRunnableFactory(BaseHomeItem baseHomeItem) {
            super(0);
            this.outer = baseHomeItem;
        }

        @Override
        public SelfUpdateRunnable invoke() {
            return new SelfUpdateRunnable(this);
        }
    }

    public abstract boolean isSameContent(Object obj);

    public abstract int getViewType2();

    public abstract boolean isSameItem(Object obj);

    public abstract void refresh();

    /**
     * Drops any pending post of this row's runnable before posting it again 50 ms later. Calls at
     * 0, 20 and 40 ms then give one refresh() near 90 ms rather than three, as long as the
     * delegate hands back the same runnable each time.
     */
    public final void rescheduleSelfUpdate() {
        HandlerHolder handlerHolder = companion;
        k0.d lazy = this.selfUpdateRunnable$delegate;
        k0.w.h kProperty = $$delegatedProperties[0];
        handlerHolder.getHandler().removeCallbacks((Runnable) lazy.getValue());
        HandlerHolder handlerHolder2 = companion;
        k0.d lazy2 = this.selfUpdateRunnable$delegate;
        k0.w.h kProperty2 = $$delegatedProperties[0];
        handlerHolder2.getHandler().postDelayed((Runnable) lazy2.getValue(), 50);
    }
}
