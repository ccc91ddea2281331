/*
 * RxJava consumer that republishes a received list on one of MasterDataRepository's subjects. Kind
 * 0 uses the top-up channels subject and kind 1 the withdraw channels subject. Other kinds throw a
 * NullPointerException.
 */
package unnamed;

import java.util.List;

import app.data.firestore.MasterDataRepository;
import io.reactivex.functions.Consumer;

public final class ListSubjectConsumer<T> implements Consumer {
  public final int kind;
  public final Object target;

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      case 0:
        List list = (List) t;
        ((MasterDataRepository) this.target).getTopUpChannelsSubject2().onNext(list);
        return;
      case 1:
        List list2 = (List) t;
        ((MasterDataRepository) this.target).getWithdrawChannelsSubject2().onNext(list2);
        return;
      default:
        throw null;
    }
  }

  public ListSubjectConsumer(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
