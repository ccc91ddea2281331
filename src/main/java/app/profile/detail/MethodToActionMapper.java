/*
 * Maps the picture dialog's answer to the matching ClickAction: Camera to OpenCamera and Gallery
 * to OpenGallery. handleAction applies it before pushing the action back onto the event subject. A
 * null answer is rejected by name, and any other source throws NoWhenBranchMatchedException.
 */
package app.profile.detail;

import app.dialog.picture.PictureMethodRoute.PictureSource;

import kotlin.NoWhenBranchMatchedException;

public final class MethodToActionMapper<T, R> implements i0.d.v.k<T, R> {

    public final static MethodToActionMapper INSTANCE = new MethodToActionMapper<>();

    @Override
    public R apply(T t) {
        PictureSource source = (PictureSource) t;
        if (source == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        switch (source) {
            case Camera: {
                return (R) EditProfileHolder.ClickAction.OpenCamera;
            }
            case Gallery: {
                return (R) EditProfileHolder.ClickAction.OpenGallery;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
