/*
 * Passes each BaseResponse's data, which may be null, to g0.h.b.a.Optional.a and emits whatever
 * that returns; the shared INSTANCE has no fields.
 */
package app.booking.confirm;

import com.google.common.base.Optional;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

public final class OptionalWrapMapper<T, R> implements Function<T, R> {
   public static final OptionalWrapMapper INSTANCE = new OptionalWrapMapper<>();

   @Override
   public Object apply(Object value) {
      BaseResponse response = (BaseResponse) value;
      return g0.h.b.a.Optional.a(response.getData());
   }
}
