package app.activity.support;

// Clears the exit-pending flag on the handler's outer instance.
public final class ClearFlagTask implements Runnable {
    public final BaseActivity owner;

    /**
     * Resets exitPending on the handler's enclosing instance whenever this task runs.
     */
    @Override
    public final void run() {
        this.owner.exitPending = false;
    }

    public ClearFlagTask(BaseActivity owner) {
        this.owner = owner;
    }
}
