/*
 * Unchecked exception built from a long id; callers need no throws clause.
 */
package app.push.error;

public final class PushTimeoutException extends RuntimeException {

	public PushTimeoutException(long id) {
	}
}
