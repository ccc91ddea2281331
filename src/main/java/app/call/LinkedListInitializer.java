/*
 * Stateless initializer shared through INSTANCE; each invoke returns a new empty LinkedList, which
 * ErrorDispatcher's error-list Lazy uses as its queue.
 */
package app.call;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedListInitializer extends Lambda implements Function0 {

   public static final LinkedListInitializer INSTANCE = new LinkedListInitializer();

   public LinkedListInitializer() {
      super(0);
   }

   public final LinkedList invoke() {
      return new LinkedList();
   }
}
