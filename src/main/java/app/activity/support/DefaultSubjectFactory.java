/*
 * Builds the BehaviorSubject of optional strings used by BaseActivity's lazy holders. The type
 * chosen at construction selects the kind of subject. Type 0 starts with an absent value, so
 * subscribers get absent at once. Type 1 starts empty, so subscribers wait for the first onNext,
 * as the root screen name stream does. Any other type throws NullPointerException when invoked.
 */
package app.activity.support;

import com.google.common.base.Optional;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSubjectFactory extends Lambda<BehaviorSubject<Optional<String>>>
        implements Function0<BehaviorSubject<Optional<String>>> {
    public static final DefaultSubjectFactory DEFAULT_FACTORY;
    public static final DefaultSubjectFactory PUBLISH_FACTORY;
    public final int type;

    @Override
    public final BehaviorSubject<Optional<String>> invoke() {
        BehaviorSubject<Optional<String>> subject;
        switch (this.type) {
            case 0:
                subject = BehaviorSubject.createDefault(Optional.<String>absent());
                break;
            case 1:
                subject = BehaviorSubject.create();
                break;
            default:
                throw null;
        }

        return subject;
    }

    public DefaultSubjectFactory(int type) {
        super(0);
        this.type = type;
    }

    static {
        DEFAULT_FACTORY = new DefaultSubjectFactory(0);
        PUBLISH_FACTORY = new DefaultSubjectFactory(1);
    }
}
