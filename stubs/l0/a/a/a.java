// The app's DialogObservable under its shrunk name l0.a.a.a, written from its callers: subscribing shows the dialog;
// its dismissal emits the value (Unit unless given) and completes; disposing removes the listener and dismisses it.
// The constructor (dialog, value, mask) is the Kotlin $default one: bit 2 of the mask takes the default value.
package l0.a.a;

import android.app.Dialog;
import io.reactivex.disposables.Disposables;
import java.util.concurrent.atomic.AtomicBoolean;

public class a extends i0.d.h<Object> {
    private final Dialog dialog;
    private final Object value;

    public a(Dialog dialog, Object value, int mask) {
        this.dialog = dialog;
        this.value = (mask & 2) != 0 || value == null ? kotlin.Unit.INSTANCE : value;
    }

    public a(Dialog dialog, Object value) {
        this(dialog, value, 0);
    }

    public a(Dialog dialog) {
        this(dialog, null, 2);
    }

    @Override
    public void b(i0.d.m<? super Object> observer) {
        final AtomicBoolean done = new AtomicBoolean();
        observer.a(i0.d.t.b.w(Disposables.fromAction(() -> {
            if (done.compareAndSet(false, true)) {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        })));
        dialog.setOnDismissListener(d -> {
            if (done.compareAndSet(false, true)) {
                dialog.setOnDismissListener(null);
                observer.onNext(value);
                observer.onComplete();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
