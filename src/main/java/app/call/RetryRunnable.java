/*
 * Runs ErrorDispatcher.enqueueError with a null error through the mask-1 default bridge, so the
 * queue is re-checked without adding anything.
 */
package app.call;

/**
 * 重试Runnable。
 */
public final class RetryRunnable implements Runnable {

    public final ErrorDispatcher.RecheckFactory owner;

    public RetryRunnable(ErrorDispatcher.RecheckFactory owner) {
        this.owner = owner;
    }

    public final void run() {
        ErrorDispatcher.enqueueErrorDefault(owner.owner, null, 1);
    }
}
