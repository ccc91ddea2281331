package app.call;

/**
 * The UserManager that runs the internal SMS code request (session id and code kept on the manager), for the helpers of that step.
 */
public final class UserManagerStep {
    public final UserManager this$0;

    public UserManagerStep(UserManager manager) {
        this.this$0 = manager;
    }
}
