/*
 * RxJava mapping function that turns a Float into a ValuePair. Its two shared instances select the
 * conversion by kind.
 */
package unnamed;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class AlphaToPairMapper<T, R> implements Function {
  public static final AlphaToPairMapper alphaPairInstance = new AlphaToPairMapper(0);
  public static final AlphaToPairMapper alphaFullInstance = new AlphaToPairMapper(1);
  public final int kind;

  @Override
  public final Object apply(Object t) {
    switch (this.kind) {
      case 0:
        // Kind 0 keeps the float as given and pairs it with the fixed integer 255. A null input
        // throws through Intrinsics.
        Float value = (Float) t;
        if (value != null) {
          return new ValuePair(value, 255);
        }
        Intrinsics.throwParameterIsNullException("value");
        throw null;
      case 1:
        Float value2 = (Float) t;
        if (value2 != null) {
          // Kind 1 pairs a fixed 1.0f with the value times 255, cast to int and so truncated. For
          // example, 0.5f gives (int) 127.5, which is 127.
          return new ValuePair(Float.valueOf(1.0f), Integer.valueOf((int) (value2.floatValue() * 255)));
        }
        Intrinsics.throwParameterIsNullException("value");
        throw null;
      default:
        throw null;
    }
  }

  public AlphaToPairMapper(int i) {
    this.kind = i;
  }
}
