/*
 * Returns each BaseResponse unchanged after repository.throwOnError has looked at it. If that call
 * throws, the exception escapes apply and the stream fails instead of emitting.
 */
package app.cache;

import app.data.model2.BaseResponse;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ResponseSaver<T, R> implements Function<BaseResponse<T>, BaseResponse<T>> {

  public final ApiRepository.Callback saver;

  public ResponseSaver(ApiRepository.Callback saver) {
    this.saver = saver;
  }

  @Override
  public BaseResponse<T> apply(BaseResponse<T> it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    saver.repository.throwOnError(it);
    return it;
  }
}
