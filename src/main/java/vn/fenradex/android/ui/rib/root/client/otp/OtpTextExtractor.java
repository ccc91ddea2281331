/*
 * Reads a TextView's current text as a String. joinText uses the shared instance to concatenate
 * the six digit boxes. A null view throws a NullPointerException.
 */
package vn.fenradex.android.ui.rib.root.client.otp;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpTextExtractor extends Lambda implements Function1 {
    public static final OtpTextExtractor INSTANCE = new OtpTextExtractor();

    @Override
    public Object invoke(Object value) {
        return this.invoke((TextView) value);
    }

    public final String invoke(TextView it) {
        if (it == null) {
            throw null;
        } else {
            return it.getText().toString();
        }
    }

    public OtpTextExtractor() {
        super(1);
    }
}
