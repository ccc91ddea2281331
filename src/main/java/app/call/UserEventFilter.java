/*
 * Predicate that lets reload triggers through only while UserManager.getValueLoginSuccess is true.
 * Kind 0 guards the balance reload and kind 1 the account reload; both kinds run the same test.
 */
package app.call;

import io.reactivex.functions.Predicate;

public final class UserEventFilter<T>
implements Predicate
{
	public final int kind;
	public final Object owner;

	@Override
	public final boolean test(Object value)
{
	switch (this.kind){
		case 0:
			return ((UserManager)this.owner).getValueLoginSuccess();

		case 1:
			return ((UserManager)this.owner).getValueLoginSuccess();

		default:
			// Any other kind throws NullPointerException through throw null.
			throw null;
		}
	}

public UserEventFilter(int k1, Object parent)
{
   this.kind = k1;
   this.owner = parent;
}

}
