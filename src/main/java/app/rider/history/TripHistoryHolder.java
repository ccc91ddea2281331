/*
 * Holds the objects behind the trip history screen: a date adapter, a trip adapter, the subjects
 * for clicks, load-more counts and the empty flag, and a SparseArray of view state. The
 * constructor builds each k0.d field from a factory, and the matching getter reads it back through
 * getValue(). The trip adapter's factory fetches loadMore and clickSubject through their getters,
 * so the adapter gets the same holders that callers of those getters read. Both constructor
 * arguments are required.
 */
package app.rider.history;

import android.os.Parcelable;
import android.util.SparseArray;

import app.data.model2.TripHistoryResponse;
import app.rider.history.adapter.DateAdapter;
import app.rider.history.adapter.TripHistoryAdapter;
import app.trip.rx.ScreenNavigator;

import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

public final class TripHistoryHolder {
    /**
     * The k0.d fields keep what their factories produce; callers are meant to use the matching
     * getter, which casts the value to its real type.
     */
    public final k0.d clickSubject;
    public final k0.d dateAdapter;
    public final k0.d emptySubject;
    public final k0.d loadMore;
    public final k0.d tripAdapter;
    public final k0.d viewState;
    public final AppConfiguration appConfig;
    public final ScreenNavigator navigation;
    public static final h[] $$delegatedProperties;

    // Property references backing the lazy delegates, indexed by the getters below.
    static {
        // The array has one slot per delegated field, six in all; the order must match the indexes
        // 0 through 5 that the getters use.
        h[] properties = new h[6];
        q dateAdapterProperty = new q(v.a(TripHistoryHolder.class), "dateAdapter", "getDateAdapter()Lvn/fenradex/android/ui/rib/root/client/bottombar/history/adapter/DateAdapter;");
        v.a.a(dateAdapterProperty);
        properties[0] = dateAdapterProperty;
        q tripAdapterProperty = new q(v.a(TripHistoryHolder.class), "tripAdapter", "getTripAdapter()Lvn/fenradex/android/ui/rib/root/client/bottombar/history/adapter/TripHistoryAdapter;");
        v.a.a(tripAdapterProperty);
        properties[1] = tripAdapterProperty;
        q clickSubjectProperty = new q(v.a(TripHistoryHolder.class), "clickSubject", "getClickSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(clickSubjectProperty);
        properties[2] = clickSubjectProperty;
        q loadMoreProperty = new q(v.a(TripHistoryHolder.class), "loadMore", "getLoadMore()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(loadMoreProperty);
        properties[3] = loadMoreProperty;
        q viewStateProperty = new q(v.a(TripHistoryHolder.class), "viewState", "getViewState()Landroid/util/SparseArray;");
        v.a.a(viewStateProperty);
        properties[4] = viewStateProperty;
        q emptySubjectProperty = new q(v.a(TripHistoryHolder.class), "emptySubject", "getEmptySubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(emptySubjectProperty);
        properties[5] = emptySubjectProperty;
        $$delegatedProperties = properties;
    }

    public TripHistoryHolder(AppConfiguration appConfiguration, ScreenNavigator screenNavigator) {
        // A null argument always ends in a throw, because either k0.t.c.i.a throws or the
        // following throw null raises a NullPointerException. So appConfig and navigation are
        // never null once the constructor returns.
        if (appConfiguration == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        if (screenNavigator == null) {
            k0.t.c.i.a("navigation");
            throw null;
        }
        this.appConfig = appConfiguration;
        this.navigation = screenNavigator;
        this.dateAdapter = i0.b.d.d.a(DateAdapterFactory.INSTANCE);
        // A local class, so invoke() can reach TripHistoryHolder.this and build the adapter from
        // this holder's own subjects.
        final class TripAdapterFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                // The subjects come through the getters, not the raw fields, so the adapter is
                // tied to the same k0.d holders that getLoadMore() and getClickSubject() read.
                i0.d.z.a<Integer> loadMoreSubject = TripHistoryHolder.this.getLoadMore();
                k0.t.c.i.a(loadMoreSubject, "loadMore");
                i0.d.z.b<TripHistoryResponse.Trip> clicks = TripHistoryHolder.this.getClickSubject();
                k0.t.c.i.a(clicks, "clickSubject");
                // The AppType is read from appConfig when invoke() runs, not when the holder is
                // constructed.
                AppType type = TripHistoryHolder.this.appConfig.getType();
                return new TripHistoryAdapter(loadMoreSubject, clicks, type);
            }

            public TripAdapterFactory() {
                super(0);
            }
        }
        // Unlike the other fields, which share a static INSTANCE factory, this one needs a new
        // factory for each holder because it captures this holder.
        this.tripAdapter = i0.b.d.d.a(new TripAdapterFactory());
        this.clickSubject = i0.b.d.d.a(ClickSubjectFactory.INSTANCE);
        this.loadMore = i0.b.d.d.a(LoadMoreFactory.INSTANCE);
        this.viewState = i0.b.d.d.a(ViewStateFactory.INSTANCE);
        this.emptySubject = i0.b.d.d.a(EmptySubjectFactory.INSTANCE);
    }

    /**
     * Each getter casts getValue() of its own field to the declared return type; if a factory
     * returned another type, the cast would throw ClassCastException here.
     */
    public final DateAdapter getDateAdapter() {
        k0.d lazy = this.dateAdapter;
        h property = $$delegatedProperties[0];
        return (DateAdapter) lazy.getValue();
    }

    public final TripHistoryAdapter getTripAdapter() {
        k0.d lazy = this.tripAdapter;
        h property = $$delegatedProperties[1];
        return (TripHistoryAdapter) lazy.getValue();
    }

    public final i0.d.z.b<TripHistoryResponse.Trip> getClickSubject() {
        k0.d lazy = this.clickSubject;
        h property = $$delegatedProperties[2];
        return (i0.d.z.b) lazy.getValue();
    }

    public final i0.d.z.a<Integer> getLoadMore() {
        k0.d lazy = this.loadMore;
        h property = $$delegatedProperties[3];
        return (i0.d.z.a) lazy.getValue();
    }

    /**
     * The SparseArray comes from ViewStateFactory and stays empty until a caller puts Parcelable
     * entries into it.
     */
    public final SparseArray<Parcelable> getViewState() {
        k0.d lazy = this.viewState;
        h property = $$delegatedProperties[4];
        return (SparseArray) lazy.getValue();
    }

    /**
     * emptySubject uses the plain constructor, so unlike loadMore it is not given 0 or any other
     * starting value.
     */
    public final i0.d.z.a<Boolean> getEmptySubject() {
        k0.d lazy = this.emptySubject;
        h property = $$delegatedProperties[5];
        return (i0.d.z.a) lazy.getValue();
    }
}
