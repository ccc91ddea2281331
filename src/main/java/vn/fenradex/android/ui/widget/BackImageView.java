/*
 * An image view with a back icon whose icon, padding and tint are set in the constructor and
 * applied in onFinishInflate. By default, driver apps get the driver icon with a light tint, and
 * all other apps get the client icon with a dark tint. XML attributes then override these
 * defaults. Because the values are applied only in onFinishInflate, an instance created in code
 * shows none of them.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.resources.ColorIds;
import app.resources.Dimens;
import app.resources.Drawable2;
import app.resources.Styles;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class BackImageView extends AppCompatImageView {
    /**
     * Padding in pixels, applied to all four sides.
     */
    public final int iconPadding;
    public final boolean darkTheme;
    public final int iconResId;

    public BackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int resourceId = Drawable2.ic_final_back_client;
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int padding = (int) context.getResources().getDimension(Dimens.back_image_view_padding);
        boolean dark = true;
        Context applicationContext = context.getApplicationContext();
        FenraDexApplication application = applicationContext instanceof FenraDexApplication
                ? (FenraDexApplication) applicationContext : null;
        AppConfiguration appConfig = application != null ? application.getAppConfig() : null;
        AppType type = appConfig != null ? appConfig.getType() : null;
        if (type == AppType.Driver) {
            dark = false;
            resourceId = Drawable2.ic_final_back_driver;
        }
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styles.BackImageView, 0, 0);
            if (ta.hasValue(Styles.BackImageView_app_style)) {
                // app_style 1 selects the dark tint; any other value selects light, overriding the
                // app-type default.
                dark = ta.getInt(Styles.BackImageView_app_style, 0) == 1;
            }
            if (ta.hasValue(Styles.BackImageView_is_close_only)) {
                boolean closeOnly = ta.getBoolean(Styles.BackImageView_is_close_only, false);
                if (closeOnly) {
                    // The close-only style replaces either back icon with the clear icon, whatever
                    // the app type.
                    resourceId = Drawable2.ic_clear_black_40;
                    // Integer arithmetic: a padding of 30 becomes 20, and 10 becomes 6.
                    padding = (2 * padding) / 3;
                }
            }
            ta.recycle();
        }
        this.darkTheme = dark;
        this.iconResId = resourceId;
        this.iconPadding = padding;
    }

    public BackImageView(Context context) {
        this(context, null /* attrs */);
    }

    public BackImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0 /* defStyle */);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setScaleType(ScaleType.FIT_CENTER);
        setImageResource(iconResId);
        int padding = iconPadding;
        setPadding(padding, padding, padding, padding);
        if (darkTheme) {
            // The tint follows darkTheme, not the icon, so a close-only icon also gets it.
            setColorFilter(ContextCompat.getColor(this.getContext(), ColorIds.color_back_icon_dark_theme));
        } else {
            setColorFilter(ContextCompat.getColor(this.getContext(), ColorIds.color_back_icon_light_theme));
        }
    }
}
