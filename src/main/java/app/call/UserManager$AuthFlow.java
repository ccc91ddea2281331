package app.call;

/**
 * The UserManager that runs the sign-in flow of startInit (Firebase auth state, then step 1 and step 2), for the helpers of that step.
 */
public final class UserManager$AuthFlow {
    public final UserManager this$0;

    public UserManager$AuthFlow(UserManager manager) {
        this.this$0 = manager;
    }
}
