/*
 * Dagger factory that gives a new EditDataInput, with its own subject, on every get().
 */
package app.editdata;

import dagger.internal.Factory;

public final class EditDataInputFactory implements Factory
{
	public final static EditDataInputFactory INSTANCE = new EditDataInputFactory();

	@Override public Object get()
	{
		return new EditDataInput();
	}
}
