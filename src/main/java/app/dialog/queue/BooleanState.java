package app.dialog.queue;

import f0.s.m;

/**
 * Typed subclass of m holding a Boolean, adding no members.
 */
public final class BooleanState extends m<Boolean> {

    /**
     * The value as a subject or consumer takes it (accept, onNext, set): set at once on the main
     * thread, posted to it from any other.
     */
    public void accept(Boolean value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void onNext(Boolean value) {
        accept(value);
    }

    public void set(Boolean value) {
        accept(value);
    }
}
