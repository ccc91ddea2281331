/*
 * Handles the result of a profile write in one of two modes, chosen by the constructor. With a
 * SubmitCallback, it takes a BaseResponse, requires non-null data and passes that AccountInfo to
 * the owner's local source through removeTripData. With an AvatarUploadMapper, it takes the
 * AccountInfo directly and hands it to a save runnable. Both modes emit Unit. Each constructor
 * leaves exactly one field non-null, and the upload mode is checked first.
 */
package app.profile.detail;

import app.cache.LocalDataSource;
import app.data.model2.AccountInfo;
import app.data.model2.BaseResponse;
import app.driver.core.ui.screens.main.account.editdata.EditDataHolder.AccountInputHolder;
import app.editdata.EditDataInput.SubmitCallback;

public final class ProfileUpdateMapper<T, R> implements i0.d.v.k<T, R> {

    public final SubmitCallback callback;
    public final AvatarUploadMapper uploadMapper;

    @Override
    public R apply(T t) {
        if (uploadMapper != null) {
            // The avatar upload's step: the unwrapped account is saved on the local source's
            // executor, so the stream does not wait for the write.
            LocalDataSource localSource = uploadMapper.parent.getHolder().localSource;
            localSource.getExecutor().execute(new LocalDataSource.UserProfileSaveRunnable(localSource, (AccountInfo) t));
            return (R) kotlin.Unit.INSTANCE;
        }
        BaseResponse response = (BaseResponse) t;
        if (response == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        LocalDataSource local = ((AccountInputHolder) callback).owner.localSource;
        Object o = response.getData();
        // The response must carry data; null data ends with k0.t.c.i.a() and a
        // NullPointerException.
        if (o == null) {
            k0.t.c.i.a();
            throw null;
        }
        local.removeTripData((AccountInfo) o);
        return (R) kotlin.Unit.INSTANCE;
    }

    public ProfileUpdateMapper(SubmitCallback value) {
        this.callback = value;
        this.uploadMapper = null;
    }

    public ProfileUpdateMapper(AvatarUploadMapper uploadMapper) {
        this.callback = null;
        this.uploadMapper = uploadMapper;
    }
}
