/*
 * Presenter for the edit-data screen. Its view and controller reach the superclass as Lazy values.
 * A null argument ends in an exception, and a() only logs EDIT_DATA_PAGE.
 */
package app.editdata;

import app.data.entity.LogEntry;

import dagger.Lazy;

import g0.m.b.c.e_2;
import g0.m.b.c.h;

import k0.t.c.Intrinsics;

public final class EditDataPresenter extends h<EditDataPresenter.EditDataView, EditDataController> {
	public EditDataPresenter(Lazy<EditDataView> presenter, Lazy<EditDataController> router)
	{
		super(presenter, router);
		if (presenter == null) {
			Intrinsics.a("presenter");
			throw null;
		}
		if (router == null) {
			Intrinsics.a("router");
			throw null;
		}
	}

	@Override public void a(e_2 savedState)
	{
		LogEntry.log("EDIT_DATA_PAGE");
	}

	public interface EditDataView  { }
}
