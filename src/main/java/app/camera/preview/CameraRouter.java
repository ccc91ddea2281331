/*
 * Camera router that hands its interactor to the superclass and then rejects a null interactor.
 */
package app.camera.preview;

import k0.t.c.Intrinsics;

public final class CameraRouter extends g0.m.b.c.o<CameraInteractor> {

    public CameraRouter(CameraInteractor interactor) {
        super(interactor);
        if(interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        }
    }
}
