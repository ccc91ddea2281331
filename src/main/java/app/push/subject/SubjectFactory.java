/*
 * Provider whose get returns a new SubjectHolder on every call.
 */
package app.push.subject;

import h0.d.d;

public final class SubjectFactory implements d {

	public static final SubjectFactory _inst = new SubjectFactory();

	@Override
	public Object get() {
		return new SubjectHolder();
	}
}
