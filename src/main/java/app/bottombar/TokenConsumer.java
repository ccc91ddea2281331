/*
 * Holds an interactor and token for the messaging-token request built in requestWithToken; accept
 * ignores its argument and hands the interactor's local source and this token to a SaveTokenTask.
 */
package app.bottombar;

import app.cache.LocalDataSource;
import com.example.android.data.SaveTokenTask;

public final class TokenConsumer<T> implements i0.d.v.e_2 {
    public TokenConsumer(
            LeftMenuInteractor interactor,
            String token) {
        this.interactor = interactor;
        this.token = token;
    }

    // Stores the sent token on the local source's executor.
    @Override
    public void accept(Object booleanBaseResponse) {
        LocalDataSource localSource = interactor.localSource;
        localSource.getExecutor().execute(new SaveTokenTask(localSource, token));
    }

    public final LeftMenuInteractor interactor;

    public final String token;
}
