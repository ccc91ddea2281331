// Own class missing from the first commit under this name (PromoCodeInteractor maps each promotion answer with it):
// the typed handle on PromoCodeListMapper, which does the work (the answer's codes paired with the query).
package app.promocode.rib;

import app.data.model2.BaseResponse;
import app.data.model2.PromotionResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class ErrorForwarder implements Function<BaseResponse<PromotionResponse>, k0.g<List<PromotionResponse.MasterCode>, String>> {
   public final PromoCodeListMapper<BaseResponse<PromotionResponse>, k0.g<List<PromotionResponse.MasterCode>, String>> mapper;

   public ErrorForwarder(String query) {
      this.mapper = new PromoCodeListMapper<>(query);
   }

   @Override
   @SuppressWarnings("unchecked")
   public k0.g<List<PromotionResponse.MasterCode>, String> apply(BaseResponse<PromotionResponse> response) {
      return (k0.g<List<PromotionResponse.MasterCode>, String>) this.mapper.apply(response);
   }
}
