/*
 * Kotlin Function0 singleton that returns a new Observable each call, emitting Unit once after
 * five seconds. resolveResult uses it as its delay.
 */
package app.qrcode;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayAfterFiveSeconds extends Lambda implements Function0 {
    public static final DelayAfterFiveSeconds instance = new DelayAfterFiveSeconds();

    @Override
    public Object invoke() {
        return Observable.timer(5L, TimeUnit.SECONDS).map(ToUnitMapper.instance);
    }

    public DelayAfterFiveSeconds() {
        // Zero is the lambda's arity, since invoke takes no arguments.
        super(0);
    }
}
