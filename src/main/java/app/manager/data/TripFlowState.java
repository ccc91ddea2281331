package app.manager.data;

/**
 * A state that a screen of the booking flow binds (the add-tip screen binds a TipFlowState).
 */
public interface TripFlowState {
}
