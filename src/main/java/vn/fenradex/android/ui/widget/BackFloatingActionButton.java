/*
 * A floating action button with a back icon chosen by app type. It uses the driver icon when the
 * application's configuration reports AppType.Driver. In every other case it uses the client icon,
 * including when the application context is not a FenraDexApplication or its configuration or type
 * is null. The tint is the light-theme back colour for both app types.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ColorIds;
import app.resources.Drawable2;

import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.app.FenraDexApplication;

public final class BackFloatingActionButton extends FloatingActionButton {
    public BackFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The client icon is the default, kept unless the type check below finds Driver.
        int resourceId = Drawable2.ic_final_back_client;
        Context applicationContext = context.getApplicationContext();
        // Each null step on the way to the type falls back to the client icon.
        FenraDexApplication application = applicationContext instanceof FenraDexApplication
                ? (FenraDexApplication) applicationContext : null;
        AppConfiguration appConfig = application != null ? application.getAppConfig() : null;
        AppType type = appConfig != null ? appConfig.getType() : null;
        if (type == AppType.Driver) {
            resourceId = Drawable2.ic_final_back_driver;
        }
        setImageResource(resourceId);
        setColorFilter(ContextCompat.getColor(context, ColorIds.color_back_icon_light_theme));
    }

    public BackFloatingActionButton(Context context) {
        this(context, null /* attrs */, 0 /* defStyle */);
    }

    public BackFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
