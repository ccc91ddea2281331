/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.booking.map;

public interface MarkerCallback {
}
