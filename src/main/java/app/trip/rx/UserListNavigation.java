/*
 * Forwards each Disposable it receives to the ScopedObserver's onSubscribe, so the scoped observer
 * gets the subscription handle as soon as it is made; any other value fails the cast.
 */
package app.trip.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import vn.fenradex.android.util.AndroidLifecycleScopeProvider;

public final class UserListNavigation<T> implements Consumer {
    public final AndroidLifecycleScopeProvider.ScopedObserver listener;

    @Override
    public final void accept(Object obj) {
        this.listener.onSubscribe((Disposable) obj);
    }

    public UserListNavigation(AndroidLifecycleScopeProvider.ScopedObserver scopedObserver) {
        this.listener = scopedObserver;
    }
}
