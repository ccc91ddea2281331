/*
 * From the loaded list of services, picks the one whose id matches the active request's service
 * id. It then registers a trip remotely using that service, the pick-up request's string and trip
 * info, the current route, and the trip address captured in the constructor. The result is
 * whatever the registrar returns for that registration.
 */
package app.trip.manager;

import app.booking.map.ModeProvider;
import app.rider.core.common.TripRegistration;
import app.trip.rx.ValuePair;
import app.data.model2.GeocodingInfo;
import app.data.model.OnlineTripInfo;
import app.data.model.ServiceInfo;
import app.data.model.TripData;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import java.util.Iterator;
import java.util.List;
import k0.t.c.Intrinsics;
import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class RemoteTripCallFunction<T, R> implements Function {
    public final Optional trip;
    public final PickUpMapper owner;

    public RemoteTripCallFunction(PickUpMapper pickUpMapper, Optional optional) {
        this.owner = pickUpMapper;
        this.trip = optional;
    }

    @Override
    public Object apply(Object obj) {
        Object found;
        List list = (List) obj;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                // The loop ends with found set to null when no service matches, so serviceInfo can
                // be null.
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                Long l = null;
                Number transportOrServiceId = ((ServiceInfo) found).getTransportOrServiceId();
                // Both sides are boxed as Long so that areEqual compares values; for example, an
                // Integer id of 3 matches a service id of 3.
                Long valueOf = transportOrServiceId != null ? Long.valueOf(transportOrServiceId.longValue()) : null;
                // Read again for each service. With no active request, l stays null, and
                // areEqual(null, null) is true, so the first service with no id matches.
                ModeProvider modeProvider = this.owner.parent.pickUpHandler.activeRequest;
                if (modeProvider != null) {
                    l = Long.valueOf(((TripScreenState) modeProvider).getServiceId());
                }
                if (Intrinsics.areEqual(valueOf, l)) {
                    break;
                }
            }
            ServiceInfo serviceInfo = (ServiceInfo) found;
            AppConfiguration appConfig = TripManagerImpl.getAppConfig(this.owner.parent.pickUpHandler);
            PickUpMapper pickUpMapper = this.owner;
            RemoteDataSource remoteDataSource = pickUpMapper.parent.pickUpHandler.remoteSource;
            ValuePair request = pickUpMapper.request;
            Object first = request.first;
            // The pair's first element must be a String and its second element TripData. A null
            // first element or null trip info ends in an NPE.
            if (first != null) {
                String str = (String) first;
                OnlineTripInfo info = ((TripData) request.second).getInfo();
                if (info != null) {
                    ModeProvider modeProvider2 = this.owner.parent.pickUpHandler.activeRequest;
                    GeocodingInfo currentRoute = modeProvider2 != null ? ((TripScreenState) modeProvider2).getCurrentRoute() : null;
                    // An absent trip address becomes null in the registration.
                    GeocodingInfo tripAddress = (GeocodingInfo) this.trip.orNull();
                    if (remoteDataSource == null) {
                        Intrinsics.throwParameterIsNullNPE("remoteSource");
                        throw null;
                    }
                    if (appConfig == null) {
                        Intrinsics.throwParameterIsNullNPE("appConfig");
                        throw null;
                    }
                    // The sixth TripRegistration argument is always null here.
                    return remoteDataSource.tripRegistrar.register(new TripRegistration(str, tripAddress, currentRoute, serviceInfo, info, null, appConfig));
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
