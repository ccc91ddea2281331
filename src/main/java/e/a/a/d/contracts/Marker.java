/*
 * Declares no members, so implementing it requires no methods.
 */
package e.a.a.d.contracts;

public interface Marker {
}
