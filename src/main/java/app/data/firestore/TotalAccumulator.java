/*
 * Resets the owner's cache timestamp to zero, ORs in the services value of each group, then
 * publishes the list to the owner's getTransportServiceGroup().
 */
package app.data.firestore;

import app.data.model.ServiceGroupInfo;

import java.util.List;

public final class TotalAccumulator<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public TotalAccumulator(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        List<ServiceGroupInfo> list = (List) obj;
        MasterDataRepository.setCacheTimestamp(this.owner, 0L);
        k0.t.c.i.a(list, "it");
        // Combines the services value of every group with a bitwise OR.
        for (ServiceGroupInfo serviceGroup : list) {
            // Null values are skipped; e.g. services 1, 2 and 4 give 7, and 3 with 5 also gives 7.
            Number services = serviceGroup.getServices();
            if (services != null) {
                long longValue = services.longValue();
                MasterDataRepository masterDataRepository = this.owner;
                MasterDataRepository.setCacheTimestamp(masterDataRepository, longValue | masterDataRepository.getCacheTimestamp());
            }
        }
        ((i0.d.z.a) this.owner.getTransportServiceGroup()).onNext(list);
    }
}
