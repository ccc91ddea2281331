package app.call;

import android.content.Context;

import io.reactivex.functions.Function;

/**
 * For the OTP screen: when the internal SMS server is used (true), starts the SMS retriever and
 * emits the code it reads; otherwise nothing. SmsStarterMapper does the work.
 */
public final class IncomingSmsCodeMapper<T, R> implements Function {
    public final SmsStarterMapper starter;

    public IncomingSmsCodeMapper(UserManager userManager, Context context) {
        this.starter = new SmsStarterMapper(userManager, context);
    }

    @Override
    public Object apply(Object value) {
        return starter.apply(value);
    }
}
