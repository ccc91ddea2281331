/*
 * Declares no methods; RetryHandler implements it and returns it from its setters.
 */
package app.booking.map;

public interface RetryConfigurable<T> {
}
