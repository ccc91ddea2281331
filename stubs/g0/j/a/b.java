// Shrunk name g0.j.a.b of com.microsoft.appcenter.AppCenter (e() getInstance, b(userId) setUserId).
package g0.j.a;

import com.microsoft.appcenter.AppCenter;

public class b extends AppCenter {

    public b() {
    }

    /** getInstance(). */
    public static b e() {
        return (b) getInstance();
    }

    /** setUserId(userId). */
    public void b(String userId) {
        setUserId(userId);
    }
}
