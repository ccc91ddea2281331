/*
 * Publishes each init state from AppStarter.startInit to the starter's result subject as
 * Optional.of, replacing the absent value shown while running. Mode 0 serves the first, delayed
 * run and mode 1 serves later runs. Both modes publish the same way.
 */
package app.trip.rx;

import com.google.common.base.Optional;

import io.reactivex.functions.Consumer;

import vn.fenradex.android.ui.app.AppInitializer;

public final class ResultConsumer<T> implements Consumer {
    public final Object owner;
    public final int mode;

    public ResultConsumer(final int mode, final Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                ((AppStarter) this.owner).getInitResultSubject().onNext(Optional.of((AppInitializer.InitialState) obj));
                break;
            case 1:
                ((AppStarter) this.owner).getInitResultSubject().onNext(Optional.of((AppInitializer.InitialState) obj));
                break;
            default:
                throw null;
        }
    }
}
