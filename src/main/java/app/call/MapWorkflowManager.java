package app.call;

/**
 * The driver's work flow on the map (the rider app binds none, so callers hold it as an Optional): the
 * work shown now, which a finished feedback or billing sheet closes.
 */
public interface MapWorkflowManager {
    /**
     * The work on screen now, or null when there is none.
     */
    Work currentWork();

    interface Work {
        /**
         * Ends this work and returns the map to its idle state.
         */
        void finish();
    }
}
