// Stand-in for androidx.core.app.NotificationCompat.Builder under its renamed name f0.l.e.h: fields O (the notification whose
// icon is set), u (group), l (priority), f (content intent); b = setContentTitle, a(text) = setContentText, a(style) = setStyle,
// a() = build.
package f0.l.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public class h extends NotificationCompat.Builder {
    public Notification O = new Notification();
    public String u;
    public int l;
    public PendingIntent f;

    public h(Context context, String channelId) {
        super(context, channelId);
    }

    public h b(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public h a(CharSequence text) {
        setContentText(text);
        return this;
    }

    public h a(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public Notification a() {
        if (O.icon != 0) setSmallIcon(O.icon);
        if (u != null) setGroup(u);
        setPriority(l);
        if (f != null) setContentIntent(f);
        return build();
    }
}
