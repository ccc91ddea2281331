// Shrunk name g0.h.d.q.b of com.google.firebase.dynamiclinks.PendingDynamicLinkData (a() getLink; field a its DynamicLinkData: d min version, e click time, m() extensions).
package g0.h.d.q;

import android.net.Uri;
import android.os.Bundle;

public class b extends com.google.firebase.dynamiclinks.PendingDynamicLinkData {

    /** The link's data. */
    public final Data a;

    public b(Uri link, long clickTimestamp) {
        super(link, clickTimestamp);
        this.a = new Data(clickTimestamp);
    }

    /** getLink(). */
    public Uri a() {
        return getLink();
    }

    public static final class Data {
        /** The minimum app version. */
        public final int d = 0;
        /** The click time. */
        public final long e;

        Data(long clickTimestamp) {
            this.e = clickTimestamp;
        }

        /** The extension bundle. */
        public Bundle m() {
            return new Bundle();
        }
    }
}
