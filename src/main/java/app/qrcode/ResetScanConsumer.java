/*
 * Subscriber callback for each item the scan pipeline emits. It clears the in-progress flag and
 * then pushes Unit into the reset subject, so combineLatest replays the latest scanner list
 * through the filters.
 */
package app.qrcode;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ResetScanConsumer<T> implements Consumer {
    public final AtomicBoolean scanned;
    public final BehaviorSubject<Unit> resetSubject;

    @Override
    public void accept(Object o) {
        // The flag is cleared first because onNext replays the list at once, and NotEmptyFilter
        // would reject it while the flag is still set.
        this.scanned.set(false);
        this.resetSubject.onNext(Unit.INSTANCE);
    }

    public ResetScanConsumer(AtomicBoolean scanned, BehaviorSubject<Unit> resetSubject) {
        this.scanned = scanned;
        this.resetSubject = resetSubject;
    }
}
