package app.cache;

/**
 * The signed-in user as the profile header, the home welcome text and the history lists read it:
 * id, names, avatar and whether the account is verified.
 */
public class UserInfo {
    public String userId;
    public String fullName;
    public String nickName;
    public String avatarUrl;
    public boolean infoVerified;

    public UserInfo() {
    }

    public UserInfo(String userId, String fullName, String nickName, String avatarUrl, boolean infoVerified) {
        this.userId = userId;
        this.fullName = fullName;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.infoVerified = infoVerified;
    }
}
