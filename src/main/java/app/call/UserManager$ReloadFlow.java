package app.call;

/**
 * The UserManager that runs the restart of the init chain after an unauthorized logout, for the helpers of that step.
 */
public final class UserManager$ReloadFlow {
    public final UserManager this$0;

    public UserManager$ReloadFlow(UserManager manager) {
        this.this$0 = manager;
    }
}
