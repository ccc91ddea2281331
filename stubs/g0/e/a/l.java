// Stand-in for com.bumptech.glide.RequestManager under its renamed name g0.e.a.l.
package g0.e.a;

import android.content.Context;

public class l extends RequestManager {
    public l(Context context) {
        super(context);
    }
}
