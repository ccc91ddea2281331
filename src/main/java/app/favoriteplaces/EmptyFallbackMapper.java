/*
 * Maps each non-null upstream item to an Observable, using the map gateway's observeMapReady
 * stream when both the gateway and that stream are present. Otherwise it falls back to a single
 * Unit emission, so the downstream chain still gets one item to act on.
 */
package app.favoriteplaces;

import app.call.MapGateway;

import i0.d.Observable;

import k0.Lazy;

import kotlin.Unit;

import k0.t.c.Intrinsics;

import k0.w.h;

public final class EmptyFallbackMapper<T, R> implements i0.d.v.k {
    public final FavoritePlacesView view;

    public EmptyFallbackMapper(FavoritePlacesView favoritePlacesView) {
        this.view = favoritePlacesView;
    }

    @Override
    public Object apply(Object o) {
        if (o != null) {
            Lazy mapGatewayDelegate = view.mapGatewayDelegate;
            h property = FavoritePlacesView.delegatedProperties[1];
            // The gateway comes from the view's lazy delegate and may be null, so both it and its
            // stream are checked before use.
            MapGateway value = (MapGateway) mapGatewayDelegate.getValue();
            Observable observable;
            if (value != null) {
                observable = value.observeMapReady();
                if (observable != null) {
                    return observable;
                }
            }
            // This is the fallback when there is no gateway or stream: Observable.just(Unit) emits
            // once and then completes.
            observable = Observable.a(Unit.INSTANCE);
            Intrinsics.a(observable, "Observable.just(Unit)");
            return observable;
        }
        // A null item ends here, and the failure is reported against the parameter name "it".
        Intrinsics.a("it");
        throw null;
    }
}
