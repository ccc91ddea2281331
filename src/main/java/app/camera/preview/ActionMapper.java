/*
 * Maps every incoming value to one fixed CameraPresenter.CameraAction, chosen by $r8$classId: 0
 * gives Capture, 1 SwitchCamera, 2 Back. CameraPresenter passes the three shared constants to b()
 * on the sources it builds for its capture, switch-camera and back buttons.
 */
package app.camera.preview;

public final class ActionMapper<T, R> implements i0.d.v.k<T, R> {
    public static final ActionMapper CAPTURE = new ActionMapper<>(0);
    public static final ActionMapper SWITCH_CAMERA = new ActionMapper<>(1);
    public static final ActionMapper BACK = new ActionMapper<>(2);
    public final int $r8$classId;

    @Override
    public final Object apply(Object obj) {
        int i = $r8$classId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Only ids 0, 1 and 2 are created by the constants above; any other id reaches
                    // this throw null, which raises a NullPointerException.
                    throw null;
                }
                if ((kotlin.Unit) obj == null) {
                    k0.t.c.i.a("it");
                    throw null;
                }
                return CameraPresenter.CameraAction.Back;
            }
            if ((kotlin.Unit) obj == null) {
                k0.t.c.i.a("it");
                throw null;
            }
            return CameraPresenter.CameraAction.SwitchCamera;
        }
        if ((kotlin.Unit) obj == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return CameraPresenter.CameraAction.Capture;
    }

    public ActionMapper(int i) {
        this.$r8$classId = i;
    }
}
