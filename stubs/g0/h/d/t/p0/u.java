// Shrunk name g0.h.d.t.p0.u of Firestore's util.Util (a = collectUpdateArguments).
package g0.h.d.t.p0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u {

    private u() {
    }

    /** collectUpdateArguments(offset, field, value, moreFieldsAndValues): field, value, then the rest. */
    public static List<Object> a(int fieldPathOffset, Object field, Object value, Object[] moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 == 1) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        List<Object> arguments = new ArrayList<>();
        arguments.add(field);
        arguments.add(value);
        Collections.addAll(arguments, moreFieldsAndValues);
        return arguments;
    }
}
