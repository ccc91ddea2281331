package app.call;

import app.booking.map.UserManagerData;

import io.reactivex.functions.Function;

/**
 * Maps the published user data to whether the sign-in is complete (uid, token and account).
 */
public final class LoginSuccessMapper<T, R> implements Function {
    public static final LoginSuccessMapper instance = new LoginSuccessMapper<>();

    @Override
    public Object apply(Object value) {
        return Boolean.valueOf(((UserManagerData) value).isLoginSuccess());
    }
}
