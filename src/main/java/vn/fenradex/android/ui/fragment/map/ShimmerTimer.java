/*
 * For true, emits an interval tick at once and then every 3000 ms on the main thread, switching
 * each tick to a fresh LoadingAnimationMapper stream that replaces the previous one. For false,
 * returns an empty stream.
 */
package vn.fenradex.android.ui.fragment.map;

import app.map.car.LoadingAnimationMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class ShimmerTimer<T, R> implements Function {
    public static final ShimmerTimer INSTANCE = new ShimmerTimer<>();

    @Override
    public Object apply(Object o) {
        Boolean enabled = (Boolean) o;
        return enabled.booleanValue()
                ? Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).switchMap(LoadingAnimationMapper.INSTANCE)
                : Observable.empty();
    }
}
