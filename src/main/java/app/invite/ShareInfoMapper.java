/*
 * Unwraps a response into the ShareInfo held in its data field. It throws when the response or its
 * data is null, and a data value of another type fails the cast.
 */
package app.invite;

import app.data.model2.BaseResponse;
import app.data.model2.ShareInfo;

import k0.t.c.Intrinsics;

public final class ShareInfoMapper<T, R> implements i0.d.v.k<BaseResponse, ShareInfo> {
  public static final ShareInfoMapper INSTANCE = new ShareInfoMapper();

  @Override
  public ShareInfo apply(BaseResponse baseResponse) {
    if (baseResponse == null) {
      Intrinsics.a("it");
      throw null;
    }
    Object data = baseResponse.getData();
    if (data != null) {
      return (ShareInfo) data;
    }
    Intrinsics.a();
    throw null;
  }
}
