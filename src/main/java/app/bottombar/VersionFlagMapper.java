/*
 * Reads the first element of a ValuePair as a Boolean, giving the flag passed to
 * showUpdateAvailable.
 */
package app.bottombar;

import app.trip.rx.ValuePair;

public final class VersionFlagMapper<T, R> implements i0.d.v.k<T, R> {
    public static final VersionFlagMapper INSTANCE = new VersionFlagMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        return ((Boolean) it.first).booleanValue();
    }
}
