/*
 * Single logger behind many logging interfaces. Debug and info messages go only to Logcat, and
 * events go to App Center Analytics. Error paths report non-fatals to App Center Crashes, with the
 * message sent as a UTF-8 text attachment. The short-named and overloaded methods all funnel into
 * logDebug, logError or logNonFatal, and those carry the null checks.
 */
package app.logging;

import app.trip.rx.Logger;
import app.trip.log.impl.DefaultLogger;
import app.trip.logging.LoggerImpl;
import app.util.logging.LogcatLogger;
import app.core.trip.logging.impl.EventLogger;
import app.logging.reporting.ReportingLogger;
import vn.fenradex.android.logging.impl.AppLoggerImpl;
import vn.fenradex.android.logging.remote.RemoteLogger;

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

public final class Logger2 implements app.trip.rx.Logger2, app.trip.rx.AdditionalLogger2, AppLogger, DebugLogger, LoggerImpl, DefaultLogger, AppLoggerImpl, EventLogger, LogcatLogger, ReportingLogger, RemoteLogger {

	/**
	 * Each map entry becomes one name/value property, in the map's iteration order. A null map
	 * sends the event with no properties, while a null name throws.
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
	 * Tags the report with the given tag and the type "NonFatal", and attaches msg as text/plain
	 * bytes. A null throwable is replaced by a new RuntimeException, whose stack trace starts
	 * inside this method and so still shows the caller.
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

	public void logDebug(String tag, String msg) {
		if (tag == null) {
			i.a("tag");
			throw null;
		} else if (msg == null) {
			i.a("msg");
			throw null;
		}
		android.util.Log.d(tag, msg);
	}

	/**
	 * Reports under tag "DEBUG" with a fixed message and, unlike the tag-and-message overloads,
	 * writes nothing to Logcat.
	 */
	public void logError(Throwable th) {
		if (th != null) {
			logNonFatal("DEBUG", "[LoggerUtil][report]", th);
		} else {
			i.a("error");
			throw null;
		}
	}

	/**
	 * Only rejects null; a non-null instance is accepted without further checks.
	 */
	public void checkInstance(Object instance) {
		if (instance == null) {
			i.a("instance");
			throw null;
		}
	}

	/**
	 * Same as logDebug.
	 */
	public void log(String tag, String msg) {
		logDebug(tag, msg);
	}

	/**
	 * Without an error, same as logDebug; with one, written to the log as a warning and reported
	 * as a non-fatal.
	 */
	public void log(String tag, String msg, Throwable th) {
		if (th == null) {
			logDebug(tag, msg);
			return;
		}
		android.util.Log.w(tag, msg, th);
		logNonFatal(tag, msg, th);
	}

	public void logInfo(String tag, String msg) {
		if (tag == null) {
			i.a("tag");
			throw null;
		} else if (msg == null) {
			i.a("msg");
			throw null;
		}
		android.util.Log.i(tag, msg);
	}

	/**
	 * Written to the log as an error and reported as a non-fatal.
	 */
	public void logError(String tag, String msg) {
		logError(tag, msg, null);
	}

	/**
	 * Written to the log as an error and reported as a non-fatal (a null error reports a new
	 * RuntimeException, as logNonFatal does).
	 */
	public void logError(String tag, String msg, Throwable th) {
		// String.valueOf lets a null tag or msg reach Logcat as "null". logNonFatal then throws on
		// that same null, after the line has already been written.
		android.util.Log.e(String.valueOf(tag), String.valueOf(msg), th);
		logNonFatal(tag, msg, th);
	}

	public void error(String tag, String msg, Throwable th) {
		logError(tag, msg, th);
	}

	public void d(String tag, String msg) {
		logDebug(tag, msg);
	}

	public void e(Throwable th) {
		logError(th);
	}

	public void e(String tag, String msg, Throwable th) {
		logError(tag, msg, th);
	}

	/**
	 * A reference that the screen framework reports (a router, a node), logged under "RIBS".
	 */
	public void logReference(Object ref) {
		logDebug("RIBS", String.valueOf(ref));
	}

	/**
	 * Charset for non-fatal attachment bytes; as a static final field it is set before any
	 * instance method runs.
	 */
	public static final Charset UTF8 = Charset.forName("UTF-8");
}
