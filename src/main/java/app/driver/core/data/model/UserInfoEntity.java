package app.driver.core.data.model;

import app.driver.core.data.user.UserInfo;

import e.a.a.d.contracts.Tagged;

/**
 * The signed-in user's account fields that the edit-profile screen shows: names, phone, email,
 * avatar, and whether the account is verified, the email is verified and a PIN is set. The id,
 * names, avatar, verified flag and wallet are those of the user as the home, profile and wallet
 * screens read it (app.cache.UserInfo), so one value of UserManager's user stream serves them all.
 */
public class UserInfoEntity extends app.data.entity.UserInfoEntity implements UserInfo, Tagged {
    public String phoneNumber;
    public String email;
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
