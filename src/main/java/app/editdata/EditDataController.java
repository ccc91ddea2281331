/*
 * Controller for the edit-data screen: the presenter goes to the superclass and the screen is kept
 * so a() can return the screen's c() stream. Both arguments are required, and a null one ends in
 * an exception.
 */
package app.editdata;

import android.view.View;

import g0.m.b.c.o;

import io.reactivex.Observable;

import k0.t.c.Intrinsics;

public final class EditDataController extends o<EditDataPresenter> implements g0.m.b.b.a.f<View>
{
	public final EditDataScreen screen;

	public EditDataController(EditDataPresenter interactor, EditDataScreen presenter)
	{
		super(interactor);
		if (interactor == null) {
			Intrinsics.a("interactor");
			throw null;
		} else if (presenter != null) {
			this.screen = presenter;
		} else {
			Intrinsics.a("presenter");
			throw null;
		}
	}

	@Override public Observable<View> a()
	{
		return this.screen.c();
	}
}
