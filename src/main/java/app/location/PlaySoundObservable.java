package app.location;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import app.logging.AppLogger;
import app.data.entity.LogEntry;
import app.trip.rx.Logger2;
import i0.d.Observable;
import i0.d.Observer;
import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

/**
 * Plays a sound once per subscription. The factory creates a MediaPlayer, looping is applied, a
 * PlaySoundDisposable is attached as the completion listener and the player is started. The
 * disposable ends the stream on completion, error or disposal. Failures while creating,
 * configuring or starting the player reach the observer through handleError. With looping set,
 * MediaPlayer does not report completion, so a looping sound ends only by disposal or error.
 */
public final class PlaySoundObservable extends Observable<Unit> {

    public final Function0<MediaPlayer> playerFactory;

    public final boolean looping;

    public final Logger2 logger;

    public final String logTag;

    // Creates the player from a Uri or a raw resource id, falling back to the default resource.
    public final static class PlayerFactory extends Lambda implements Function0 {

        /**
         * Chooses the source: a Uri or an Integer resource id is used directly, and any other
         * value, null included, falls back to fileDefault.
         */
        public final Object file;

        public final Context context;

        public final int fileDefault;

        @Override
        public Object invoke() {
            MediaPlayer player;
            if (file instanceof Uri) {
                player = MediaPlayer.create(context, (Uri) file);
                Intrinsics.a(player, "MediaPlayer.create(context, file)");
            } else if (!(file instanceof Integer)) {
                player = MediaPlayer.create(context, fileDefault);
                Intrinsics.a(player, "MediaPlayer.create(context, fileDefault)");
            } else {
                player = MediaPlayer.create(context, (Integer) file);
                Intrinsics.a(player, "MediaPlayer.create(context, file)");
            }

            return player;
        }

        public PlayerFactory(Object file, Context context, int fileDefault) {
            super(0);
            this.file = file;
            this.context = context;
            this.fileDefault = fileDefault;
        }
    }

    @Override
    public void subscribeActual(Observer<? super Unit> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        }

        Logger2 logger = this.logger;
        String logTag = this.logTag;
        StringBuilder builder = g0.d.a.a.a.b("[PlaySoundObservable] subscribeActual", ", isMainLooper = ");
        // True when subscribed on the main thread; the value only goes into the debug message.
        boolean isMainLooper = Intrinsics.a(Looper.myLooper(), Looper.getMainLooper());
        String message = builder.append(isMainLooper).toString();

        ((AppLogger) logger).logDebug(logTag, message);
        LogEntry.Companion.recordMessage(message, null);

        // Created before the player so that the failure path below still has a disposable to
        // subscribe and report through.
        PlaySoundDisposable disposable = new PlaySoundDisposable(observer, this.logger, this.logTag);


        MediaPlayer player;
        try {
            MediaPlayer created = (MediaPlayer) this.playerFactory.invoke();
            created.setLooping(this.looping);
            player = created;
            // Assigned before onSubscribe, so a disposal right after subscribing stops and
            // releases this player.
            disposable.player = created;
            created.setOnCompletionListener((MediaPlayer.OnCompletionListener) disposable);
            observer.onSubscribe(disposable);

            try {
                player.start();
                ((AppLogger) this.logger).logDebug(this.logTag, "[PlaySoundObservable] Media Started");
                LogEntry.Companion.recordMessage("[PlaySoundObservable] Media Started", null);
            } catch (Throwable startError) {
                // detach the listener before reporting the failure
                player.setOnCompletionListener((MediaPlayer.OnCompletionListener) null);
                // handleError emits onError, then disposes, which stops and releases the player.
                disposable.handleError(startError);
            }
        } catch (Throwable error) {
            // When setup fails before onSubscribe, the observer is subscribed first so that
            // onError follows onSubscribe as Rx requires.
            observer.onSubscribe(disposable);
            disposable.handleError(error);
        }

    }

    /**
     * Takes no copies and makes no null checks; the factory is invoked afresh for each subscriber.
     */
    public PlaySoundObservable(Function0<? extends MediaPlayer> playerFactory, boolean looping, Logger2 logger, String logTag) {
        this.playerFactory = (Function0<MediaPlayer>) playerFactory;
        this.looping = looping;
        this.logger = logger;
        this.logTag = logTag;
    }

    /**
     * Wraps the file choice in a PlayerFactory, so each subscription creates a new player from the
     * same source.
     */
    public PlaySoundObservable(final Object file, final int fileDefault, final Context context, Logger2 logger, String logTag, boolean looping) {
        this(new PlayerFactory(file, context, fileDefault),
             looping,
             logger,
             logTag);
    }
}
