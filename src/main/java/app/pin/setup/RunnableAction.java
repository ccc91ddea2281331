/*
 * Adapts a Runnable to an RxJava Action. If the stored runnable is null, run() does nothing.
 */
package app.pin.setup;

import io.reactivex.functions.Action;

public final class RunnableAction implements Action {
    public final Runnable runnable;

    @Override
    public final void run() {
        Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }
}
