/*
 * Adds nothing to LogOutException, so handlers for that type also catch it.
 */
package app.push.error;

public final class PushAbortException extends app.api.error.LogOutException {
}
