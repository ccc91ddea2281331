/*
 * Reports a Throwable through ErrorDispatcher with the holder's error manager, then returns an
 * empty Observable, so a chain that switches to it completes with no items instead of erroring.
 */
package app.profile.detail;

import app.call.ErrorDispatcher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ErrorConsumer<T, R> implements Function {
    public final EditProfileHolder.HolderRef parent;

    public ErrorConsumer(EditProfileHolder.HolderRef parent) {
        this.parent = parent;
    }

    @Override public Object apply(Object o) {
        Throwable error = (Throwable) o;
        ErrorDispatcher.reportErrorDefault(EditProfileHolder.getErrorManager(this.parent.getHolder()), error, false, 2);
        return Observable.empty();
    }
}
