package app.location.singlepick;

import android.view.View;

import io.reactivex.Observer;

/**
 * Sends each focus change of the view it is set on to the subject: true when the view gains focus,
 * false when it loses it.
 */
public final class SubjectFocusListener implements View.OnFocusChangeListener {
    public final Observer<Boolean> subject;

    public SubjectFocusListener(Observer<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        subject.onNext(hasFocus);
    }
}
