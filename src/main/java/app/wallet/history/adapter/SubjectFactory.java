/*
 * Creates a new PublishSubject on each invoke. INSTANCE is what HistoryListViewController uses to
 * build its event-subject Lazy.
 */
package app.wallet.history.adapter;

import i0.d.z.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return io.reactivex.subjects.PublishSubject.create();
    }
}
