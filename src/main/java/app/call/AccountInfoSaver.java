/*
 * Maps an account-info response to Unit and, as a side effect, hands its AccountInfo payload to a
 * UserProfileSaveRunnable on the LocalDataSource executor. The handoff is asynchronous, so apply
 * returns before that runnable has run. A response without data still yields Unit, while a null
 * response throws.
 */
package app.call;

import app.cache.LocalDataSource;
import app.cache.UserProfileSaveRunnable;
import app.data.model2.AccountInfo;
import app.data.model2.BaseResponse;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class AccountInfoSaver<T, R> implements Function<T, R> {
    public final UserManagerCallback callback;

    public AccountInfoSaver(UserManagerCallback userManagerCallback) {
        this.callback = userManagerCallback;
    }

    @Override
    public final R apply(T t) {
        BaseResponse baseResponse = (BaseResponse) t;
        if (baseResponse != null) {
            AccountInfo accountInfo = (AccountInfo) baseResponse.getData();
            if (accountInfo != null) {
                // The data source is reached through the callback's outer UserManager, and the
                // runnable is given that same instance.
                LocalDataSource localDataSource = UserManager.getLocalSourceOf(this.callback.this$0);
                localDataSource.getExecutor().execute(new UserProfileSaveRunnable(localDataSource, accountInfo));
            }
            return (R) Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
