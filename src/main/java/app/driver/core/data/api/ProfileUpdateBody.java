package app.driver.core.data.api;

import app.data.model2.UserInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an account update (pl/update_account): the fields of the account, each null unless it
 * changes. The profile screens set one field (phone, avatar, full name, email or nickname).
 */
public final class ProfileUpdateBody {
    @SerializedName("id") @Expose public final String id;
    @SerializedName("phone") @Expose public final String phone;
    @SerializedName("avatarUrl") @Expose public final String avatarUrl;
    @SerializedName("fullName") @Expose public final String fullName;
    @SerializedName("email") @Expose public final String email;
    @SerializedName("emailVerified") @Expose public final Boolean emailVerified;
    @SerializedName("verified") @Expose public final Boolean verified;
    @SerializedName("referralCode") @Expose public final String referralCode;
    @SerializedName("firebaseId") @Expose public final String firebaseId;
    @SerializedName("nickname") @Expose public final String nickname;

    /**
     * The last argument is the default mask: bit i set means "argument i not given", and every
     * field's default is null.
     */
    public ProfileUpdateBody(String id, String phone, String avatarUrl, String fullName, String email,
            Boolean emailVerified, Boolean verified, String referralCode, String firebaseId, String nickname,
            int mask) {
        this.id = (mask & 1) != 0 ? null : id;
        this.phone = (mask & 2) != 0 ? null : phone;
        this.avatarUrl = (mask & 4) != 0 ? null : avatarUrl;
        this.fullName = (mask & 8) != 0 ? null : fullName;
        this.email = (mask & 16) != 0 ? null : email;
        this.emailVerified = (mask & 32) != 0 ? null : emailVerified;
        this.verified = (mask & 64) != 0 ? null : verified;
        this.referralCode = (mask & 128) != 0 ? null : referralCode;
        this.firebaseId = (mask & 256) != 0 ? null : firebaseId;
        this.nickname = (mask & 512) != 0 ? null : nickname;
    }

    /** The same fields as the UserInfo that UserApi.updateAccount sends. */
    public UserInfo toUserInfo() {
        return new UserInfo(id, phone, avatarUrl, fullName, email, emailVerified, verified, referralCode, firebaseId,
                nickname);
    }
}
