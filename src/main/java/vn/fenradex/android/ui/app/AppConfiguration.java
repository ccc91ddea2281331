/*
 * Abstract per-build configuration: subclasses supply version data, endpoints, TLS parts and
 * activity launching, while the final methods build a MoMo payment input, open the store listing
 * and manage the app style. appStyleValue keeps the last requested style and isBannerShowing
 * decides whether that style or the red banner style is handed to the holder that getAppStyle
 * returns; both update methods are synchronized so those two fields change together.
 */
package vn.fenradex.android.ui.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.resources.Drawable2;
import app.data.model.ConfigInfo;
import app.trip.rx.Logger2;
import app.logging.AppLogger;
import app.payment.momo.sdk.MoMoCallBack;

import f0.s.m;

import i0.b.d.d;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AppConfiguration {
    public abstract String getVersionName();

    public abstract long getVersionCodeNumber();

    public abstract String getPackageName();

    public abstract AppType getType();

    public abstract String getVersionCode();

    public abstract String getApplicationId();

    public abstract String getGoogleApiKey();

    public abstract String getApiUrl();

    public abstract String getApiMapUrl();

    public abstract boolean isDevelopment();

    public abstract int getAppName();

    public abstract int getAppIcon();

    public abstract int getAppNotificationLayout();

    public abstract void openMainActivity(Context context);

    public abstract long getInitialDelayTimeInSeconds();

    public abstract String getBuildTime();

    public abstract MoMoCallBack requestMoMoCallBack(final Activity activity, final Map<String, ?> map, final long amount);

    public abstract SSLContext getSslContextForGrpc(InputStream inputStream);

    public abstract InputStream getSslContextForGrpcLocal();

    public abstract X509TrustManager getTrustManager();

    public abstract SSLSocketFactory getTlsSocketFactory();

    public abstract okhttp3.CertificatePinner getCertificatePinner();

    public abstract int getMomoRequestCode();

    /**
     * Each key falls back when it is missing or mapped to null: action to "gettoken", partner to
     * "merchant", the rest to an empty string. For example, a map holding only description "x"
     * yields action "gettoken", appScheme "", description "x", merchantcode "", merchantname ""
     * and partner "merchant", and amount is passed through as given.
     */
    public final Map<String, Object> createMomoInput(final Map<String, ?> merchantInfo, final long amount) {
        return d.b(
                new Pair<String, Object>("action", merchantInfo.get("action") != null ? merchantInfo.get("action") : "gettoken"),
                new Pair<String, Object>("amount", amount),
                new Pair<String, Object>("appScheme", merchantInfo.get("appScheme") != null ? merchantInfo.get("appScheme") : ""),
                new Pair<String, Object>("description", merchantInfo.get("description") != null ? merchantInfo.get("description") : ""),
                new Pair<String, Object>("merchantcode", merchantInfo.get("merchantcode") != null ? merchantInfo.get("merchantcode") : ""),
                new Pair<String, Object>("merchantname", merchantInfo.get("merchantname") != null ? merchantInfo.get("merchantname") : ""),
                new Pair<String, Object>("partner", merchantInfo.get("partner") != null ? merchantInfo.get("partner") : "merchant")
        );
    }


    public final void openPlayStore(@NotNull final Context context, @Nullable final ConfigInfo configInfo, final Logger2 logger) {
        // Client apps use the customer package name and Driver apps the driver one; a null
        // configInfo passes null to d.d, and nothing opens if d.d returns null.
        final String packageName = d.d(getType() == AppType.Client ? configInfo != null ? configInfo.getCustomerAdrPackageName() : null : (configInfo != null) ? configInfo.getDriverAdrPackageName() : null);
        if (packageName != null) {
            Object[] args = new Object[1];
            args[0] = packageName;
            String url = String.format("market://details?id=%s", Arrays.copyOf(args, args.length));
            try {
                // A failure here is logged with the context class and URL, then the https store
                // page for the same package is tried, and a second failure is only logged.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Throwable error) {
                StringBuilder message = new StringBuilder().append("openPlayStore: ");
                Class<?> contextClass = context.getClass();
                ((AppLogger) logger).log("AppConfiguration", message.append(contextClass.getName()).append(", ").append(url).toString(), error);
                // No store app handled the market link, so try the web page instead.
                Object[] webArgs = new Object[1];
                webArgs[0] = packageName;
                url = String.format("https://play.google.com/store/apps/details?id=%s", Arrays.copyOf(webArgs, webArgs.length));
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable webError) {
                    StringBuilder webMessage = new StringBuilder().append("openPlayStore: ");
                    Class<?> webContextClass = context.getClass();
                    ((AppLogger) logger).log("AppConfiguration", webMessage.append(webContextClass.getName()).append(", ").append(url).toString(), webError);
                }
            }
        }
    }

    /**
     * getAppNotificationIcon unboxes this value as a Number, so it must stay numeric.
     */
    public final Lazy appNotificationIcon$delegate = d.a(() -> Drawable2.ic_notification_default);

    public final int getAppNotificationIcon() {
        return ((Number) appNotificationIcon$delegate.getValue()).intValue();
    }

    public final Lazy appStyleData$delegate = d.a(() -> new m<AppStyle>());

    private final m<AppStyle> getAppStyleData() {
        return (m) appStyleData$delegate.getValue();
    }

    /**
     * Repeating the current state returns at once. Showing the banner sets the red style; hiding
     * it restores appStyleValue, or leaves the red style in place if no style was ever set.
     */
    public final synchronized void updateNetworkBanner(final boolean isShowing) {
        if (isBannerShowing == isShowing) return;
        isBannerShowing = isShowing;
        // While the banner is shown the red style replaces the current one.
        if (isShowing) {
            getAppStyleData().a(AppStyle.Companion.getRed());
        } else {
            final AppStyle style = appStyleValue;
            if (style == null) return;
            getAppStyleData().a(style);
        }
    }

    /**
     * Public but shared with the synchronized update methods, so writing these directly can leave
     * the holder out of step with them.
     */
    public AppStyle appStyleValue;
    public boolean isBannerShowing;

    public final synchronized void updateAppStyle(@NotNull final AppStyle style) {
        if (Objects.equals(appStyleValue, style)) return;
        appStyleValue = style;
        // While the banner shows, the new style is only stored. For example: updateAppStyle(A)
        // publishes A, updateNetworkBanner(true) publishes red, updateAppStyle(B) only stores B,
        // and updateNetworkBanner(false) then publishes B.
        if (!isBannerShowing) getAppStyleData().a(style);
    }

    public final LiveData<AppStyle> getAppStyle() {
        return getAppStyleData();
    }
}
