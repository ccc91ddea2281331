package app.call;

import io.reactivex.functions.Function;

/**
 * Last step of the internal-server OTP check: the server login with the new token and the
 * session setup (UserManager's step 4); emits Unit once the user data is published.
 */
public final class VerifiedSignInMapper<T, R> implements Function {
    public final UserManager userManager;

    public VerifiedSignInMapper(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public Object apply(Object value) {
        return UserManager.processStep4(userManager, (UserManager.Step1) value);
    }
}
