/*
 * Pushes the other party's phone and profile into the CallManager's call data. From a ValuePair of
 * phone and user info, it takes the display name formatted for the app config, the avatar URL and
 * the verified flag. A null user info leaves name and avatar null and verified false, so a pair of
 * two nulls clears the call data.
 */
package app.call;

import app.data.model2.UserInfoResponse;
import app.trip.rx.ValuePair;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RideInfoConsumer<T> implements Consumer<ValuePair<? extends String, ? extends UserInfoResponse>> {
    public final CallManager callManager;

    public RideInfoConsumer(CallManager callManager2) {
        this.callManager = callManager2;
    }

    @Override
    public void accept(ValuePair<? extends String, ? extends UserInfoResponse> valuePair) {
        ValuePair<? extends String, ? extends UserInfoResponse> valuePair2 = valuePair;
        UserInfoResponse userInfoResponse = (UserInfoResponse) valuePair2.second;
        String displayName = userInfoResponse != null ? userInfoResponse.displayName(CallManager.getAppConfig(this.callManager)) : null;
        CallManager callManager2 = this.callManager;
        String str = (String) valuePair2.first;
        Object verified = null;
        UserInfoResponse userInfoResponse2 = (UserInfoResponse) valuePair2.second;
        String avatarUrl = userInfoResponse2 != null ? userInfoResponse2.getAvatarUrl() : null;
        UserInfoResponse userInfoResponse3 = (UserInfoResponse) valuePair2.second;
        if (userInfoResponse3 != null) {
            verified = userInfoResponse3.getVerified();
        }
        // Verified counts only when it equals Boolean.TRUE, so both null and false give false.
        CallManager.updateCallDataFrom(callManager2, str, displayName, avatarUrl, Intrinsics.areEqual(verified, Boolean.TRUE));
    }
}
