/*
 * Runnable that opens the default Realm and builds a KeyValueEntity with key "ON_BOARDING_SHOWED"
 * and value "YES". It passes that entity in an OnboardingFlagTransaction, then closes the Realm.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import io.realm.Realm;

public final class OnboardingFlagWriter implements Runnable {
  public static final OnboardingFlagWriter INSTANCE = new OnboardingFlagWriter();

  @Override
  public final void run() {
    Realm realm = Realm.getDefaultInstance();
    KeyValueEntity $this$apply = new KeyValueEntity();
    $this$apply.setKey("ON_BOARDING_SHOWED");
    $this$apply.setValue("YES");
    realm.a(new OnboardingFlagTransaction($this$apply));
    realm.close();
  }
}
