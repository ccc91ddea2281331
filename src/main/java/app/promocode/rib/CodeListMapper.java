// Own class missing from the first commit under this name (PromoCodeInteractor maps each (codes, query) and manifests
// pair with it): the typed handle on PromoCodeListMerger, which merges the codes with their manifests.
package app.promocode.rib;

import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

import java.util.List;

public final class CodeListMapper implements Function<Object, ValuePair<List<PromoCodeInteractor.CodeData>, String>> {
   public static final CodeListMapper instance = new CodeListMapper();

   @Override
   @SuppressWarnings("unchecked")
   public ValuePair<List<PromoCodeInteractor.CodeData>, String> apply(Object pair) {
      return (ValuePair<List<PromoCodeInteractor.CodeData>, String>) PromoCodeListMerger.instance.apply(pair);
   }
}
