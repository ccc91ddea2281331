/*
 * Holds one Unit-typed subject per instance, built from PublishSubjectFactory.
 */
package app.push.subject;

import i0.b.d.d;

import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class SubjectHolder {
	// Reflection metadata for the lazily created "subject" property
	public static final h[] $$delegatedProperties;
	public final k0.d<i0.d.z.b<kotlin.Unit>> subject = d.a(PublishSubjectFactory.INSTANCE);

	static {
		// The descriptor's name and signature must match the getSubject getter returning
		// PublishSubject.
		q property = new q(v.a(SubjectHolder.class), "subject", "getSubject()Lio/reactivex/subjects/PublishSubject;");
		v.a.a(property);
		h[] propertyArr = {property};
		$$delegatedProperties = propertyArr;
	}
}
