package app.engine.trip;

/**
 * Passes a state that differs from the one last acted on, and every tick while a trip is in
 * progress.
 */
public final class SyncChangeFilter implements io.reactivex.functions.Predicate<Boolean> {
    public final kotlin.jvm.internal.Ref.BooleanRef changed;

    public SyncChangeFilter(kotlin.jvm.internal.Ref.BooleanRef changed) {
        this.changed = changed;
    }

    @Override
    public boolean test(Boolean value) {
        return value || value != this.changed.element;
    }
}
