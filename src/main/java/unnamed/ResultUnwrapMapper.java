/*
 * RxJava function that unwraps a BaseResponse into its TransactionList payload. Its two shared
 * instances, kinds 0 and 1, behave the same.
 */
package unnamed;

import app.data.model2.BaseResponse;
import app.data.model2.TransactionList;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ResultUnwrapMapper<T, R> implements Function<T, R> {
  public static final ResultUnwrapMapper unwrapInstance = new ResultUnwrapMapper(0);
  public static final ResultUnwrapMapper unwrapAltInstance = new ResultUnwrapMapper(1);
  public final int kind;

  @Override
  public final Object apply(Object t) {
    switch (this.kind) {
      case 0:
        BaseResponse it = (BaseResponse) t;
        if (it != null) {
          // There are two failure paths. A null response throws through Intrinsics with the name
          // "it". A null getData() goes to Intrinsics.throwNpe, so a missing payload errors the
          // stream instead of emitting null.
          Object data = it.getData();
          if (data != null) {
            // A payload of any other type fails here with a ClassCastException.
            return (TransactionList) data;
          }
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 1:
        BaseResponse it2 = (BaseResponse) t;
        if (it2 != null) {
          Object data2 = it2.getData();
          if (data2 != null) {
            return (TransactionList) data2;
          }
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      default:
        throw null;
    }
  }

  public ResultUnwrapMapper(int i) {
    this.kind = i;
  }
}
