/*
 * Turns a click item of type Unit into the ClickEvent of one fixed tab. BottomBarView applies one
 * of the five shared constants to each tab view when it builds its click stream.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar;

import app.bottombar.LeftMenuInteractor.ClickEvent;

import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class TabClickMapper<T, R> implements Function<Unit, ClickEvent> {
   /**
    * Indices 0 to 4 match the cases in apply; a mapper built with any other index throws from
    * apply.
    */
   public static final TabClickMapper HOME = new TabClickMapper(0);
   public static final TabClickMapper HISTORY = new TabClickMapper(1);
   public static final TabClickMapper MY_WALLET = new TabClickMapper(2);
   public static final TabClickMapper MY_PROFILE = new TabClickMapper(3);
   public static final TabClickMapper NOTIFICATION = new TabClickMapper(4);
   // tab this mapper emits for: 0 home, 1 history, 2 wallet, 3 profile, 4 notification
   public final int index;

   @Override
   public final ClickEvent apply(Unit it) {
      // Every known case checks for null before returning its event, so a null item never yields
      // an event.
      switch (this.index) {
         case 0:
            if (it == null) {
               Intrinsics.a("it");
               throw null;
            }
            return ClickEvent.ClickHome;
         case 1:
            if (it == null) {
               Intrinsics.a("it");
               throw null;
            }
            return ClickEvent.ClickHistory;
         case 2:
            if (it == null) {
               Intrinsics.a("it");
               throw null;
            }
            return ClickEvent.ClickMyWallet;
         case 3:
            if (it == null) {
               Intrinsics.a("it");
               throw null;
            }
            return ClickEvent.ClickMyProfile;
         case 4:
            if (it == null) {
               Intrinsics.a("it");
               throw null;
            }
            return ClickEvent.ClickNotification;
         // An index outside 0 to 4 reaches throw null, which raises a NullPointerException.
         default:
            throw null;
      }
   }

   public TabClickMapper(int index) {
      this.index = index;
   }
}
