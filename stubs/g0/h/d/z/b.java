// Shrunk name g0.h.d.z.b of com.google.firebase.messaging.RemoteMessage (m() getData, n() getNotification with fields a title, b body).
package g0.h.d.z;

import android.os.Bundle;

import java.util.Map;

public class b extends com.google.firebase.messaging.RemoteMessage {

    public b(Bundle bundle) {
        super(bundle);
    }

    /** getData(). */
    public Map<String, String> m() {
        return getData();
    }

    /** getNotification(). */
    public a n() {
        return (a) getNotification();
    }

    public static class a extends com.google.firebase.messaging.RemoteMessage.Notification {
        /** The title. */
        public final String a;
        /** The body. */
        public final String b;

        public a(String title, String body) {
            super(title, body);
            this.a = title;
            this.b = body;
        }
    }
}
