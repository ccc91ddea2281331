/*
 * Declares an empty interface with no methods or constants.
 */
package app.data.entity;

public interface LogMarker {

}
