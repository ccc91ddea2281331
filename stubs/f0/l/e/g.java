// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its renamed name f0.l.e.g (a = bigText).
package f0.l.e;

import androidx.core.app.NotificationCompat;

public class g extends NotificationCompat.BigTextStyle {
    public g a(CharSequence text) {
        bigText(text);
        return this;
    }
}
