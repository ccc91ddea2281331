package app.call;

/**
 * The UserManager that runs the balance reload (balance and credit, saved to the balance store), for the helpers of that step.
 */
public final class UserManager$BalanceReloader {
    public final UserManager this$0;

    public UserManager$BalanceReloader(UserManager manager) {
        this.this$0 = manager;
    }
}
