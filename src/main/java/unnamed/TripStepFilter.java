package unnamed;

import app.trip.manager.TripManagerImpl;

/**
 * Guards the trip pipelines UserManager wires (step is the pipeline's number, 0 to 7): a value
 * passes while the trip engine is set up (not reset since), and each pass is counted per step.
 */
public final class TripStepFilter implements io.reactivex.functions.Predicate<Object> {
    public final int step;
    public final TripManagerImpl manager;

    public TripStepFilter(int step, TripManagerImpl manager) {
        this.step = step;
        this.manager = manager;
    }

    @Override
    public boolean test(Object value) {
        if (value == null || this.manager.getDisposables().a()) {
            return false;
        }
        this.manager.countStep(this.step);
        return true;
    }
}
