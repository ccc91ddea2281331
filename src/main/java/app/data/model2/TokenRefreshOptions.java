package app.data.model2;

public final class TokenRefreshOptions {

    /**
     * May be null; callers must handle null apart from false.
     */
    @g0.h.f.u.a
    @g0.h.f.u.c("forceNewAccessToken")
    public final Boolean forceNewAccessToken = null;

    public final Boolean getForceNewAccessToken() {
        return forceNewAccessToken;
    }
}
