// Stand-in for an embedded protobuf message under its renamed name (g0.h.h.f0_2), its fields unknown here: it keeps
// what it reads as unknown fields and writes them back. g is the default instance, l() the parser, f0_2.b the builder.
package g0.h.h;

import java.io.IOException;

public final class f0_2 extends n<f0_2, f0_2.b> implements z {
    /** the default instance */
    public static final f0_2 g = new f0_2();
    private static volatile b0<f0_2> parser;

    static {
        g.h();
    }

    /** parser */
    public static b0<f0_2> l() {
        return (b0<f0_2>) g.a(n.j.GET_PARSER, null, null);
    }

    /** Builder */
    public static final class b extends n.b<f0_2, b> implements z {
        public b() {
            super(g);
        }
    }

    @Override
    public Object a(n.j method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return g;
            case VISIT:
                f0_2 other = (f0_2) arg1;
                unknownFields = ((n.k) arg0).real.visitUnknownFields(unknownFields, other.unknownFields);
                return this;
            case MERGE_FROM_STREAM:
                g0.h.h.i input = (g0.h.h.i) arg0;
                try {
                    while (true) {
                        int tag = input.l();
                        if (tag == 0 || !parseUnknownField(tag, input.real)) {
                            break;
                        }
                    }
                } catch (IOException e) {
                    // A failed read is rewrapped from its message text alone, and nothing records
                    // this partly parsed message on the exception, whereas generated protobuf-lite
                    // code attaches the unfinished message when it rethrows a parse failure.
                    throw new RuntimeException(new s(e.getMessage()));
                }
                return g;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new f0_2();
            case NEW_BUILDER:
                return new b();
            case GET_PARSER:
                if (parser == null) {
                    synchronized (f0_2.class) {
                        if (parser == null) {
                            parser = new n.c<>(g);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int d() {
        int cached = d_3;
        if (cached != -1) {
            return cached;
        }
        return d_3 = unknownFields.getSerializedSize();
    }

    @Override
    public void a(g0.h.h.j output) throws IOException {
        unknownFields.writeTo(output.real);
    }
}
