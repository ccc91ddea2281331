package app.profile.detail;

import app.cache.LocalDataSource;
import app.data.model2.AccountInfo;
import app.data.model2.BaseResponse;
import app.driver.core.ui.screens.main.account.editdata.EditDataHolder.AccountInputHolder;
import app.editdata.EditDataInput.SubmitCallback;

/**
 * Passes the returned account data to localSource.removeTripData after a profile update and yields
 * unit.
 */
public final class ProfileUpdateMapper<T, R> implements i0.d.v.k<T, R> {

    public final SubmitCallback callback;

    @Override
    public R apply(T t) {
        BaseResponse response = (BaseResponse) t;
        if (response == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        LocalDataSource local = ((AccountInputHolder) callback).owner.localSource;
        Object o = response.getData();
        // A response without data throws here, so the success step that closes the screen is never
        // reached.
        if (o == null) {
            k0.t.c.i.a();
            throw null;
        }
        local.removeTripData((AccountInfo) o);
        return (R) kotlin.Unit.INSTANCE;
    }

    public ProfileUpdateMapper(SubmitCallback value) {
        this.callback = value;
    }
}
