/*
 * Zero-argument function that builds a new subject each time invoke runs; SubjectHolder hands its
 * INSTANCE to d.a.
 */
package app.push.subject;

import k0.t.c.j;

public final class PublishSubjectFactory extends j implements k0.t.b.a {

	public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

	public PublishSubjectFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new i0.d.z.b<>();
	}
}
