package app.driver.core.data.user;

/**
 * The signed-in user's account as the profile screens see it (UserManager's user stream); its
 * fields are in UserInfoEntity.
 */
public interface UserInfo {
}
