package app.ontrip.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * When no driver arrived within the wait, the entry animation goes on anyway: the timeout error
 * becomes one Unit.
 */
public final class DriverSubjectMapper implements Function<Throwable, ObservableSource<Unit>> {
    public static final DriverSubjectMapper INSTANCE = new DriverSubjectMapper();

    @Override
    public ObservableSource<Unit> apply(Throwable error) {
        return Observable.just(Unit.INSTANCE);
    }
}
