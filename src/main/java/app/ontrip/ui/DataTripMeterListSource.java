package app.ontrip.ui;

import java.util.concurrent.Callable;

import app.trip.manager.TripManagerImpl;
import io.reactivex.ObservableSource;

/**
 * The trip manager's subject of the route points the taxi meter recorded, read when the screen
 * subscribes.
 */
public final class DataTripMeterListSource implements Callable<ObservableSource<?>> {
    public final OnTripClientReducer reducer;

    public DataTripMeterListSource(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<?> call() {
        return TripManagerImpl.getTripDataMeterListSubject3(reducer.manager());
    }
}
