/*
 * Maps a BaseResponse to its data payload; AvatarUploadMapper's chain uses the stateless shared
 * INSTANCE.
 */
package app.profile.detail;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

public final class OptionalUnwrapper<T, R> implements Function<T, R> {

    public static final OptionalUnwrapper INSTANCE = new OptionalUnwrapper();

    @Override public Object apply(Object o) {
        BaseResponse it = (BaseResponse) o;
        return it.getData();
    }
}
