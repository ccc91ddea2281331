package app.dialog.queue;

import f0.s.m;

/**
 * Typed subclass of m holding a Boolean, adding no members.
 */
public final class BooleanState extends m<Boolean> {}
