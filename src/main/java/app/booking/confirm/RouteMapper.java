/*
 * Turns each FareInput into the fare call on the API service of the reducer's remote source,
 * returning whatever getFare gives for that input.
 */
package app.booking.confirm;

import e.a.a.d.requests.FareInput;

import io.reactivex.functions.Function;

public final class RouteMapper<T, R> implements Function {
   public final RouteOriginMapper origin;

   public RouteMapper(RouteOriginMapper origin) {
      this.origin = origin;
   }

   @Override
   public Object apply(Object value) {
      FareInput input = (FareInput) value;
      return this.origin.presenter.remoteSource.getApiService().getFare(input);
   }
}
