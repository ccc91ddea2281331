/*
 * Holds a message with a name, a description, a list of Section values, a payload and a
 * string-to-string map, numbered as fields 1 to 5. The static setters each change one field and
 * reject null. The dispatcher a(...) merges, parses, clears the b flags of the list and map, and
 * creates instances, builders and the lazily built shared parser. d() sizes the fields and
 * a(output) writes them in the same order, with both skipping empty strings and an empty payload
 * so that default values add nothing.
 */
package app.messages;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class Document extends g0.h.h.n<Document, Document.DocumentBuilder> implements DocumentOrBuilder {
    /**
     * Shared instance returned by cases 0 and 6 of a(...) and after parsing; newBuilder,
     * DocumentBuilder and the lazy parser all start from it.
     */
    public static final Document defaultInstance = new Document();
    /**
     * Created on first request in case 7; it is volatile so the double-checked lock there
     * publishes a fully assigned parser to other threads.
     */
    public static volatile g0.h.h.b0<Document> parser;
    public g0.h.h.h payload_ = g0.h.h.h.c;
    public int presenceBits;
    public g0.h.h.x<String, String> attributes_ = g0.h.h.x.c;
    public String name_ = "";
    public String description_ = "";
    /**
     * Starts as g0.h.h.c0.d; the double cast lets that instance pass as a list of Section, and
     * every add first checks its b flag and may replace the list.
     */
    public g0.h.h.r.c<Section> sections_ = (g0.h.h.r.c<Section>) (g0.h.h.r.c) g0.h.h.c0.d;

    static {
        // Static fields initialize in text order, so defaultInstance already exists when this
        // block calls h() on it.
        defaultInstance.h();
    }

    // Default entry used to read, write and size the string-to-string map in field 5.
    public static final class DocumentMapDefaults {
        public static final g0.h.h.w<String, String> defaultEntry = new g0.h.h.w<>(g0.h.h.l0_2.b.STRING, "", g0.h.h.l0_2.b.STRING, "");
    }

    public static void setName(final Document document, final String value) {
        // getClass() throws NullPointerException on null, so this setter never stores a null in
        // name_.
        value.getClass();
        document.name_ = value;
    }

    public static void addSections(final Document document, final Section value) {
        value.getClass();
        // When the list's b flag is false, sections_ is first replaced by what g0.h.h.n.a returns;
        // case 3 of a(...) clears that flag, so the next add goes to the replacement.
        if (!((g0.h.h.c) document.sections_).b) {
            document.sections_ = g0.h.h.n.a(document.sections_);
        }
        document.sections_.add(value);
    }

    public static void setPayload(final Document document, final g0.h.h.h value) {
        value.getClass();
        document.payload_ = value;
    }

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object a(final g0.h.h.n.j method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                final g0.h.h.n.k visitor = (g0.h.h.n.k) arg0;
                final Document other = (Document) arg1;
                // Each visitor call gets whether each side holds a non-default value (a non-empty
                // string, or a payload other than g0.h.h.h.c), and its result replaces this
                // object's field; the list and map are passed whole.
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.description_ = visitor.a(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.sections_ = visitor.a(this.sections_, other.sections_);
                this.payload_ = visitor.a(this.payload_ != g0.h.h.h.c, this.payload_, other.payload_ != g0.h.h.h.c, other.payload_);
                this.attributes_ = visitor.a(this.attributes_, other.attributes_);
                // Only the g0.h.h.n.i.a visitor also ORs in the other message's presence bits;
                // both branches return this.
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
                        // Tag 0 ends the loop. Tags 10, 18, 26, 34 and 42 carry fields 1 to 5,
                        // each being the field number times 8 plus 2; for example, field 3 gives 3
                        // × 8 + 2 = 26.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated name or description tag overwrites the earlier value, so
                            // the last one read wins.
                            this.name_ = input.k();
                        } else if (tag == 18) {
                            this.description_ = input.k();
                        } else if (tag == 26) {
                            if (!((g0.h.h.c) this.sections_).b) {
                                this.sections_ = g0.h.h.n.a(this.sections_);
                            }
                            // Each tag-26 record appends one Section, after the same b-flag check
                            // that addSections uses.
                            this.sections_.add(input.a(Section.parser(), extensionRegistry));
                        } else if (tag == 34) {
                            this.payload_ = input.c();
                        } else if (tag == 42) {
                            if (!this.attributes_.b) {
                                this.attributes_ = this.attributes_.b();
                            }
                            // Each tag-42 record goes through defaultEntry into attributes_, after
                            // the map is replaced if its b flag is false.
                            DocumentMapDefaults.defaultEntry.a(this.attributes_, input, extensionRegistry);
                        } else if (!input.e(tag)) {
                            done = true;
                        }
                    } catch (g0.h.h.s e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new g0.h.h.s(e.getMessage()));
                    }
                }
                // After parsing into this object, the shared default instance is returned, not
                // this.
                return defaultInstance;
            case 3:
                ((g0.h.h.c) this.sections_).b = false;
                this.attributes_.b = false;
                return null;
            case 4:
                return new Document();
            case 5:
                return new DocumentBuilder();
            case 6:
                return defaultInstance;
            case 7:
                // The unlocked test skips locking once the parser exists, and the test inside the
                // lock stops two threads from each creating one.
                if (Document.parser == null) {
                    synchronized (Document.class) {
                        if (Document.parser == null) {
                            Document.parser = new g0.h.h.n.c<Document>(Document.defaultInstance);
                        }
                    }
                }
                return Document.parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Computes the serialized size once and caches it in d_3.
    @Override
    public int d() {
        // A value of -1 in d_3 marks a size not yet computed; any other value is returned as it
        // is.
        int cached = this.d_3;
        if (cached != -1) {
            return cached;
        }
        int size;
        // An all-default Document sizes to 0, because empty strings and an empty payload are not
        // counted.
        if (!this.name_.isEmpty()) {
            size = 0 + g0.h.h.j.b(1, this.name_);
        } else {
            size = 0;
        }
        int withDescription = size;
        if (!this.description_.isEmpty()) {
            withDescription = size + g0.h.h.j.b(2, this.description_);
        }
        for (int i = 0; i < this.sections_.size(); ++i) {
            withDescription += g0.h.h.j.b(3, this.sections_.get(i));
        }
        int running = withDescription;
        if (!this.payload_.isEmpty()) {
            running = withDescription + g0.h.h.j.b(4, this.payload_);
        }
        final Iterator<Map.Entry<String, String>> iterator = this.attributes_.entrySet().iterator();
        // size is set to running before each hasNext check, so when the iterator runs out it holds
        // the full total. For example, 12 from the other fields plus entries sized 8 and 9 leaves
        // size at 29.
        while (true) {
            size = running;
            if (!iterator.hasNext()) {
                break;
            }
            final Map.Entry<String, String> entry = iterator.next();
            running += DocumentMapDefaults.defaultEntry.a(5, entry.getKey(), entry.getValue());
        }
        return this.d_3 = size;
    }

    @Override
    public void a(final g0.h.h.j output) throws IOException {
        // Fields are written in ascending order from 1 to 5, under the same conditions that d()
        // uses to count them.
        if (!this.name_.isEmpty()) {
            output.a(1, this.name_);
        }
        if (!this.description_.isEmpty()) {
            output.a(2, this.description_);
        }
        for (int i = 0; i < this.sections_.size(); ++i) {
            output.a(3, this.sections_.get(i));
        }
        if (!this.payload_.isEmpty()) {
            output.a(4, this.payload_);
        }
        final Iterator<Map.Entry<String, String>> iterator = this.attributes_.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            DocumentMapDefaults.defaultEntry.a(output, 5, entry.getKey(), entry.getValue());
        }
    }

    public static DocumentBuilder newBuilder() {
        // Builders start from the shared default instance rather than from a fresh Document.
        return (DocumentBuilder)Document.defaultInstance.j();
    }

    /**
     * Each builder is bound to the shared default instance; case 5 of a(...) also returns this
     * type.
     */
    public static final class DocumentBuilder extends g0.h.h.n.b<Document, DocumentBuilder> implements DocumentOrBuilder {
        public DocumentBuilder() {
            super(Document.defaultInstance);
        }
    }
}
