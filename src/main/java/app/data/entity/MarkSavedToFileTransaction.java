package app.data.entity;

import app.data.realm.trip.o;

/**
 * Sets isSaveToFile on one LogEntry inside a write, so saveUnsavedLogsToFile no longer selects it.
 */
public final class MarkSavedToFileTransaction implements o.a {
  private final LogEntry entry;

  public MarkSavedToFileTransaction(LogEntry entry) {
    this.entry = entry;
  }

  @Override public final void a(o realm) {
    entry.setSaveToFile(true);
  }
}
