/*
 * RxJava function that ignores the error it receives and returns h.a applied to the boxed long 30.
 * Both shared instances, kinds 0 and 1, give the same result.
 */
package unnamed;

import i0.d.h;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ErrorToDelayMapper<T, R> implements Function {
  public static final ErrorToDelayMapper errorDelayInstance = new ErrorToDelayMapper(0);
  public static final ErrorToDelayMapper errorDelayAltInstance = new ErrorToDelayMapper(1);
  public final int kind;

  @Override
  public final Object apply(Object o) {
    switch (this.kind) {
      case 0:
        // The throwable is only null-checked, so its type or message never changes the result. A
        // null input throws through Intrinsics with the name "<anonymous parameter 0>".
        Throwable th = (Throwable) o;
        if (th != null) {
          return h.a(Long.valueOf(30L));
        }
        Intrinsics.throwParameterIsNullException("<anonymous parameter 0>");
        throw null;
      case 1:
        Throwable th2 = (Throwable) o;
        if (th2 != null) {
          return h.a(Long.valueOf(30L));
        }
        Intrinsics.throwParameterIsNullException("<anonymous parameter 0>");
        throw null;
      default:
        throw null;
    }
  }

  public ErrorToDelayMapper(int i) {
    this.kind = i;
  }
}
