// Stand-in for com.google.protobuf.WireFormat under its renamed name (g0.h.h.l0_2); l0_2.b holds the field types.
package g0.h.h;

import com.google.protobuf.WireFormat;

public final class l0_2 {
    private l0_2() {
    }

    /** WireFormat.FieldType */
    public static final class b {
        /**
         * Just six of WireFormat.FieldType's eighteen types are given names here.
         */
        public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
        public static final WireFormat.FieldType INT32 = WireFormat.FieldType.INT32;
        public static final WireFormat.FieldType INT64 = WireFormat.FieldType.INT64;
        public static final WireFormat.FieldType BOOL = WireFormat.FieldType.BOOL;
        public static final WireFormat.FieldType BYTES = WireFormat.FieldType.BYTES;
        public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;

        private b() {
        }
    }
}
