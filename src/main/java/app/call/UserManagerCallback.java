package app.call;

/**
 * The UserManager that runs the user-info reload (account saved locally, errors reported), for the helpers of that step.
 */
public final class UserManagerCallback {
    public final UserManager this$0;

    public UserManagerCallback(UserManager manager) {
        this.this$0 = manager;
    }
}
