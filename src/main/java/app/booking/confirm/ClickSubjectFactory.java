/*
 * A Function0 whose invoke returns a new, empty PublishSubject on every call;
 * ConfirmServicesAdapter passes INSTANCE when building its clickSubject delegate.
 */
package app.booking.confirm;

import app.trip.rx.Triple;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickSubjectFactory extends Lambda<PublishSubject<Triple<Number, Integer, Integer>>> implements Function0<PublishSubject<Triple<Number, Integer, Integer>>> {
    /**
     * One stateless instance is enough, because invoke keeps nothing between calls.
     */
    public static final ClickSubjectFactory INSTANCE = new ClickSubjectFactory();

    public ClickSubjectFactory() {
        super(0);
    }

    @Override
    public PublishSubject<Triple<Number, Integer, Integer>> invoke() {
        return PublishSubject.create();
    }
}
