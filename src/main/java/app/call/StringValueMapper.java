/*
 * Stateless mapper shared through instance that casts each BaseResponse's data to String and emits
 * it; data of another type fails the cast.
 */
package app.call;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StringValueMapper<T, R> implements Function {

   public static final StringValueMapper instance = new StringValueMapper<>();

   public Object apply(Object data) {
      BaseResponse it = (BaseResponse)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      return (String)it.getData();
   }
}
