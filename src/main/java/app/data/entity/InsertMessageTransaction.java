/*
 * Passes one message LogEntry to realm.a inside a write; recordMessage builds and submits it.
 */
package app.data.entity;

import app.data.realm.trip.o;

public final class InsertMessageTransaction implements o.a {
  private final LogEntry entry;

  public InsertMessageTransaction(LogEntry entry) {
    this.entry = entry;
  }

  @Override public final void a(o realm) {
    realm.a(entry);
  }
}
