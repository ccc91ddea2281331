/*
 * Owns one MediaPlayer playback for one observer: when playback ends it emits a single Unit and
 * completes, and handleError reports a failure. Every terminal path ends in dispose, which
 * detaches the listener, stops and releases the player, clears both fields and logs. All entry
 * points except the constructor lock the instance, and the lock is reentrant, so an observer may
 * dispose from inside onNext. The player is not passed in the constructor; the creator assigns the
 * field afterwards.
 */
package app.location;

import android.media.MediaPlayer;

import app.logging.AppLogger;
import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import i0.d.Observer;
import i0.d.t.Disposable;
import kotlin.Unit;

public final class PlaySoundDisposable implements Disposable, MediaPlayer.OnCompletionListener {
    public volatile Observer<? super Unit> observer;
    /**
     * Assigned by the creator after construction; it stays null if creating the player failed, and
     * dispose then has nothing to release.
     */
    public volatile MediaPlayer player;

    public final Logger2 logger;

    public final String logTag;

    @Override
    public void onCompletion(MediaPlayer player) {
        synchronized (this){
        if (this.observer != null) {
            this.observer.onNext(Unit.INSTANCE);
        }

        // Read again because onNext may have disposed this object through the reentrant lock,
        // leaving the observer null.
        if (this.observer != null) {
            this.observer.onComplete();
        }

        ((AppLogger) this.logger).logDebug(logTag,
                             "[PlaySoundObservableDisposable][onCompletion]");

        LogEntry.Companion.recordMessage("[PlaySoundObservableDisposable][onCompletion]", null);
        this.dispose();}
    }

    @Override
    public void dispose() {

        synchronized (this) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                // Detached first so the player can no longer call back into this object while it
                // is being torn down.
                mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) null);

                try {
                    mediaPlayer.stop();
                } catch (Throwable stopError) {
                    ((AppLogger) this.logger).logNonFatal(logTag, "[PlaySoundObservableDisposable][dispose] Error When Stop Media Player", stopError);
                    LogEntry.Companion.recordMessage("[PlaySoundObservableDisposable][dispose] Error When Stop Media Player", stopError);
                }

                // Kept in a separate try so release is still attempted when stop throws.
                try {
                    mediaPlayer.release();
                } catch (Throwable releaseError) {
                    ((AppLogger) this.logger).logNonFatal(logTag, "[PlaySoundObservableDisposable][dispose] Error When Release Media Player", releaseError);
                    LogEntry.Companion.recordMessage("[PlaySoundObservableDisposable][dispose] Error When Release Media Player", releaseError);
                }
            }

            // With the player cleared, a second dispose skips the teardown but still logs.
            this.player = (MediaPlayer) null;
            this.observer = (Observer) null;
            ((AppLogger) this.logger).logDebug(logTag,
                                 "[PlaySoundObservableDisposable][dispose]");
            LogEntry.Companion.recordMessage("[PlaySoundObservableDisposable][dispose]", null);
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        // Only the observer is checked, so the object can report disposed while a player is still
        // assigned.
        return this.observer == null;
    }


    /**
     * Sends the error to the observer if one is still set; otherwise the error is only logged. It
     * then disposes, which also releases the player. A null error throws before anything is
     * delivered.
     */
    public final void handleError(Throwable error) {
        synchronized (this){
        if (error == null) {
            throw new NullPointerException("error");
        } else {
            if (this.observer != null) {
                this.observer.onError(error);
            }

            ((AppLogger) this.logger).logNonFatal(logTag, "[PlaySoundObservableDisposable][onError]", error);

            LogEntry.Companion.recordMessage("[PlaySoundObservableDisposable][onError]", error);


            this.dispose();
        }}
    }

    public PlaySoundDisposable(Observer<? super Unit> observer, Logger2 logger, String logTag) {
        if (observer == null) {
            throw new NullPointerException("observer");
        } else if (logger == null) {
            throw new NullPointerException("logger");
        } else if (logTag == null) {
            throw new NullPointerException("logTag");
        } else {
            this.logger = logger;
            this.logTag = logTag;
            this.observer = observer;
        }
    }
}
