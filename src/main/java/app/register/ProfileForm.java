/*
 * Mutable holder for the registration form's values. capture() fills five of the seven fields from
 * four text views and a note string. photo and imageUrl are never touched by capture().
 */
package app.register;

import android.widget.TextView;

import e.a.a.d.contracts.Tagged;

public final class ProfileForm {
    public CharSequence code;
    public CharSequence email;
    public CharSequence fullName;
    public String note;
    public CharSequence nickName;
    public Tagged photo;
    public String imageUrl;

    /**
     * Unlike the four views, noteView may be null without being rejected here.
     */
    public final void capture(
            TextView fullNameView,
            TextView nickNameView,
            TextView emailView,
            TextView codeView,
            String noteView

    ) {
        // All four view checks run before any field is written. So a null view throws before the
        // form changes, leaving earlier captured values intact.
        if (fullNameView == null) {
            k0.t.c.i.a("fullNameView");
            throw null;
        }
        if (nickNameView == null) {
            k0.t.c.i.a("nickNameView");
            throw null;
        }
        if (emailView == null) {
            k0.t.c.i.a("emailView");
            throw null;
        }
        if (codeView == null) {
            k0.t.c.i.a("codeView");
            throw null;
        }
        this.fullName = i0.b.d.d.a(fullNameView.getText());
        this.nickName = i0.b.d.d.a(nickNameView.getText());
        this.email = i0.b.d.d.a(emailView.getText());
        this.code = i0.b.d.d.a(codeView.getText());
        // The note goes through i0.b.d.d.d, while the view texts go through i0.b.d.d.a.
        this.note = i0.b.d.d.d(noteView);
    }
}
