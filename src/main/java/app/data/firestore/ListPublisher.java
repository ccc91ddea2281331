/*
 * Forwards each received list unchanged to onNext of whatever the owner's
 * getTransportServiceHome() returns, with no filtering or copying.
 */
package app.data.firestore;

import java.util.List;

public final class ListPublisher<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public ListPublisher(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.owner.getTransportServiceHome().onNext(list);
    }
}
