/*
 * Forwards each received list unchanged to onNext of whatever the owner's getTipList() returns,
 * with no filtering or copying.
 */
package app.data.firestore;

import java.util.List;

public final class MessageListPublisher<T> implements i0.d.v.e {
    public final MasterDataRepository owner;

    public MessageListPublisher(MasterDataRepository masterDataRepository) {
        this.owner = masterDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.owner.getTipList().onNext(list);
    }
}
