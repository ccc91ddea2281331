package com.milatro.signaling.handler;

import com.milatro.net.processor.SignalingProcessor;

/**
 * Base of the packet handlers in this package. Not to be confused with
 * com.milatro.signaling.SignalingHandler, which handles the connection itself and dispatches
 * packets to these through SignalingProcessor.processors.
 */
public abstract class SignalingHandler extends SignalingProcessor {
}
