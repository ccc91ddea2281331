/*
 * Casts each item to View and returns it unchanged; a non-View item throws ClassCastException.
 * ProfileRouter uses the shared INSTANCE.
 */
package app.profile.detail;

import android.view.View;

import io.reactivex.functions.Function;

public final class ViewIdentityMapper<T, R> implements Function<T, R> {
    @Override public Object apply(Object o) {
        View view = (View) o;
        return view;
    }

    public static final ViewIdentityMapper INSTANCE = new ViewIdentityMapper();
}
