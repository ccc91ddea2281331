// Stand-in for androidx.core.view.ViewCompat under its renamed name f0.l.n.p (D = postInvalidateOnAnimation).
package f0.l.n;

import android.view.View;
import androidx.core.view.ViewCompat;

public class p extends ViewCompat {
    protected p() {
    }

    public static void D(View view) {
        postInvalidateOnAnimation(view);
    }
}
