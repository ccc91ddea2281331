/*
 * Turns a chosen avatar Uri into a profile update request whose reply is unwrapped and saved
 * locally by ProfileUpdateMapper. The reply is then replaced by that same Uri, so subscribers
 * learn which avatar was stored.
 */
package app.profile.detail;

import android.net.Uri;

import app.driver.core.data.api.ProfileUpdateBody;

import io.reactivex.functions.Function;

public final class AvatarUploadMapper<T, R> implements Function {
    public final EditProfileHolder.HolderRef parent;

    public AvatarUploadMapper(EditProfileHolder.HolderRef parent) {
        this.parent = parent;
    }

    @Override public Object apply(Object o) {
        // A non-Uri input throws ClassCastException here, before any request is made.
        Uri avatarUri = (Uri) o;
        // the mask 1019 leaves every field but the avatar at its default
        return EditProfileHolder.remoteSourceOf(this.parent.getHolder()).getApi()
                .updateProfile(new ProfileUpdateBody(null, null, avatarUri.toString(), null, null, null,
                        null, null, null, null, 1019))
                        .map(OptionalUnwrapper.INSTANCE)
                        .map(new ProfileUpdateMapper(this))
                        .map(new ConstantUriMapper(avatarUri));
    }
}
