package app.camera.preview;

/**
 * Adapts a Runnable to i0.d.v.a by forwarding run(); subscribeWithFinally wraps its runnable with
 * it.
 */
public final class RunnableAction implements i0.d.v.a {
    public final Runnable runnable;
    @Override
    public final void run() {
        runnable.run();
    }

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }
}
