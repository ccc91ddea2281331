/*
 * Turns a click on one of the confirm dialog's two buttons into a result number. On a click it
 * reads the Integer tag the presenter stored on that button and pushes it into the presenter's
 * event subject, where the presenter's own subscription picks it up. The kind given at
 * construction decides which button's tag is read.
 */
package app.ui.dialog.confirm;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import i0.d.v.Consumer;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ButtonClickListener<T> implements Consumer {
    // 0 reads the tag of the right button, 1 the tag of the left button
    public final int kind;
    /**
     * Held as Object and cast to ConfirmDialogPresenter on each click, so it must be one.
     */
    public final Object presenter;
    /**
     * Root view of the dialog. Both buttons are looked up inside it on each click rather than kept
     * in fields.
     */
    public final Object view;

    public ButtonClickListener(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        // The click value itself is ignored; only kind selects which button is read.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Unit unit = (Unit) obj;
                TextView textView = (TextView) ((View) this.view).findViewById(ViewIds.confirmDialogBtnLeft);
                Intrinsics.a(textView, "view.confirmDialogBtnLeft");
                Object tag = textView.getTag();
                // A tag that is missing or not an Integer becomes null, and a null tag emits
                // nothing, so a click on a button the presenter never tagged reaches no handler.
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                Integer num = (Integer) tag;
                if (num != null) {
                    ConfirmDialogPresenter.getEventSubject((ConfirmDialogPresenter) this.presenter).onNext(num);
                }
            } else {
                throw null;
            }
        } else {
            Unit clickUnit = (Unit) obj;
            TextView rightButton = (TextView) ((View) this.view).findViewById(ViewIds.confirmDialogBtnRight);
            Intrinsics.a(rightButton, "view.confirmDialogBtnRight");
            Object rightTag = rightButton.getTag();
            if (!(rightTag instanceof Integer)) {
                rightTag = null;
            }
            Integer rightResult = (Integer) rightTag;
            if (rightResult != null) {
                ConfirmDialogPresenter.getEventSubject((ConfirmDialogPresenter) this.presenter).onNext(rightResult);
            }
        }
    }
}
