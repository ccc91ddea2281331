// Stand-in for com.bumptech.glide.RequestManager under the name g0.e.a.RequestManager (the renamed package's restored name).
package g0.e.a;

import android.content.Context;

public class RequestManager extends com.bumptech.glide.RequestManager {
    public RequestManager(Context context) {
        super(context);
    }
}
