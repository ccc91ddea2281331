/*
 * A message type that keeps no fields: one shared default instance, a builder bound to it, and a
 * parser made on first request. The dispatcher a chooses its work by the requested method's
 * ordinal. Its parse case reads tags until the input ends or a tag is refused, then returns the
 * shared default, so parsed content is never stored.
 */
package app.messages;

import java.io.IOException;

/**
 * A part of an Envelope (its repeated field). The app reads no field of it: a parsed one skips every field it meets, and it
 * writes nothing.
 */
public final class Part extends g0.h.h.n<Part, Part.PartBuilder> {
    public static final Part defaultInstance = new Part();
    public static volatile g0.h.h.b0<Part> parser;

    static {
        defaultInstance.h();
    }

    public static final class PartBuilder extends g0.h.h.n.b<Part, PartBuilder> {
        public PartBuilder() {
            super(Part.defaultInstance);
        }
    }

    public static g0.h.h.b0<Part> parser() {
        return (g0.h.h.b0<Part>) defaultInstance.g();
    }

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object a(final g0.h.h.n.j method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            case 6:
                return Part.defaultInstance;
            case 1:
                return this;
            case 2:
                final g0.h.h.i input = (g0.h.h.i) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop, as does e(tag) returning false; any other tag
                        // is read past and the loop goes on.
                        final int tag = input.l();
                        if (tag == 0 || !input.e(tag)) {
                            done = true;
                        }
                    } catch (g0.h.h.s e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An IOException is first wrapped in s with its message, so both failures
                        // surface as a RuntimeException around an s.
                        throw new RuntimeException(new g0.h.h.s(e.getMessage()));
                    }
                }
                return Part.defaultInstance;
            case 3:
                return null;
            case 4:
                return new Part();
            case 5:
                return new PartBuilder();
            case 7:
                if (Part.parser == null) {
                    synchronized (Part.class) {
                        if (Part.parser == null) {
                            // Checked again under the class lock so racing callers end up sharing
                            // one parser.
                            Part.parser = new g0.h.h.n.c<Part>(Part.defaultInstance);
                        }
                    }
                }
                return Part.parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int d() {
        return this.d_3 = 0;
    }

    @Override
    public void a(final g0.h.h.j output) throws IOException {
    }
}
