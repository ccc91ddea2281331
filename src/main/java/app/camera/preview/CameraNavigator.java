/*
 * Parent-side handle for the camera screen. It stores the default lens, whether camera switching
 * is enabled, and a supplier for the router that hosts the camera. closeCamera scans that router's
 * children and passes the first CameraRouter to the router's b method. CameraInteractor calls it
 * when the activity is gone and from the action chained onto the dialog.
 */
package app.camera.preview;

import android.net.Uri;

import java.util.Map;

import k0.t.c.Intrinsics;

public final class CameraNavigator implements CameraInteractor.CameraParent {

    public final CameraInteractor.CameraLens defaultType;

    /**
     * Invoked on every use rather than cached, so closeCamera works on whatever router the
     * supplier returns at that moment.
     */
    public final k0.t.b.a<g0.m.b.c.o<?>> routerSupplier;

    public i0.d.m resultEmitter;

    public final boolean switchCameraEnabled;

    // Detaches the first camera router found among the parent router's children.
    public void closeCamera() {
        Iterable children = routerSupplier.invoke().a_4;
        Intrinsics.a(children, "router().children");
        // Only the first CameraRouter is handled, and the loop stops after it; when there is none,
        // nothing happens.
        for(g0.m.b.c.o child : (Iterable<g0.m.b.c.o>) children) {
            if(child instanceof CameraRouter) {
                routerSupplier.invoke().b(child);
                break;
            }
        }
    }

    public CameraNavigator(CameraInteractor.CameraLens defaultType, boolean showBackButton, k0.t.b.a<? extends g0.m.b.c.o<?>> router, dagger.Lazy<Map<String, javax.inject.Provider<g0.m.b.c.o<?>>>> routersLazy) {
        if(defaultType == null) {
            Intrinsics.a("defaultType");
            throw null;
        }
        if(router == null) {
            Intrinsics.a("router");
            throw null;
        }
        if(routersLazy == null) {
            Intrinsics.a("routersLazy");
            throw null;
        }
        this.defaultType = defaultType;
        // The constructor's showBackButton flag is stored under this name.
        this.switchCameraEnabled = showBackButton;
        this.routerSupplier = (k0.t.b.a<g0.m.b.c.o<?>>) (k0.t.b.a) router;
    }
}
