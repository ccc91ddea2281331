package app.call;

import com.google.common.base.Optional;
import com.google.firebase.auth.GetTokenResult;

/**
 * The refreshed id token of the current user ("" when the refresh gave none).
 */
public final class CurrentUserTokenFetcher implements io.reactivex.functions.Function<Optional<GetTokenResult>, String> {
    public static final CurrentUserTokenFetcher INSTANCE = new CurrentUserTokenFetcher();

    private CurrentUserTokenFetcher() {
    }

    @Override
    public String apply(Optional<GetTokenResult> result) {
        GetTokenResult value = result.orNull();
        return value != null && value.a != null ? value.a : "";
    }
}
