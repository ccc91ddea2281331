package app.rx;

import android.app.Dialog;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.MainThreadDisposable;

/**
 * Shows its dialog while subscribed: completes when the dialog is dismissed, and dismisses the
 * dialog when the subscription is disposed first. The second argument (null at every caller) is
 * kept but not used.
 */
public final class DialogCompletable extends Completable {
    public final Dialog dialog;
    public final Object extra;

    public DialogCompletable(Dialog dialog, Object extra) {
        this.dialog = dialog;
        this.extra = extra;
    }

    // Kotlin's default-argument constructor: bit 2 leaves extra at its default (null).
    public DialogCompletable(Dialog dialog, Object extra, int mask) {
        this(dialog, (mask & 2) != 0 ? null : extra);
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {
        final MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        };
        observer.onSubscribe(disposable);
        dialog.setOnDismissListener(shown -> {
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        });
        dialog.show();
    }
}
