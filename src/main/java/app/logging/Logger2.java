package app.logging;

import app.customer.core.base.Logger;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import g0.j.a.m.d.l.e_2;
import g0.j.a.m.d.l.f;

import i0.b.d.d;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k0.g;
import k0.t.c.i;

public final class Logger2 implements Logger {

	/**
	 * A null name throws NullPointerException. Null params send the event with no properties.
	 * Otherwise each map entry becomes one property, in the map's iteration order.
	 */
	public void logEvent(String name, Map<String, String> params) {
		if (name == null) {
			i.a("name");
			throw null;
		} else if (params == null) {
			Analytics.getInstance().a(name, null, null, 1);
		} else {
			Analytics instance = Analytics.getInstance();
			List<f> arrayList = new ArrayList<>(params.size());
			for (Map.Entry<String, String> entry : params.entrySet()) {
				e_2 property = new e_2();
				property.a = entry.getKey();
				property.b = entry.getValue();
				arrayList.add(property);
			}
			instance.a(name, arrayList, null, 1);
		}
	}

	/**
	 * The message goes out as a UTF-8 text/plain attachment, tagged with the given tag and type
	 * "NonFatal".
	 */
	public void logNonFatal(String tag, String msg, Throwable th) {
		Map properties;
		List list;
		Throwable cause;
		if (tag == null) {
			i.a("tag");
			throw null;
		} else if (msg == null) {
			i.a("msg");
			throw null;
		} else if (th != null) {
			properties = d.b(new g("tag", tag), new g("type", "NonFatal"));
			g0.j.a.j.g.a.b attachment = new g0.j.a.j.g.a.b();
			Charset charset = UTF8;
			attachment.l = msg.getBytes(charset);
			attachment.j = "text/plain";
			list = d.a(attachment);
			cause = th;
			Crashes.getInstance().a(cause, properties, list);
		} else {
			properties = d.b(new g("tag", tag), new g("type", "NonFatal"));
			g0.j.a.j.g.a.b attachment = new g0.j.a.j.g.a.b();
			Charset charset = UTF8;
			attachment.l = msg.getBytes(charset);
			attachment.j = "text/plain";
			list = d.a(attachment);
			cause = new RuntimeException();
			Crashes.getInstance().a(cause, properties, list);
		}
	}

	/**
	 * Null tag or msg throws NullPointerException. No other check is made.
	 */
	public void logDebug(String tag, String msg) {
		if (tag == null) {
			i.a("tag");
			throw null;
		} else if (msg == null) {
			i.a("msg");
			throw null;
		}
	}

	/**
	 * Reported as a non-fatal under tag "DEBUG". A null error throws.
	 */
	public void logError(Throwable th) {
		if (th != null) {
			logNonFatal("DEBUG", "[LoggerUtil][report]", th);
		} else {
			i.a("error");
			throw null;
		}
	}

	public void checkInstance(Object instance) {
		if (instance == null) {
			i.a("instance");
			throw null;
		}
	}

	public static final Charset UTF8 = Charset.forName("UTF-8");
}
