/*
 * Holds the BehaviorSubject of string keys that decides which child the create-transaction router
 * installs. The subject sits in a kotlin Lazy set up with CreateTransactionNavigationInitializer.
 * getChildSubject and actionSubject both return it, so values sent through either reach the same
 * subscribers.
 */
package app.transaction.create;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class CreateTransactionNavigation {

	public final Lazy childSubjectLazy = i0.b.d.d.a(CreateTransactionNavigationInitializer.INSTANCE);

	public final BehaviorSubject<String> getChildSubject() {
		return (BehaviorSubject<String>) childSubjectLazy.getValue();
	}

	/** The action of the create-transaction screen ("TOPUP" or "WITHDRAW"), sent before it opens. */
	public final BehaviorSubject<String> actionSubject() {
		return getChildSubject();
	}

	/**
	 * A property-reference table that names childSubject and its getter signature; the static
	 * block fills it once.
	 */
	public static final KProperty[] childSubjectDelegates;

	static {
		PropertyReference1Impl childSubjectProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CreateTransactionNavigation.class), "childSubject", "getChildSubject()Lio/reactivex/subjects/BehaviorSubject;");
		Reflection.property1(childSubjectProperty);
		childSubjectDelegates = new KProperty[]{childSubjectProperty};
	}
}
