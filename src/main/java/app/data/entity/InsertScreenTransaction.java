/*
 * Passes one screen LogEntry to realm.a inside a write; recordScreen builds and submits it.
 */
package app.data.entity;

import app.data.realm.trip.o;

public final class InsertScreenTransaction implements o.a {
  private final LogEntry entry;

  public InsertScreenTransaction(LogEntry entry) {
    this.entry = entry;
  }

  @Override public final void a(o realm) {
    realm.a(entry);
  }
}
