package app.messages;

/**
 * Implemented by both Envelope and EnvelopeBuilder, so either can be passed where this type is
 * expected.
 */
public interface EnvelopeOrBuilder extends g0.h.h.z {
}
