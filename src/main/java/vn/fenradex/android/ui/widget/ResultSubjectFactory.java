/*
 * Creates the PublishSubject that carries decoded barcode lists out of QRScannerView; it replays
 * nothing, so subscribers see only results emitted after they subscribe.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultSubjectFactory extends Lambda implements Function0 {

    public static final ResultSubjectFactory instance = new ResultSubjectFactory();

    public ResultSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return PublishSubject.create();
    }
}
