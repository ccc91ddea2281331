/*
 * Stateless initializer shared through INSTANCE; each invoke returns a new Handler on the main
 * looper, so tasks posted to it run on the main thread.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerInitializer extends Lambda implements Function0 {

   public static final MainHandlerInitializer INSTANCE = new MainHandlerInitializer();

   public MainHandlerInitializer() {
      super(0);
   }

   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }
}
