/*
 * Describes one booking request for display: its place, address, payment mode, timestamp and state
 * flags, texts built with a Context, and a Float stream from getZoomLevels that
 * getTimeOutPercentSubject re-exposes under another name.
 */
package app.booking.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import app.data.model.ServiceMode;

public interface PickupInfo {
    String getAddress();

    CharSequence getButtonText(Context context);

    CharSequence getDescriptionText(Context context);

    CharSequence getFooterText(Context context);

    CharSequence getHintText(Context context);

    LatLng getLatLng();

    ServiceMode getPaymentMethod();

    CharSequence getSubtitleText(Context context);

    CharSequence getTitleText(Context context);

    long getTimestamp();

    i0.d.h<Float> getZoomLevels();

    boolean isActive();

    boolean isFavorite();

    boolean isPinned();

    boolean isVisible();

    /** The request's timeout progress (getZoomLevels), as the request card's background shows it. */
    default i0.d.h<Float> getTimeOutPercentSubject() {
        return getZoomLevels();
    }
}
