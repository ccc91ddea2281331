/*
 * Builds a new i0.d.z.b on each invoke for either shared instance. Kind 0 serves UserManager's
 * reloadBalance and kind 1 its reloadUserInfoSubject; UserManager casts both to PublishSubject.
 */
package app.call;

import i0.d.z.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BehaviorOrPublishSubjectFactory
extends Lambda
implements Function0 {
	public static final BehaviorOrPublishSubjectFactory reloadBalanceFactory;
	public static final BehaviorOrPublishSubjectFactory reloadUserInfoFactory;
	public final int kind;

	static
	{
		reloadBalanceFactory = new BehaviorOrPublishSubjectFactory(0);
		reloadUserInfoFactory = new BehaviorOrPublishSubjectFactory(1);
	}

	@Override
	public final Object invoke() {
		switch(this.kind){
		case 0:
			  return new i0.d.z.b<>();

		case 1:
		      return new i0.d.z.b<>();

		default:
			// Only kinds 0 and 1 are handled here; any other kind reaches throw null, which throws
			// NullPointerException.
			throw null;
		}
	}

	public BehaviorOrPublishSubjectFactory(int k1)
{
   super(0);
   this.kind = k1;
}
}
