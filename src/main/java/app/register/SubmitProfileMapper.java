/*
 * Turns an optional picked-image Uri into an Observable. That Observable sends an updated UserInfo
 * to the remote API and then emits the first result of a user refresh. The owning presenter
 * supplies the UserManager and a fallback image path, and the stored request supplies the other
 * profile fields.
 */
package app.register;

import android.net.Uri;

import app.call.ResultMapper;
import app.call.SessionMapper;
import app.call.UserInfoUpdater;
import app.call.UserManager;
import app.data.model2.UserInfo;

public final class SubmitProfileMapper<T, R> implements i0.d.v.k {
    public final PhotoPickerPresenter.ProfileSubmitter owner;
    public final UserInfo request;

    public SubmitProfileMapper(PhotoPickerPresenter.ProfileSubmitter photoPickerPresenter, UserInfo userInfo) {
        this.owner = photoPickerPresenter;
        this.request = userInfo;
    }

    @Override
    public Object apply(Object input) {
        g0.h.b.a.i optional = (g0.h.b.a.i) input;
        // A null input throws, since throw null raises NullPointerException.
        if (optional == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        UserManager userManager = this.owner.this$0.userManager;
        String id = this.request.getId();
        String phone = this.request.getPhone();
        Uri uri = (Uri) optional.c();
        String str;
        // If the value read from the input is null, the presenter's imagePath is used instead. For
        // example, an input without a picked Uri keeps the previously stored path, while a picked
        // Uri replaces it with the Uri's string form.
        if (uri == null || (str = uri.toString()) == null) {
            str = this.owner.this$0.imagePath;
        }
        String fullName = this.request.getFullName();
        String email = this.request.getEmail();
        String referralCode = this.request.getReferralCode();
        String nickname = this.request.getNickname();
        // 352 is the default-argument mask: the null arguments take their default values
        UserInfo userInfo = new UserInfo(id, phone, str, fullName, email, null, null, referralCode, null, nickname);
        // The update is sent first, and each response then triggers refresh(false), of which only
        // the first emission is kept. That keeps one refresh result per update response.
        i0.d.h userInfoUpdater = i0.d.h.w(userManager.getRemoteSource().getApiService3().getReferences(userInfo)
                .flatMap(updated -> userManager.refresh(false).take(1L)));
        k0.t.c.i.a(userInfoUpdater, "Observable\n            .\u2026terRequired\n            }");
        return userInfoUpdater;
    }
}
