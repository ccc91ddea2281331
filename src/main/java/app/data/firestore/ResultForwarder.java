/*
 * Passes the result of a() on each incoming g0.h.b.a.i value to onNext of the owner's
 * getConfigSubject().
 */
package app.data.firestore;

public final class ResultForwarder<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public ResultForwarder(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        ((i0.d.z.a) this.owner.getConfigSubject()).onNext(((g0.h.b.a.i) obj).a());
    }
}
