package app.camera.preview;

/**
 * invoke() returns i0.d.z.a.c(CameraState.None) for stateSubjectDelegate, the value that Back
 * checks and renderState draws first.
 */
public final class StateSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final StateSubjectSupplier INSTANCE = new StateSubjectSupplier();
    public StateSubjectSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return i0.d.z.a.c(CameraPresenter.CameraState.None);
    }
}
