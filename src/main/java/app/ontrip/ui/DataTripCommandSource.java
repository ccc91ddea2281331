package app.ontrip.ui;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The trip manager's subject of the trip's parsed command list, read when the screen subscribes (the reducer's manager of
 * that moment).
 */
public final class DataTripCommandSource implements Callable<ObservableSource<?>> {
    public final OnTripClientReducer reducer;

    public DataTripCommandSource(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<?> call() {
        return reducer.manager().getTripDataCommandSubject();
    }
}
