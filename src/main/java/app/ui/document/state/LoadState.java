/*
 * Two-value load state, Pending or Success, with no failure constant.
 */
package app.ui.document.state;

public enum LoadState {
  Pending,
  Success;
}
