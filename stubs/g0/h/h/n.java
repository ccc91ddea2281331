// Stand-in for com.google.protobuf.GeneratedMessageLite under its renamed name (g0.h.h.n): a real generated message
// whose shrunk members hand on to the real ones. a(j, arg0, arg1) is dynamicMethod (the visitor, stream and registry
// come under their renamed names), a(output) writeTo, d() getSerializedSize (d_3 its memo), h() makeImmutable,
// j() toBuilder, g() getParserForType; n.b is the Builder, n.c the parser, n.j MethodToInvoke, n.k the Visitor and
// n.i.a the merge visitor.
package g0.h.h;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.io.IOException;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class n<M extends n<M, B>, B extends n.b<M, B>> extends com.google.protobuf.GeneratedMessageLite<M, B> {
    /** memoizedSerializedSize */
    public int d_3 = -1;

    /** dynamicMethod */
    public abstract Object a(j method, Object arg0, Object arg1);

    /** writeTo */
    public abstract void a(g0.h.h.j output) throws IOException;

    /** getSerializedSize */
    public abstract int d();

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        j shrunk = j.values()[method.ordinal()];
        if (shrunk == j.VISIT) {
            arg0 = k.of((Visitor) arg0);
        } else if (shrunk == j.MERGE_FROM_STREAM) {
            arg0 = new g0.h.h.i((CodedInputStream) arg0);
            arg1 = new l(arg1 == null ? ExtensionRegistryLite.getEmptyRegistry() : (ExtensionRegistryLite) arg1);
        }
        return a(shrunk, arg0, arg1);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        a(new g0.h.h.j(output));
    }

    @Override
    public int getSerializedSize() {
        return d();
    }

    /** makeImmutable */
    public final void h() {
        makeImmutable();
    }

    /** toBuilder */
    public final B j() {
        return (B) toBuilder();
    }

    /** getParserForType */
    public final com.google.protobuf.Parser<M> g() {
        return getParserForType();
    }

    /** mutableCopy */
    public static r.b a(r.b list) {
        int size = list.size();
        return (r.b) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** mutableCopy */
    public static <E> r.c<E> a(r.c<E> list) {
        int size = list.size();
        return (r.c<E>) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** GeneratedMessageLite.MethodToInvoke, in the same order. */
    public enum j {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** GeneratedMessageLite.Builder: a(message) is mergeFrom, e() buildPartial. */
    public abstract static class b<M extends n<M, B>, B extends b<M, B>>
            extends com.google.protobuf.GeneratedMessageLite.Builder<M, B> {
        protected b(M defaultInstance) {
            super(defaultInstance);
        }

        /** mergeFrom */
        public final B a(M message) {
            return mergeFrom(message);
        }

        /** buildPartial */
        public final M e() {
            return buildPartial();
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser */
    public static class c<T extends n<T, ?>> extends com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<T>
            implements b0<T> {
        public c(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /** GeneratedMessageLite.Visitor: the shrunk a(...) overloads hand on to the real visitor. */
    public static class k {
        public final Visitor real;

        k(Visitor real) {
            this.real = real;
        }

        static k of(Visitor real) {
            return real == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE ? i.a : new k(real);
        }

        /** visitString */
        public String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return real.visitString(minePresent, mine, otherPresent, other);
        }

        /** visitByteString */
        public h a(boolean minePresent, h mine, boolean otherPresent, h other) {
            return h.w(real.visitByteString(minePresent, mine.real, otherPresent, other.real));
        }

        /** visitIntList */
        public r.b a(r.b mine, r.b other) {
            return (r.b) real.visitIntList(mine, other);
        }

        /** visitList */
        public <E> r.c<E> a(r.c<E> mine, r.c<E> other) {
            return (r.c<E>) real.visitList(mine, other);
        }

        /** visitMessage */
        public <T extends MessageLite> T a(T mine, T other) {
            return real.visitMessage(mine, other);
        }

        /** visitMap */
        public <K, V> x<K, V> a(x<K, V> mine, x<K, V> other) {
            com.google.protobuf.MapFieldLite<K, V> result = real.visitMap(mine.toReal(), other.toReal());
            if (result.equals(mine) && !(mine.b != result.isMutable())) {
                return mine;
            }
            x<K, V> copy = new x<>(result);
            copy.b = result.isMutable();
            return copy;
        }
    }

    /** GeneratedMessageLite.MergeFromVisitor: a is the instance. */
    public static final class i {
        public static final k a =
                new k(com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE);

        private i() {
        }
    }
}
