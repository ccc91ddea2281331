/*
 * Merges master codes with manifests. The pair's first element is read as a k0.g whose b is the
 * code list and c the code, and the second element is the manifest list. The result is a ValuePair
 * of the merged list and that code.
 */
package app.promocode.rib;

import app.trip.rx.ValuePair;

import java.util.List;

public final class PromoCodeListMerger<T, R> implements i0.d.v.k<T, R> {
   public static final PromoCodeListMerger instance = new PromoCodeListMerger<>();

   @Override
   public Object apply(Object value) {
      ValuePair pair = (ValuePair) value;
      if (pair != null) {
         PromoCodeInteractor.CodeDataMerger companion = PromoCodeInteractor.CodeDataMerger;
         List masterCodes = (List) ((k0.g) pair.first).b;
         Object manifests = pair.second;
         k0.t.c.i.a(manifests, "it.second");
         List codes = companion.mergeCodesWithManifests(masterCodes, (List) manifests);
         Object code = ((k0.g) pair.first).c;
         return new ValuePair<>(codes, code);
      } else {
         k0.t.c.i.a("it");
         throw null;
      }
   }
}
