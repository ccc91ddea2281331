/*
 * Two constants, Moving and Idle, with no fields or behavior.
 */
package app.booking.map;

public enum MovementState {
    Moving,
    Idle;

    private MovementState() {
    }
}
