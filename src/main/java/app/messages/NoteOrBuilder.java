/*
 * Shared type of Note and NoteBuilder, declaring nothing beyond g0.h.h.z.
 */
package app.messages;

public interface NoteOrBuilder extends g0.h.h.z {
}
