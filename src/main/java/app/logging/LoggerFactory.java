/*
 * Provider whose get builds a new Logger2 on every call, so callers never share one through it.
 */
package app.logging;

import h0.d.d;

public final class LoggerFactory implements d {

	public static final LoggerFactory INSTANCE = new LoggerFactory();

	@Override
	public Object get() {
		return new Logger2();
	}
}
