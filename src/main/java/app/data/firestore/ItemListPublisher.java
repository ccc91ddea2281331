/*
 * Clears the transport services value on every ServiceInfo, changing those objects in place, then
 * publishes the list to the owner's getTransportService().
 */
package app.data.firestore;

import app.data.model.ServiceInfo;

import java.util.List;

public final class ItemListPublisher<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public ItemListPublisher(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        List<ServiceInfo> list = (List) obj;
        k0.t.c.i.a(list, "it");
        // A null list fails here, so it never reaches the stream.
        for (ServiceInfo transportServices : list) {
            transportServices.setTransportServices((Number) null);
        }
        ((i0.d.z.a) this.owner.getTransportService()).onNext(list);
    }
}
