/*
 * Two-valued connection status, Online or Offline, carrying no data.
 */
package app.booking.map;

public enum ConnectionState {
    Online,
    Offline
}
