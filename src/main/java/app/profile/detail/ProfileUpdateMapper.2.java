/*
 * Takes the AccountInfo from a profile update and queues a UserProfileSaveRunnable on the
 * LocalDataSource executor. It returns Unit at once, so the stream moves on without waiting for
 * the save.
 */
package app.profile.detail;

import app.cache.LocalDataSource;
import app.cache.LocalDataSource.UserProfileSaveRunnable;
import app.data.model2.AccountInfo;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class ProfileUpdateMapper<T, R> implements Function<T, R> {
    public ProfileUpdateMapper(AvatarUploadMapper avatarUploadMapper) {
        this.uploadMapper = avatarUploadMapper;
    }

    public final AvatarUploadMapper uploadMapper;

    @Override public Object apply(Object o) {
        AccountInfo it = (AccountInfo) o;
        // The holder is reached through the upload mapper's parent reference on each call.
        EditProfileHolder holder = uploadMapper.parent.getHolder();
        LocalDataSource localSource = holder.localSource;
        localSource.getExecutor().execute(new UserProfileSaveRunnable(localSource, it));
        return Unit.INSTANCE;
    }
}
