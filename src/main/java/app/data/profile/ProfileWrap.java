package app.data.profile;

/**
 * The signed-in user's profile as the wallet screen receives it from the profile stream.
 */
public interface ProfileWrap {
}
