/*
 * Realm transaction storing one LogEntry: logError passes kind 0 for the content row and kind 1
 * for the error row, both saved by the same call, and any other kind throws NullPointerException.
 */
package app.cache;

import app.data.entity.LogEntry;
import app.data.realm.trip.Realm;

public final class LogWriteAction implements Realm.Transaction {
   public final int kind;
   public final Object entry;

   @Override
   public final void execute(Realm realm) {
      int i = this.kind;
      if (i != 0) {
         if (i != 1) {
            throw null;
         }
         realm.a((LogEntry) this.entry);
         return;
      }
      realm.a((LogEntry) this.entry);
   }

   public LogWriteAction(int kind, Object entry) {
      super();
      this.kind = kind;
      this.entry = entry;
   }
}
