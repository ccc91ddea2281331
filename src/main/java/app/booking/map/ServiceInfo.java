/*
 * Describes one selectable service: its code, ids, name, icon URL, service and app type, enabled
 * and selected state, and a set of texts built with a Context. Only the caption and action lines
 * have defaults: the caption is null, and the action falls back to the caption.
 */
package app.booking.map;

import android.content.Context;

import app.data.model.ServiceMode;

import vn.fenradex.android.ui.app.AppType;

public interface ServiceInfo {
    String getCode();

    /** The caption under the title; none unless the service has one. */
    default CharSequence getCaptionText(Context context) {
        return null;
    }

    /** The action line; the caption for services that name it so. */
    default CharSequence getActionText(Context context) {
        // So an implementation that overrides only getCaptionText fills both lines, and one
        // overriding neither gets null for both.
        return getCaptionText(context);
    }

    AppType getAppType();

    CharSequence getButtonText(Context context);

    CharSequence getDescriptionText(Context context);

    CharSequence getDetailText(Context context);

    CharSequence getErrorText(Context context);

    CharSequence getExtraText(Context context);

    CharSequence getFooterText(Context context);

    CharSequence getHeaderText(Context context);

    CharSequence getHintText(Context context);

    String getIconUrl();

    CharSequence getInfoText(Context context);

    CharSequence getLabelText(Context context);

    String getName();

    CharSequence getNoteText(Context context);

    String getServiceId();

    ServiceMode getServiceType();

    CharSequence getSubtitleText(Context context);

    CharSequence getTitleText(Context context);

    CharSequence getWarningText(Context context);

    boolean isEnabled();

    boolean isSelected();
}
