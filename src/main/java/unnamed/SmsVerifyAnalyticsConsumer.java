/*
 * RxJava consumer that records a successful SMS code verification in Firebase Analytics, through
 * the UserManager's analytics instance. The received value is ignored.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.call.UserManager;
import io.reactivex.functions.Consumer;

public final class SmsVerifyAnalyticsConsumer<T> implements Consumer {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        FirebaseAnalytics analytics = UserManager.getAnalyticsOf((UserManager) this.target);
        // Each call builds a fresh Bundle with channel "internal" and result "ok" and logs it as
        // the "verify_sms_code" event. Kinds 0 and 1 send identical events.
        Bundle bundle = new Bundle();
        bundle.putString("channel", "internal");
        bundle.putString("result", "ok");
        analytics.logEvent("verify_sms_code", bundle);
        return;
      case 1:
        FirebaseAnalytics analytics2 = UserManager.getAnalyticsOf((UserManager) this.target);
        Bundle bundle2 = new Bundle();
        bundle2.putString("channel", "internal");
        bundle2.putString("result", "ok");
        analytics2.logEvent("verify_sms_code", bundle2);
        return;
      default:
        // Any other kind throws a NullPointerException.
        throw null;
    }
  }

  public SmsVerifyAnalyticsConsumer(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
