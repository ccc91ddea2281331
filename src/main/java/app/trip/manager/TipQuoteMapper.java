/*
 * Builds a TipQuote from a Triple whose first slot lists the tip options and whose third holds the
 * config. The tip amounts and a base fare are worked out first. If there are no amounts or no base
 * fare, a MapException for the no-tip message is thrown instead. Otherwise the quote carries the
 * owner's startedAt and service mode, the base fare, the amounts and the config's three tip
 * limits.
 */
package app.trip.manager;

import app.booking.map.MapException;
import app.trip.rx.Triple;
import app.data.model.ConfigInfo;
import app.data.model.ServiceMode;
import app.data.model.TipInfo;
import app.data.model2.FareDetailInfo;
import app.data.model2.FareInfo;
import app.client.core.trip.manager.v2.TipQuote;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import k0.t.c.Intrinsics;

import vn.fenradex.app.R;

public final class TipQuoteMapper<T, R> implements Function<T, R> {
    public final TripScreenState owner;

    public TipQuoteMapper(TripScreenState tripScreenState) {
        this.owner = tripScreenState;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Triple triple = (Triple) obj;
        Float noRatio = null;
        if (triple == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object first = triple.first;
        Intrinsics.a(first, "it.first");
        Iterable<TipInfo> iterable = (Iterable<TipInfo>) first;
        // Tip amounts as longs, in the given order; a tip whose amount is null is dropped.
        ArrayList<Long> list = new ArrayList<>();
        for (TipInfo tipInfo : iterable) {
            Number tipAmount = tipInfo.getAmount();
            Long amount = tipAmount != null ? Long.valueOf(tipAmount.longValue()) : null;
            if (amount != null) {
                list.add(amount);
            }
        }
        TripScreenState state = this.owner;
        long support = 0L;
        Long valueOf;
        // Outside Standard mode the base is 0, so only an empty tip list can fail the check below.
        if (state.serviceMode != ServiceMode.Standard) {
            valueOf = Long.valueOf(0);
        } else {
            // Fare left for the current service after promotion and support
            FareDetailInfo fareDetailInfo = null;
            Iterable<FareDetailInfo> fares;
            FareInfo fareInfo = state.fareInfo;
            if (fareInfo != null) {
                fares = fareInfo.getFares();
            } else {
                fares = null;
            }
            if (fares != null) {
                // The first fare entry whose service equals the owner's service id is used;
                // entries with no service are passed over.
                for (FareDetailInfo fareDetailInfo2 : fares) {
                    Number service = fareDetailInfo2.getService();
                    if (service != null && service.longValue() == this.owner.getServiceId()) {
                        fareDetailInfo = fareDetailInfo2;
                        break;
                    }
                }
            }
            Number fareNumber;
            Long fare = fareDetailInfo != null && (fareNumber = fareDetailInfo.getFare()) != null ? Long.valueOf(fareNumber.longValue()) : null;
            Number promotion;
            // A missing promotion or support counts as 0. For example, fare 50000, promotion 10000
            // and support 5000 give 35000. Nothing stops the result from going below zero.
            long longValue = fareDetailInfo != null && (promotion = fareDetailInfo.getFareRiderPromotion()) != null ? promotion.longValue() : 0L;
            if (fareDetailInfo != null) {
                Number riderSupport = fareDetailInfo.getFareRiderSupport();
                if (riderSupport != null) {
                    support = riderSupport.longValue();
                }
            }
            // No matching entry, or an entry with no fare, leaves the base null, which the check
            // below turns into the exception.
            if (fare != null) {
                valueOf = Long.valueOf(fare.longValue() - (longValue + support));
            } else {
                valueOf = null;
            }
        }
        if (list.isEmpty() || valueOf == null) {
            throw new MapException(vn.fenradex.app.R.string.common_error_no_tip_feature, null, 2);
        }
        // The third slot must hold a ConfigInfo; each limit it lacks is passed on as null.
        ConfigInfo config = (ConfigInfo) triple.third;
        Number tipDeltaMax;
        Number tipOnDemandMax;
        Number tipRatioMax;
        return new TipQuote(this.owner.startedAt, valueOf, list, this.owner.serviceMode,
                (tipDeltaMax = config.getTipDeltaMax()) != null ? Long.valueOf(tipDeltaMax.longValue()) : null,
                (tipOnDemandMax = config.getTipOnDemandMax()) != null ? Long.valueOf(tipOnDemandMax.longValue()) : null,
                (tipRatioMax = config.getTipRatioMax()) != null ? Float.valueOf(tipRatioMax.floatValue()) : noRatio);
    }
}
