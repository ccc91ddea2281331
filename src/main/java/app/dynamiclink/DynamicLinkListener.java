/*
 * Completion callback for a link-lookup task that pulls a "code" query parameter and, when it is
 * non-empty, publishes it to the activity's invite-code subject. A failed task is logged as a
 * non-fatal, and the code is then read from the launching intent's data URI instead. A successful
 * task reads the code from the returned link, or from the intent data when the task returned no
 * link data.
 */
package app.dynamiclink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.logging.Logger2;

import g0.h.a.c.q.d;
import g0.h.a.c.q.h;
import g0.h.b.a.l;
import g0.h.d.q.b;

import k0.t.c.i;
import k0.y.f;

import vn.fenradex.android.customer.ui.activity.MainActivity;

public final class DynamicLinkListener<TResult> implements d<b> {

	public final MainActivity activity;
	public final Intent intent;

	@Override
	public final void a(h<b> task) {
		String code = null;
		if (task == null) {
			i.a("task");
			throw null;
		}
		Exception error = task.a();
		if (error != null) {
			((Logger2) activity.getLogger()).logNonFatal("LINKS", "[MainActivity][checkDynamicLinks]", error);
			Uri data = intent.getData();
			if (data != null) {
				String queryParam = data.getQueryParameter("code");
				if (queryParam != null) {
					code = f.c(queryParam).toString();
				}
			}
		} else {
			Uri linkUri;
			b linkData = task.b();
			// When link data exists, its details are only logged; missing inner data is logged as
			// 0, 0 and an empty Bundle rather than skipped.
			if (linkData != null) {
				((Logger2) activity.getLogger()).logDebug("LINKS", "[MainActivity][checkDynamicLinks] "
						+ "minimumAppVersion = "
						+ (linkData.a == null ? 0 : linkData.a.d)
						+ ", "
						+ "clickTimestamp = "
						+ (linkData.a == null ? 0L : linkData.a.e)
						+ ", "
						+ "link = "
						+ linkData.a()
						+ ", "
						+ "extensions = "
						+ (linkData.a == null ? new Bundle() : linkData.a.m()));
				linkUri = linkData.a();
			} else {
				linkUri = intent.getData();
			}
			String str = linkUri != null ? linkUri.getQueryParameter("code") : null;
			if (str != null) {
				code = f.c(str).toString();
			}
		}
		// Only a non-empty code reaches subscribers; an empty or absent code leaves the subject
		// untouched.
		if (code != null && (code.length() > 0)) {
			activity.getInviteCodeSubject().onNext(new l<>(code));
			((Logger2) activity.getLogger()).logDebug("LINKS", "[MainActivity][checkDynamicLinks] code = " + code);
		}
	}

	public DynamicLinkListener(MainActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
}
