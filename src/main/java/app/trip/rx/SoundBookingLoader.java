/*
 * Builds the stream of booking-request sounds. A built-in default sound is emitted as a ValuePair
 * flagged false, alongside whatever the download chain yields when the master data names a sound
 * URL. Both are merged and passed through RepeatSuppressor, so a false-flagged pair never replaces
 * a true-flagged one already seen. Repeats are then dropped, and the stream emits only the
 * resulting values.
 */
package app.trip.rx;

import android.content.Context;

import app.resources.RawIds;
import io.reactivex.Observable;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Ref;
import vn.fenradex.android.data.RemoteDataSource;

public final class SoundBookingLoader {
    public static final SoundBookingLoader instance = new SoundBookingLoader();

    public SoundBookingLoader() {
    }

    public final Observable<Object> observeBookingSound(RemoteDataSource remoteSource, Context
            context, Logger2 logger) {
        if (remoteSource == null) {
            Intrinsics.throwParameterIsNull("remoteSource");
            throw null;
        } else if (context == null) {
            Intrinsics.throwParameterIsNull("context");
            throw null;
        } else {
            // A new Ref is created on each call, so every returned stream remembers its own last
            // pair.
            Ref.ObjectRef lastRef = new Ref.ObjectRef();
            lastRef.element = null;
            // Only the first master-data item is used. An absent sound URL is filtered out, so
            // realSound then ends without items and only the default is emitted.
            Observable realSound = remoteSource.getMasterData2().firstElement().map(UrlExtractor.instance).toObservable().filter(PresenceFilter.instance).switchMap(new SoundDownloadMapper(remoteSource, context, logger)).filter(SecondPresentFilter.INSTANCE);
            Observable defaultSound = Observable.just(new ValuePair(Boolean.valueOf(false), Integer.valueOf(RawIds.sound_booking_request_default)));

            Intrinsics.checkExpressionValueIsNotNull(defaultSound, "Observable\n            .\u2026booking_request_default))");

            // merge subscribes to both sources, so the default and the download arrive in whatever
            // order they complete. distinctUntilChanged drops a value equal to the one just
            // emitted, such as the kept download repeated when the default arrives after it.
            Observable distinctUntilChanged = Observable.merge(realSound, defaultSound).map(new RepeatSuppressor(lastRef)).distinctUntilChanged();
            Intrinsics.checkExpressionValueIsNotNull(distinctUntilChanged, "Observable\n            .\u2026  .distinctUntilChanged()");
            return distinctUntilChanged;
        }
    }
}
