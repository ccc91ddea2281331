package app.call;

import com.google.firebase.auth.AuthResult;

import io.reactivex.functions.Function;

/**
 * Second step of the internal-server OTP check: the signed-in Firebase user gives its uid and id
 * token (UserManager's step 3).
 */
public final class VerifiedTokenMapper<T, R> implements Function {
    public final UserManager userManager;

    public VerifiedTokenMapper(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public Object apply(Object value) {
        return userManager.processStep3((AuthResult) value);
    }
}
