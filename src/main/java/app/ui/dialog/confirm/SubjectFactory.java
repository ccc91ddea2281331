/*
 * Zero-argument function that makes a new PublishSubject each time it is invoked; the presenter
 * passes INSTANCE when setting up its event subject.
 */
package app.ui.dialog.confirm;

import i0.d.z.PublishSubject;

import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PublishSubject<>();
    }
}
