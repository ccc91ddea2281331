/*
 * Models one page of the notification list as Gson reads it: its items, a flag saying whether
 * another page follows, and a total count. Each item is a nested Data with an id, texts, a type
 * and two times. Fields are public and mutable, and the getters return them directly. Any of them
 * may be null when the answer omits it.
 */
package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A page of notification/list: {notifications, more, total}.
 */
public final class NotificationsInfo {
    @Expose
    @SerializedName("notifications")
    public List<Data> notifications;
    /**
     * more is a Boolean, not a boolean, so a missing key gives null, and callers must handle that
     * before using it as a page flag.
     */
    @Expose
    @SerializedName("more")
    public Boolean more;
    @Expose
    @SerializedName("total")
    public Long total;

    /**
     * Returns the list object itself, so any change a caller makes to it shows in this page.
     */
    public final List<Data> getNotifications() {
        return notifications;
    }

    public final Boolean getMore() {
        return more;
    }

    public final Long getTotal() {
        return total;
    }

    /**
     * One notification: {id, title, body, notificationType, createdAt, updatedAt}.
     */
    public static final class Data {
        @Expose
        @SerializedName("id")
        public Long id;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("body")
        public String body;
        /**
         * Kept as a general Number; callers convert it with intValue or longValue as they need.
         */
        @Expose
        @SerializedName("notificationType")
        public Number notificationType;
        /**
         * createdAt and updatedAt are taken as sent, with no unit conversion here.
         */
        @Expose
        @SerializedName("createdAt")
        public Long createdAt;
        @Expose
        @SerializedName("updatedAt")
        public Long updatedAt;

        public final Long getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final String getBody() {
            return body;
        }

        public final Number getNotificationType() {
            return notificationType;
        }

        public final Long getCreatedAt() {
            return createdAt;
        }

        public final Long getUpdatedAt() {
            return updatedAt;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data that = (Data) other;
            // notificationType is left out of equality and hashCode, so two items alike in id,
            // texts and times are equal whatever their type.
            return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(body, that.body)
                    && Objects.equals(createdAt, that.createdAt) && Objects.equals(updatedAt, that.updatedAt);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, body, createdAt, updatedAt);
        }
    }
}
