/*
 * Mapper that turns a ValuePair into a Boolean read from its first element. MyProfilePresenter
 * applies it to the app-version check, and the result drives the Settings row highlight.
 */
package app.rider.profile;

import app.trip.rx.ValuePair;

public final class HasNewVersionMapper<T, R> implements i0.d.v.k<T, R> {
    public static final HasNewVersionMapper INSTANCE = new HasNewVersionMapper();

    @Override
    public R apply(T obj) {
        ValuePair valuePair = (ValuePair) obj;
        return (R) Boolean.valueOf(((Boolean) valuePair.first).booleanValue());
    }
}
