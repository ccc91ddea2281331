/*
 * Wraps the asynchronous unHold request on a MilatroCall as an Observable that emits Unit once and
 * completes on success, or fails with a MapException carrying the generic unknown-error string.
 * Each subscription sends one unHold request. When the listener answers, the emitter is signalled
 * only if it has not been disposed.
 */
package app.call;

import app.resources.StringIds2;
import app.booking.map.MapException;
import com.milatro.call.MilatroCall;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class MilatroUnholdEmitter<T> implements ObservableOnSubscribe<Unit> {
    public final CallManager callManager;
    public final MilatroCall milatroCall;

    public MilatroUnholdEmitter(CallManager callManager2, MilatroCall milatroCall2) {
        this.callManager = callManager2;
        this.milatroCall = milatroCall2;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Unit> emitter) {
        if (emitter != null) {
            this.milatroCall.unHold(new StatusListener() {
                @Override
                public void onError(MilatroError error) {
                    // When the error object is null, both the code and the message are logged as
                    // null.
                    i0.b.d.d.a(MilatroUnholdEmitter.this.callManager.logger, "MILATRO",
                            new StringBuilder("[hold] error = ").append(error != null ? Integer.valueOf(error.getCode()) : null)
                                    .append(", ").append(error != null ? error.getMessage() : null).toString(), null, 4, null);
                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                    if (!emitter.isDisposed()) {
                        // The on-hold subject is not changed on failure, so it keeps reporting the
                        // call as held if it was.
                        emitter.onError(new MapException(StringIds2.common_error_unknown, null, 2));
                    }
                }

                @Override
                public void onSuccess() {
                    i0.b.d.d.a(MilatroUnholdEmitter.this.callManager.logger, "MILATRO", "[hold] onSuccess", null, 4, null);
                    // False goes to the shared on-hold subject before the disposal check, so the
                    // hold state tracks the call even when no one is subscribed any more.
                    MilatroUnholdEmitter.this.callManager.getOnHoldSubject().onNext(false);
                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Unit.INSTANCE);
                        emitter.onComplete();
                    }
                }
            });
        } else {
            Intrinsics.throwParameterIsNullException("emitter");
            throw null;
        }
    }
}
