/*
 * Two load states, LOADED and UNLOADED, with no transitions defined among the code shown.
 */
package app.route.state;

public enum LoadState {
  LOADED,
  UNLOADED
}
