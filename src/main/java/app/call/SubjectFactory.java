package app.call;

/**
 * Variant 0 creates a subject with no starting value, and variant 1 seeds it with false. Other
 * variants throw NullPointerException.
 */
public final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final SubjectFactory EMPTY_SUBJECT_FACTORY = new SubjectFactory(0);
    public static final SubjectFactory FALSE_SUBJECT_FACTORY = new SubjectFactory(1);
    // The same factory under the names UserManager (INSTANCE: no starting value) and MapManager
    // (its event subjects: a real BehaviorSubject seeded with Absent, variant 2) use.
    public static final SubjectFactory INSTANCE = EMPTY_SUBJECT_FACTORY;
    public static final SubjectFactory defaultFactory = new SubjectFactory(2);
    public static final SubjectFactory emptyFactory = new SubjectFactory(2);
    public final int variant;

    @Override
    public final Object invoke() {
        int typeSwitch = variant;
        if (typeSwitch == 2) {
            return io.reactivex.subjects.BehaviorSubject.createDefault(com.google.common.base.Optional.absent());
        }

        if (typeSwitch != 0) {
            if (typeSwitch != 1) {
                throw null;
            }

            return i0.d.z.a.c(Boolean.valueOf(false));
        }

        return new i0.d.z.a<>();
    }

    public SubjectFactory(int variant) {
        super(0);
        this.variant = variant;
    }
}
