/*
 * Keeps the state from the pair that combineLatest builds in AppStarter.startInit and drops the
 * pair's other value.
 */
package app.trip.rx;

import io.reactivex.functions.Function;

import vn.fenradex.android.ui.app.AppInitializer;

public final class ValueExtractor<T, R> implements Function<ValuePair, AppInitializer.InitialState> {
    public static final ValueExtractor instance = new ValueExtractor<>();

    @Override
    public AppInitializer.InitialState apply(ValuePair it) {
        return (AppInitializer.InitialState) it.second;
    }
}
