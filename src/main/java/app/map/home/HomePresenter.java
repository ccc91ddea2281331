/*
 * Lifecycle hooks for the map home screen. Permission results, d() and h() are forwarded to the
 * MapHomePresenter obtained from e(). d() pushes Event.Back into that presenter's event subject
 * and reports true. h() stamps the map manager's timestamp subject with the current time.
 * a(parent) records a MAP_HOME_PAGE screen view.
 */
package app.map.home;

import app.data.entity.LogEntry;
import k0.t.c.i;

public final class HomePresenter
		extends g0.m.b.c.h<HomePresenter.HomePresenterContract, MapHomeSheetAnimator> {

	public HomePresenter(h0.a<HomePresenterContract> presenter,
			h0.a<MapHomeSheetAnimator> router) {
		// Java requires super to come first, so the base class receives presenter and router
		// before the null checks below run.
		super(presenter, router);
		if (presenter == null) {
			i.a("presenter");
			throw null;
		}
		if (router == null) {
			i.a("router");
			throw null;
		}
	}

	@Override
	public boolean a(int requestCode, String[] permissions,
			int[] grantResults) {
		if (permissions == null) {
			i.a("permissions");
			throw null;
		}
		if (grantResults == null) {
			i.a("grantResults");
			throw null;
		}
		// Both arrays are checked first, and the return value is whatever onPermissionResult
		// reports.
		return ((MapHomePresenter) e()).onPermissionResult(requestCode, permissions, grantResults);
	}

	public interface HomePresenterContract {

		/** A permission answer reached the screen; true when it was the screen's request. */
		boolean onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
	}

	/**
	 * Returns true on every call after queuing Event.Back.
	 */
	@Override public boolean d() {
		((MapHomePresenter) e()).getEventSubject().onNext(MapHomePresenter.Event.Back);
		return true;
	}

	/**
	 * Sends wall-clock milliseconds, so each call emits a fresh value.
	 */
	@Override public void h() {
		((MapHomePresenter) e()).getMapManager().getTimestampSubject().onNext(System.currentTimeMillis());
	}

	@Override
	public void a(g0.m.b.c.e_2 parent) {
		LogEntry.trackScreen("MAP_HOME_PAGE");
	}
}
