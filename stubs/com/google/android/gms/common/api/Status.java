// Stand-in for com.google.android.gms.common.api.Status (Play services are not served): a status code and, when the user can fix it, the intent that does (fields e and m() as callers use).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {

    public static final int RESOLUTION_REQUIRED = 6;
    public static final int TIMEOUT = 15;

    private final int statusCode;
    private final String statusMessage;
    /** The resolution, or null. */
    public final PendingIntent e;

    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.e = resolution;
    }

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public boolean hasResolution() {
        return e != null;
    }

    /** hasResolution(). */
    public boolean m() {
        return hasResolution();
    }

    public PendingIntent getResolution() {
        return e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code, message, resolution, read back in this order by createFromParcel; Play services
        // use a different safe-parcel layout.
        dest.writeInt(statusCode);
        dest.writeString(statusMessage);
        dest.writeParcelable(e, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent resolution = in.readParcelable(PendingIntent.class.getClassLoader());
            return new Status(code, message, resolution);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public String toString() {
        // Prints the numeric code; Play services print the code's name.
        return "Status{statusCode=" + statusCode + ", resolution=" + e + "}";
    }
}
