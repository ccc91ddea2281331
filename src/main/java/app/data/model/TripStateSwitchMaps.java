/*
 * Declares an empty final model class with no fields or methods.
 */
package app.data.model;

public final class TripStateSwitchMaps {
}
