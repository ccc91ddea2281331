// Stand-in for com.google.protobuf.CodedOutputStream under its renamed name (g0.h.h.j): hands on to a real stream.
package g0.h.h;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;

public final class j {
    public final CodedOutputStream real;

    public j(CodedOutputStream real) {
        this.real = real;
    }

    /** computeStringSize */
    public static int b(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** computeMessageSize */
    public static int b(int field, MessageLite value) {
        return CodedOutputStream.computeMessageSize(field, value);
    }

    /** computeBytesSize */
    public static int b(int field, h value) {
        return CodedOutputStream.computeBytesSize(field, value.real);
    }

    /** computeInt32SizeNoTag */
    public static int e(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** writeString */
    public void a(int field, String value) throws IOException {
        real.writeString(field, value);
    }

    /** writeInt32 */
    public void a(int field, int value) throws IOException {
        real.writeInt32(field, value);
    }

    /** writeMessage */
    public void a(int field, MessageLite value) throws IOException {
        real.writeMessage(field, value);
    }

    /** writeBytes */
    public void a(int field, h value) throws IOException {
        real.writeBytes(field, value.real);
    }
}
