/*
 * Holds a message with a title, a list of int counts and an optional metadata value, as fields 1,
 * 2 and 4. The dispatcher a(...) merges, parses, clears the counts list's b flag, and creates
 * instances, builders and the lazy shared parser. Parsing accepts counts either one value per tag
 * 16 or as a length-prefixed run under tag 18. a(output) writes each count on its own under field
 * 2, and d() adds one tag byte per count to match. Metadata uses null to mean absent and is
 * written only when set.
 */
package app.messages;

import java.io.IOException;

public final class Note extends g0.h.h.n<Note, Note.NoteBuilder> implements NoteOrBuilder {
    public static final Note defaultInstance = new Note();
    public static volatile g0.h.h.b0<Note> parser;
    /**
     * Null means absent; sizing and writing include field 4 only when this is set.
     */
    public g0.h.h.f0_2 metadata_;
    public int presenceBits;
    public String title_ = "";
    /**
     * Starts as g0.h.h.q.e; parsing checks its b flag and may replace it before the first add.
     */
    public g0.h.h.r.b counts_ = g0.h.h.q.e;

    static {
        // Static fields initialize in text order, so defaultInstance already exists when h() is
        // called on it.
        defaultInstance.h();
    }

    public static final class NoteBuilder extends g0.h.h.n.b<Note, NoteBuilder> implements NoteOrBuilder {
        public NoteBuilder() {
            super(Note.defaultInstance);
        }
    }

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object a(final g0.h.h.n.j method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Note.defaultInstance;
            case 1:
                final g0.h.h.n.k visitor = (g0.h.h.n.k) arg0;
                final Note other = (Note) arg1;
                this.title_ = visitor.a(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                // counts_ and metadata_ go to the visitor whole, title_ passes whether each side
                // is non-empty, and each result replaces the field.
                this.counts_ = visitor.a(this.counts_, other.counts_);
                this.metadata_ = visitor.a(this.metadata_, other.metadata_);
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
                        // Tag 0 ends the loop. Field 2 arrives under two tags: 16 (2 × 8 + 0)
                        // holding one value, or 18 (2 × 8 + 2) holding a length-prefixed run of
                        // values. Both append to counts_.
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            this.title_ = input.k();
                        }
                        else if (tag == 16) {
                            if (!((g0.h.h.c) this.counts_).b) {
                                this.counts_ = g0.h.h.n.a(this.counts_);
                            }
                            // Each tag-16 value is added through counts.a at position counts.d.
                            final int value = input.h();
                            final g0.h.h.q counts = (g0.h.h.q) this.counts_;
                            counts.a(counts.d, value);
                        }
                        else if (tag == 18) {
                            // Packed values: read until the pushed limit is used up, then restore the old limit.
                            final int oldLimit = input.b(input.h());
                            // The list is replaced only while input.a() is positive, so a run of
                            // length 0 leaves counts_ untouched.
                            if (!((g0.h.h.c) this.counts_).b && input.a() > 0) {
                                this.counts_ = g0.h.h.n.a(this.counts_);
                            }
                            while (input.a() > 0) {
                                final int value = input.h();
                                final g0.h.h.q counts = (g0.h.h.q) this.counts_;
                                counts.a(counts.d, value);
                            }
                            // Restores the limit saved when the run's length was pushed, so
                            // reading resumes under the outer limit.
                            input.j = oldLimit;
                            input.m();
                        }
                        else if (tag == 34) {
                            g0.h.h.n.b builder;
                            // Metadata read earlier is not simply overwritten: the new value goes
                            // to builder.a on a builder taken from the old one, and the result of
                            // builder.e() is stored.
                            if (this.metadata_ != null) {
                                builder = (g0.h.h.f0_2.b) this.metadata_.j();
                            }
                            else {
                                builder = null;
                            }
                            this.metadata_ = input.a(g0.h.h.f0_2.l(), extensionRegistry);
                            if (builder != null) {
                                builder.a(this.metadata_);
                                this.metadata_ = (g0.h.h.f0_2) builder.e();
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
                return Note.defaultInstance;
            case 3:
                ((g0.h.h.c) this.counts_).b = false;
                return null;
            case 4:
                return new Note();
            case 5:
                return new NoteBuilder();
            case 6:
                return Note.defaultInstance;
            case 7:
                // Double-checked locking on the volatile field limits creation to one parser
                // across threads.
                if (Note.parser == null) {
                    synchronized (Note.class) {
                        if (Note.parser == null) {
                            Note.parser = new g0.h.h.n.c<Note>(Note.defaultInstance);
                        }
                    }
                }
                return Note.parser;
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
        int countsSize = titleSize;
        // Each count adds what g0.h.h.j.e returns for it, and the next step adds 1 per count for
        // its one-byte tag 16. For example, three counts add their three e results plus 3.
        for (int i = 0; i < this.counts_.size(); ++i) {
            countsSize += g0.h.h.j.e(((g0.h.h.q) this.counts_).i(i));
        }
        int total = countsSize + 1 * this.counts_.size();
        // Metadata adds to the size only when set, whatever its value.
        if (this.metadata_ != null) {
            g0.h.h.f0_2 value;
            if (this.metadata_ == null) {
                value = g0.h.h.f0_2.g;
            }
            else {
                value = this.metadata_;
            }
            total += g0.h.h.j.b(4, value);
        }
        return this.d_3 = total;
    }

    @Override
    public void a(final g0.h.h.j output) throws IOException {
        // Fills the d_3 size cache before any field is written.
        this.d();
        if (!this.title_.isEmpty()) {
            output.a(1, this.title_);
        }
        // Counts are written one per element under field 2, matching the one-tag-per-count sizing
        // in d(), even when they were read as a packed run.
        for (int i = 0; i < this.counts_.size(); ++i) {
            output.a(2, ((g0.h.h.q) this.counts_).i(i));
        }
        if (this.metadata_ != null) {
            g0.h.h.f0_2 value;
            if (this.metadata_ == null) {
                value = g0.h.h.f0_2.g;
            }
            else {
                value = this.metadata_;
            }
            output.a(4, value);
        }
    }
}
