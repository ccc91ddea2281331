/*
 * Maps one RouterUtil.AttachInfo to an Observable of RouterUtil.AttachResult. It first reports the
 * info through RouterUtil's name-changed event and debug log, then compares the id taken from the
 * info's path, and its name, with the router RouterUtil currently holds. On a match the result is
 * an AttachResult built from false and nulls. Otherwise the next router comes from the provider
 * registered under the info's name. Observables for the current and next routers' views are
 * combined by CombineResultsFunction, passed through RouterEventAttacher and shaped by
 * BuildPayloadMapper.
 */
package app.trip.rx;

import app.trip.log.impl.DefaultLogger;
import app.route.paths.RoutePaths;
import i0.d.Observable;
import i0.d.v.Function;
import j0.a.Provider;
import k0.Lazy;
import k0.t.c.Intrinsics;
import k0.w.KProperty;
import java.util.Map;

public final class AttachInfoMapper<T, R> implements Function {
    public final RouterUtil routerUtil;

    public AttachInfoMapper(RouterUtil routerUtil) {
        this.routerUtil = routerUtil;
    }

    @Override
    public Object apply(Object obj) {
        Observable result;
        String resultMessage;
        g0.m.b.c.o nextRouter;
        RouterUtil.AttachInfo attachInfo = (RouterUtil.AttachInfo) obj;
        if (attachInfo != null) {
            Lazy nameChangedEvent = this.routerUtil.nameChangedEvent;
            KProperty property = RouterUtil.properties[3];
            ((i0.d.z.b) nameChangedEvent.getValue()).onNext(new AttachInfoEvent(this, attachInfo));
            String logTag = this.routerUtil.logTag;
            if (logTag != null) {
                Logger logger = this.routerUtil.logger;
                ((DefaultLogger) logger).logDebug(logTag, "[RouterUtil][processAttachInfo] info = " + attachInfo);
            }
            String id = RoutePaths.instance.extractId(attachInfo.path);
            // The same id and the same name mean RouterUtil already holds this screen, so no
            // router is built. For example, path id "x" with name "home" matches a stored routerId
            // "x" and routerName "home".
            if (Intrinsics.a((Object) id, (Object) this.routerUtil.routerId) && Intrinsics.a((Object) this.routerUtil.routerName, (Object) attachInfo.name)) {
                result = Observable.a(new RouterUtil.AttachResult(false, null, null, null));
                resultMessage = "Observable.just(AttachResult(false))";
            } else {
                nextRouter = null;
                String name = attachInfo.name;
                // A null name, or a name with no registered provider, leaves nextRouter null; the
                // next-side Observable is then built from RouterViewPairCallable with null.
                if (name != null) {
                    Lazy routers = this.routerUtil.routers;
                    KProperty routersProperty = RouterUtil.properties[0];
                    Provider provider = (Provider) ((Map) routers.getValue()).get(name);
                    if (provider != null) {
                        nextRouter = (g0.m.b.c.o) provider.get();
                    }
                }
                g0.m.b.c.o router = this.routerUtil.router;
                String nextMessage = "Observable.fromCallable \u2026uter<*>)?.view)\n        }";
                Observable current;
                String currentMessage;
                // Routers that are instances of g0.m.b.b.a.f get their Observable from a() mapped
                // by ViewEntryMapper. Any other router goes through GetViewResultCallable, and so
                // does null, because instanceof is false for null.
                if (router instanceof g0.m.b.b.a.f) {
                    current = Observable.w(((g0.m.b.b.a.f) router).a().map(new ViewEntryMapper(router)));
                    currentMessage = "router.view.map { GetVie\u2026er = router, view = it) }";
                } else {
                    current = Observable.b(new GetViewResultCallable(router));
                    currentMessage = "Observable.fromCallable \u2026uter<*>)?.view)\n        }";
                }
                Intrinsics.a(current, currentMessage);
                Observable next;
                // The next router is split the same way, with RouterViewPairMapper or
                // RouterViewPairCallable pairing it with its view.
                if (nextRouter instanceof g0.m.b.b.a.f) {
                    next = Observable.w(((g0.m.b.b.a.f) nextRouter).a().map(new RouterViewPairMapper(nextRouter)));
                    nextMessage = "router.view.map { Pair<R\u2026*>?, View?>(router, it) }";
                } else {
                    next = Observable.b(new RouterViewPairCallable(nextRouter));
                }
                Intrinsics.a(next, nextMessage);
                // CombineResultsFunction also receives the RouterUtil and the info.
                // BuildPayloadMapper receives the next router, the extracted id and the info, so
                // the final payload can describe the router being switched to.
                result = Observable.a(current, next, new CombineResultsFunction(this.routerUtil, attachInfo)).a(new RouterEventAttacher(this.routerUtil), false, Integer.MAX_VALUE).b(new BuildPayloadMapper(nextRouter, id, attachInfo));
                resultMessage = "Observable\n            .\u2026terNext, id, info.name) }";
            }
            Intrinsics.a(result, resultMessage);
            return result;
        }
        Intrinsics.a("it");
        throw null;
    }
}
