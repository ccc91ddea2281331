/*
 * Stateless initializer shared through INSTANCE; each invoke returns a new MutableLiveData with no
 * value set, used by ErrorDispatcher's Lazy for the shown error.
 */
package app.call;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataInitializer extends Lambda implements Function0 {

   public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

   public LiveDataInitializer() {
      super(0);
   }

   public final MutableLiveData invoke() {
      return new MutableLiveData();
   }
}
