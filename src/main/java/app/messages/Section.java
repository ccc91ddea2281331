/*
 * A message type with no fields, built around one shared default instance, a builder seeded with
 * it and a parser made lazily. Every operation goes through a, which switches on the method's
 * ordinal. Parsing consumes tags and then hands back the shared default instead of a new Section,
 * so each parsed Section is that same object and keeps nothing it read.
 */
package app.messages;

import java.io.IOException;

/**
 * A section of a Document (its repeated field 3). The app reads no field of it: a parsed one skips every field it meets, and it
 * writes nothing.
 */
public final class Section extends g0.h.h.n<Section, Section.SectionBuilder> {
    public static final Section defaultInstance = new Section();
    public static volatile g0.h.h.b0<Section> parser;

    static {
        defaultInstance.h();
    }

    public static final class SectionBuilder extends g0.h.h.n.b<Section, SectionBuilder> {
        public SectionBuilder() {
            super(Section.defaultInstance);
        }
    }

    public static g0.h.h.b0<Section> parser() {
        return (g0.h.h.b0<Section>) defaultInstance.g();
    }

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object a(final g0.h.h.n.j method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            case 6:
                return Section.defaultInstance;
            case 1:
                return this;
            case 2:
                final g0.h.h.i input = (g0.h.h.i) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.l();
                        // Zero, or a false answer from e(tag), stops the loop; any other tag is
                        // passed over.
                        if (tag == 0 || !input.e(tag)) {
                            done = true;
                        }
                    } catch (g0.h.h.s e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new g0.h.h.s(e.getMessage()));
                    }
                }
                return Section.defaultInstance;
            case 3:
                return null;
            case 4:
                return new Section();
            case 5:
                return new SectionBuilder();
            case 7:
                // The volatile field lets the unlocked check skip the lock once a parser is set;
                // the second check under the lock keeps two racing callers from each making one.
                if (Section.parser == null) {
                    synchronized (Section.class) {
                        if (Section.parser == null) {
                            Section.parser = new g0.h.h.n.c<Section>(Section.defaultInstance);
                        }
                    }
                }
                return Section.parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int d() {
        // Stores 0 into the inherited d_3 and returns it, so every Section reports 0.
        return this.d_3 = 0;
    }

    @Override
    public void a(final g0.h.h.j output) throws IOException {
    }
}
