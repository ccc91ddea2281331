/*
 * Turns a view click into a ClickAction pushed on the holder's event subject. Kind 0, set on the
 * avatar, sends OpenCameraOrGallery; kind 1, set on the verify-account banner, sends
 * OpenDocumentList.
 */
package app.profile.detail;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {

    public final Object holder;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // holder must be an EditProfileHolder, or this cast fails.
                EditProfileHolder.eventSubjectOf((EditProfileHolder) holder).onNext(EditProfileHolder.ClickAction.OpenCameraOrGallery);
            } break;

            case 1: {
                EditProfileHolder.eventSubjectOf((EditProfileHolder) holder).onNext(EditProfileHolder.ClickAction.OpenDocumentList);
            } break;

            // Any kind other than 0 or 1 throws a NullPointerException on each click.
            default:
                throw null;
        }
    }

    public EditProfileClickListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
