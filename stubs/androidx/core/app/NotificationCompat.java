// Stand-in for androidx.core (not served here): NotificationCompat.Builder and BigTextStyle over android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_HIGH = 1;

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static class BigTextStyle extends Style {
        protected CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = text;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        }
    }

    public static class Builder {
        protected final Context context;
        protected final String channelId;
        protected CharSequence contentTitle;
        protected CharSequence contentText;
        protected int smallIcon;
        protected int priority = PRIORITY_DEFAULT;
        protected String groupKey;
        protected PendingIntent contentIntent;
        protected Uri sound;
        protected boolean autoCancel;
        protected Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            // Title and text are kept whole here, while NotificationCompat cuts each to 5120
            // characters.
            contentTitle = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = text;
            return this;
        }

        public Builder setGroup(String groupKey) {
            this.groupKey = groupKey;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // This always uses the two-argument Notification.Builder, which exists only from API
            // 26, while NotificationCompat also builds on older releases.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setPriority(priority)
                    .setAutoCancel(autoCancel);
            if (groupKey != null) builder.setGroup(groupKey);
            if (contentIntent != null) builder.setContentIntent(contentIntent);
            if (sound != null) builder.setSound(sound);
            if (style != null) style.apply(builder);
            return builder.build();
        }
    }
}
