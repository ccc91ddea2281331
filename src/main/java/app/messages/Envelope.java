/*
 * Holds a message with a title, a data value, a list of Part values and an optional header,
 * numbered as fields 1 to 4. The dispatcher a(...) merges, parses, clears the parts list's b flag,
 * and creates instances, builders and the lazy shared parser. d() sizes the same fields that
 * a(output) writes, in the same order. Only the header uses null to mean absent: getHeader
 * substitutes g0.h.h.f0_2.g, while sizing and writing include field 4 only when header_ is set,
 * even if it equals the default.
 */
package app.messages;

import java.io.IOException;

public final class Envelope extends g0.h.h.n<Envelope, Envelope.EnvelopeBuilder> implements EnvelopeOrBuilder {
    /**
     * Shared instance returned by cases 0 and 6 and after parsing; builders and the parser are
     * built from it.
     */
    public static final Envelope defaultInstance = new Envelope();
    public static volatile g0.h.h.b0<Envelope> parser;
    public g0.h.h.h data_ = g0.h.h.h.c;
    /**
     * Null means absent, since this field has no default object; readers go through getHeader.
     */
    public g0.h.h.f0_2 header_;
    public int presenceBits;
    public String title_ = "";
    /**
     * Starts as g0.h.h.c0.d cast to a list of Part; parsing checks its b flag and may replace it
     * before adding.
     */
    public g0.h.h.r.c<Part> parts_ = (g0.h.h.r.c<Part>) (g0.h.h.r.c) g0.h.h.c0.d;

    static {
        defaultInstance.h();
    }

    public static final class EnvelopeBuilder extends g0.h.h.n.b<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
        /**
         * The constructor is private, so within this class only case 5 of a(...) creates builders.
         */
        private EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }
    }

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object a(final g0.h.h.n.j method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Envelope.defaultInstance;
            case 1:
                final g0.h.h.n.k visitor = (g0.h.h.n.k) arg0;
                final Envelope other = (Envelope) arg1;
                this.title_ = visitor.a(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.data_ = visitor.a(this.data_ != g0.h.h.h.c, this.data_, other.data_ != g0.h.h.h.c, other.data_);
                this.parts_ = visitor.a(this.parts_, other.parts_);
                // header_ and parts_ go to the visitor whole, while title_ and data_ pass whether
                // each side differs from its default.
                this.header_ = visitor.a(this.header_, other.header_);
                // Only the g0.h.h.n.i.a visitor also ORs in the other message's presence bits.
                if (visitor == g0.h.h.n.i.a) {
                    this.presenceBits |= other.presenceBits;
                    return this;
                }
                return this;
            case 2:
                final g0.h.h.i input = (g0.h.h.i) arg0;
                final g0.h.h.l extensionRegistry = (g0.h.h.l) arg1;
                // Reads tags until the end of input or an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.l();
                        // Tag 0 ends the loop. Tags 10, 18, 26 and 34 carry fields 1 to 4 (each
                        // field number times 8 plus 2), and a repeated title or data tag keeps
                        // only the last value.
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            this.title_ = input.k();
                        }
                        else if (tag == 18) {
                            this.data_ = input.c();
                        }
                        else if (tag == 26) {
                            if (!((g0.h.h.c) this.parts_).b) {
                                this.parts_ = g0.h.h.n.a(this.parts_);
                            }
                            // Each tag-26 record appends one Part, after parts_ is replaced if its
                            // b flag is false.
                            this.parts_.add(input.a(Part.defaultInstance.g(), extensionRegistry));
                        }
                        else if (tag == 34) {
                            g0.h.h.n.b builder;
                            // A header read earlier is not simply overwritten. A builder is taken
                            // from it with j(), the new header is handed to builder.a, and the
                            // result of builder.e() is stored. With no earlier header, the parsed
                            // one is kept as read.
                            if (this.header_ != null) {
                                builder = (g0.h.h.f0_2.b) this.header_.j();
                            }
                            else {
                                builder = null;
                            }
                            this.header_ = input.a(g0.h.h.f0_2.l(), extensionRegistry);
                            if (builder != null) {
                                builder.a(this.header_);
                                this.header_ = (g0.h.h.f0_2) builder.e();
                            }
                        }
                        else if (!input.e(tag)) {
                            done = true;
                        }
                    }
                    catch (g0.h.h.s e) {
                        throw new RuntimeException(e);
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new g0.h.h.s(e.getMessage()));
                    }
                }
                // After filling this object, the shared default instance is returned, not this.
                return Envelope.defaultInstance;
            case 3:
                ((g0.h.h.c) this.parts_).b = false;
                return null;
            case 4:
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                return Envelope.defaultInstance;
            case 7:
                // Double-checked locking on the volatile field limits creation to one parser
                // across threads.
                if (Envelope.parser == null) {
                    synchronized (Envelope.class) {
                        if (Envelope.parser == null) {
                            Envelope.parser = new g0.h.h.n.c<Envelope>(Envelope.defaultInstance);
                        }
                    }
                }
                return Envelope.parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Computes the serialized size once and caches it in d_3.
    @Override
    public int d() {
        // A value of -1 in d_3 marks a size not yet computed.
        final int cached = this.d_3;
        if (cached != -1) {
            return cached;
        }
        int titleSize;
        if (!this.title_.isEmpty()) {
            titleSize = 0 + g0.h.h.j.b(1, this.title_);
        }
        else {
            titleSize = 0;
        }
        int withData = titleSize;
        if (!this.data_.isEmpty()) {
            withData = titleSize + g0.h.h.j.b(2, this.data_);
        }
        for (int i = 0; i < this.parts_.size(); ++i) {
            withData += g0.h.h.j.b(3, this.parts_.get(i));
        }
        int total = withData;
        // Field 4 is counted whenever header_ is non-null, even if it equals the default;
        // a(output) uses the same test.
        if (this.header_ != null) {
            total = withData + g0.h.h.j.b(4, this.getHeader());
        }
        return this.d_3 = total;
    }

    /**
     * Never returns null: an absent header yields g0.h.h.f0_2.g. d() and a(output) do not reach
     * that branch, since they test header_ first.
     */
    public g0.h.h.f0_2 getHeader() {
        if (this.header_ == null) {
            return g0.h.h.f0_2.g;
        }
        return this.header_;
    }

    @Override
    public void a(final g0.h.h.j output) throws IOException {
        // Fields are written in ascending order from 1 to 4, under the same conditions that d()
        // uses to count them.
        if (!this.title_.isEmpty()) {
            output.a(1, this.title_);
        }
        if (!this.data_.isEmpty()) {
            output.a(2, this.data_);
        }
        for (int i = 0; i < this.parts_.size(); ++i) {
            output.a(3, this.parts_.get(i));
        }
        if (this.header_ != null) {
            output.a(4, this.getHeader());
        }
    }
}
