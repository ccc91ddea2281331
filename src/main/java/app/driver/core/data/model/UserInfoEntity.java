package app.driver.core.data.model;

import app.driver.core.data.user.UserInfo;

/**
 * The signed-in user's account fields that the edit-profile screen shows: names, phone, email,
 * avatar, and whether the account is verified, the email is verified and a PIN is set.
 */
public class UserInfoEntity implements UserInfo {
    public String fullName;
    public String nickName;
    public String phoneNumber;
    public String email;
    public String avatarUrl;
    public boolean infoVerified;
    public boolean emailVerified;
    public boolean hasPin;

    public UserInfoEntity() {
    }

    public UserInfoEntity(String fullName, String nickName, String phoneNumber, String email, String avatarUrl,
            boolean infoVerified, boolean emailVerified, boolean hasPin) {
        this.fullName = fullName;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.infoVerified = infoVerified;
        this.emailVerified = emailVerified;
        this.hasPin = hasPin;
    }
}
