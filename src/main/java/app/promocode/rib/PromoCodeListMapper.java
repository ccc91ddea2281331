/*
 * Maps a response to a k0.g that pairs its available master codes with the code given at
 * construction. A null response or null data ends in throw null, a NullPointerException.
 */
package app.promocode.rib;

import app.data.model2.BaseResponse;
import app.data.model2.PromotionResponse;

import java.util.List;

public final class PromoCodeListMapper<T, R> implements i0.d.v.k<T, R> {
   public final String code;

   public PromoCodeListMapper(String code) {
      this.code = code;
   }

   @Override
   public Object apply(Object value) {
      BaseResponse response = (BaseResponse) value;
      if (response != null) {
         Object data = response.getData();
         if (data != null) {
            List codes = ((PromotionResponse) data).getAvailableMasterCodes();
            return new k0.g<>(codes, this.code);
         } else {
            k0.t.c.i.a();
            throw null;
         }
      } else {
         k0.t.c.i.a("it");
         throw null;
      }
   }
}
