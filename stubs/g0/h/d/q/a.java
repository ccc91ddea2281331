// Shrunk name g0.h.d.q.a of com.google.firebase.dynamiclinks.FirebaseDynamicLinks (a() getInstance, a(intent) getDynamicLink).
package g0.h.d.q;

import android.content.Intent;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class a extends FirebaseDynamicLinks {

    public a() {
    }

    /** getInstance(). */
    public static a a() {
        return (a) getInstance();
    }

    /** getDynamicLink(intent). */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h a(Intent intent) {
        return getDynamicLink(intent);
    }
}
