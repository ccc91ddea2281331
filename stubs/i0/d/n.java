// Stand-in for io.reactivex.Scheduler under its renamed name (i0.d.n): hands on to a real scheduler.
package i0.d;

import java.util.concurrent.TimeUnit;

/**
 * Each overridden call goes to the wrapped scheduler. Other members keep Scheduler's defaults,
 * which use createWorker.
 */
public class n extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler real;

    public n(io.reactivex.Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return real.now(unit);
    }

    @Override
    public io.reactivex.disposables.Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return real.scheduleDirect(run, delay, unit);
    }

    @Override
    public void start() {
        real.start();
    }

    @Override
    public void shutdown() {
        real.shutdown();
    }
}
