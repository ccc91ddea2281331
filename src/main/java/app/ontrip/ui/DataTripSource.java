package app.ontrip.ui;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The trip manager's subject of the trip document, read when the screen subscribes (the reducer's manager of
 * that moment).
 */
public final class DataTripSource implements Callable<ObservableSource<?>> {
    public final OnTripClientReducer reducer;

    public DataTripSource(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<?> call() {
        return reducer.manager().getTripDataSubject();
    }
}
