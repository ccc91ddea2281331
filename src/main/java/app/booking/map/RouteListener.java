/*
 * Declares no methods, so implementing it adds no members to a class.
 */
package app.booking.map;

public interface RouteListener {
}
