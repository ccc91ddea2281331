/*
 * RxJava Action that resets one piece of TripManagerImpl state per kind. Kinds 0 to 5 each push
 * Optional.absent() onto a trip subject: trip data, end address, exchange data, meter list, driver
 * and rating. Kind 6 clears the chat manager's current room and kind 7 disables the chat manager.
 * Other kinds throw a NullPointerException.
 */
package unnamed;

import com.google.common.base.Optional;

import app.call.ChatManager;
import app.trip.manager.TripManagerImpl;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectEmitRunnable implements Action {
  public final int kind;
  public final Object target;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        TripManagerImpl.getTripDataSubject3((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 1:
        TripManagerImpl.getEndAddressSubject2((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 2:
        TripManagerImpl.getTripDataExchangeSubject3((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 3:
        TripManagerImpl.getTripDataMeterListSubject3((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 4:
        TripManagerImpl.getDriverSubject3((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 5:
        TripManagerImpl.getRatingSubject3((TripManagerImpl) this.target).onNext(Optional.absent());
        return;
      case 6:
        // chatManagerLazy.get() is called only when the action runs, not when it is constructed.
        ChatManager chatManager = ((TripManagerImpl) this.target).chatManagerLazy.get();
        Optional absent = Optional.absent();
        Intrinsics.checkExpressionValueIsNotNull(absent, "Optional.absent()");
        // The room is cleared by passing null first and last and an absent Optional in the middle;
        // that Optional is checked non-null beforehand.
        chatManager.setCurrentRoom(null, absent, null);
        return;
      case 7:
        ((TripManagerImpl) this.target).chatManagerLazy.get().setEnabled(false);
        return;
      default:
        throw null;
    }
  }

  public SubjectEmitRunnable(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
