/*
 * Passes one uncaught-error LogEntry to realm.a inside a write, as recordUncaughtError does.
 */
package app.data.entity;

import app.data.realm.trip.o;

public final class InsertUncaughtErrorTransaction implements o.a {
  private final LogEntry entry;

  public InsertUncaughtErrorTransaction(LogEntry entry) {
    this.entry = entry;
  }

  @Override public final void a(o realm) {
    realm.a(entry);
  }
}
