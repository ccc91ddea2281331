/*
 * Pairs each login input with a fresh UserManagerData built from the user manager's current uid
 * and auth token plus the response data, and returns both in a k0.g.
 */
package app.call;

import app.booking.map.UserManagerData;

public final class ResultPairMapper<T, R> implements i0.d.v.k<T, R> {
    public final UserManager userManager;

    public ResultPairMapper(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public Object apply(Object obj) {
        UserManager.LoginInput taskResult = (UserManager.LoginInput) obj;
        String noToken = null;
        if (taskResult == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        UserManagerData uidSource;
        UserManagerData tokenSource;
        // getUserData is called once for each field; when it returns null, that uid or token is
        // null, but the UserManagerData is still built from the response data.
        UserManagerData data = new UserManagerData((uidSource = UserManager.getUserData(this.userManager)) != null ? uidSource.userUid : null,
                (tokenSource = UserManager.getUserData(this.userManager)) != null ? tokenSource.authToken : noToken, taskResult.response.getData());
        return new k0.g<>(taskResult, data);
    }
}
