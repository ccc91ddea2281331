package app.camera.preview;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates a Handler on the main looper; CameraPresenter's capture executor posts each callback
 * runnable to it, so capture results are handled on the main thread.
 */
public final class MainHandlerSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier();
    public MainHandlerSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
