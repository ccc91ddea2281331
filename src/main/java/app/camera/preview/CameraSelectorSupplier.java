/*
 * invoke() returns i0.d.z.a.c(CameraLens.Back) for cameraSelectorDelegate; onViewAttachedToWindow
 * later pushes the parent's defaultType into it.
 */
package app.camera.preview;

public final class CameraSelectorSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final CameraSelectorSupplier INSTANCE = new CameraSelectorSupplier();
    public CameraSelectorSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return i0.d.z.a.c(CameraInteractor.CameraLens.Back);
    }
}
