/*
 * invoke() builds a new i0.d.z.b on each call; CameraPresenter uses it for eventSubjectDelegate,
 * which onBackPressed writes to.
 */
package app.camera.preview;

public final class ActionSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final ActionSubjectSupplier INSTANCE = new ActionSubjectSupplier();
    public ActionSubjectSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }
}
