/*
 * Creates a new i0.d.z.a on each invoke; RootInteractor keeps one as its internalDataSubject.
 */
package app.root;

import k0.t.b.a;
import k0.t.c.j;

public final class SubjectFactory extends j implements a {

	@Override
	public Object invoke() {
		return new i0.d.z.a<>();
	}

	public static final SubjectFactory INSTANCE = new SubjectFactory();

	public SubjectFactory() {
		super(0);
	}
}
