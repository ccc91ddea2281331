/*
 * Converts each incoming snapshot by calling MasterDataRepository.snapshotToMapFor with the owning
 * repository; the map it builds is returned as is, and a null snapshot never returns normally.
 */
package app.data.firestore;

public final class DocumentMapper<T, R> implements i0.d.v.k<T, R> {
    public final MasterDataRepository owner;

    public DocumentMapper(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final Object apply(Object obj) {
        g0.h.d.t.a0 snapshot = (g0.h.d.t.a0) obj;
        MasterDataRepository masterDataRepository = this.owner;
        if (snapshot != null) {
            return MasterDataRepository.snapshotToMapFor(masterDataRepository, snapshot);
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
