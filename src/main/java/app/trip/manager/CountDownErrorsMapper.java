/*
 * Receives the error stream of CountDownStarter's chain and applies .e with a
 * CountDownErrorHandler bound to this mapper. That binding lets the handler reach the starter's
 * trip manager and trip id.
 */
package app.trip.manager;

import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class CountDownErrorsMapper<T, R> implements Function {
    public final CountDownStarter countDownStarter;

    public CountDownErrorsMapper(CountDownStarter countDownStarter) {
        this.countDownStarter = countDownStarter;
    }

    @Override
    public Object apply(Object o) {
        Observable observable = (Observable) o;
        if (observable != null) {
            return observable.e(new CountDownErrorHandler(this));
        }
        Intrinsics.a("errors");
        throw null;
    }
}
