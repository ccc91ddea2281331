package vn.fenradex.android.customer.ui.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.payment.momo.MomoPayment;
import app.payment.momo.sdk.MoMoCallBack;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import vn.fenradex.android.R;
import vn.fenradex.android.customer.ui.activity.MainActivity;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;

/**
 * The rider app's configuration. The server addresses come from the settings fenradex.api.url and
 * fenradex.api.map.url (system properties), which point the app at the backend it talks to.
 */
public final class ClientConfiguration extends AppConfiguration {

  @Override public String getVersionName() {
    return "1.0.0.0";
  }

  @Override public long getVersionCodeNumber() {
    return 1L;
  }

  @Override public String getPackageName() {
    return "vn.fenradex.android";
  }

  @Override public AppType getType() {
    return AppType.Client;
  }

  @Override public String getVersionCode() {
    return String.valueOf(getVersionCodeNumber());
  }

  @Override public String getApplicationId() {
    return getPackageName();
  }

  @Override public String getGoogleApiKey() {
    return System.getProperty("fenradex.google.api.key", "");
  }

  @Override public String getApiUrl() {
    return System.getProperty("fenradex.api.url", "http://localhost:8080/");
  }

  @Override public String getApiMapUrl() {
    return System.getProperty("fenradex.api.map.url", getApiUrl());
  }

  @Override public boolean isDevelopment() {
    return false;
  }

  @Override public int getAppName() {
    return R.string.app_name;
  }

  @Override public int getAppIcon() {
    return getAppNotificationIcon();
  }

  @Override public int getAppNotificationLayout() {
    return 0;
  }

  @Override public void openMainActivity(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override public long getInitialDelayTimeInSeconds() {
    return 1L;
  }

  @Override public String getBuildTime() {
    return "";
  }

  /**
   * Starts the MoMo app's payment request; the MoMo app answers to the activity's result under getMomoRequestCode
   * (status 0 paid, with its token as data). Without the MoMo app on the device (as here) the answer is a cancelled
   * one, handed to the activity's result as the MoMo app would hand it: no status, so nothing is paid.
   */
  @Override public MoMoCallBack requestMoMoCallBack(Activity activity, Map<String, ?> map, long amount) {
    Intent intent = new Intent(new MomoPayment().packageNameFor(MomoPayment.MomoTarget.PAYMENT));
    for (Map.Entry<String, Object> entry : createMomoInput(map, amount).entrySet()) {
      intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
    }
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivityForResult(intent, getMomoRequestCode());
      return MomoPayment.MomoResultCode.Success;
    }
    g0.m.b.c.p host = (g0.m.b.c.p) activity;
    host.d().a(getMomoRequestCode(), Activity.RESULT_CANCELED, null);
    host.a(getMomoRequestCode(), Activity.RESULT_CANCELED, null);
    return MomoPayment.MomoResultCode.AppNotFound;
  }

  @Override public SSLContext getSslContextForGrpc(InputStream inputStream) {
    try {
      return SSLContext.getDefault();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Override public InputStream getSslContextForGrpcLocal() {
    return null;
  }

  @Override public X509TrustManager getTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      return (X509TrustManager) factory.getTrustManagers()[0];
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  @Override public SSLSocketFactory getTlsSocketFactory() {
    return null;
  }

  @Override public okhttp3.CertificatePinner getCertificatePinner() {
    return null;
  }

  @Override public int getMomoRequestCode() {
    return 7070;
  }
}
