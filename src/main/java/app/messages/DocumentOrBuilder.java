/*
 * Shared type of Document and DocumentBuilder, declaring nothing beyond g0.h.h.z.
 */
package app.messages;

public interface DocumentOrBuilder extends g0.h.h.z {
}
