package app.camera.preview;

/**
 * invoke() returns i0.d.z.a.c(false) for permissionsGrantedDelegate; emitPermissionResult later
 * pushes the real permission check into it.
 */
public final class PermissionSubjectSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final PermissionSubjectSupplier INSTANCE = new PermissionSubjectSupplier();
    public PermissionSubjectSupplier() {
        super(0);
    }
    @Override
    public Object invoke() {
        return i0.d.z.a.c(Boolean.valueOf(false));
    }
}
