/*
 * StateMapper moves ACTIVE to INACTIVE; INACTIVE has no successor and makes it throw.
 */
package app.route.state;

public enum ActiveState {
  ACTIVE,
  INACTIVE
}
