// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider under its renamed name f0.f.c.c (a = getInstance, a future that
// is done at once).
package f0.f.c;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class c extends ProcessCameraProvider {
    private static final c INSTANCE = new c();

    protected c() {
    }

    /**
     * Ignores the context; the future is done at once with one shared instance, whereas CameraX
     * completes it after initializing.
     */
    public static g0.h.b.e.a.c<c> a(Context context) {
        return new g0.h.b.e.a.c<c>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public c get() {
                return INSTANCE;
            }

            @Override
            public c get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }
}
