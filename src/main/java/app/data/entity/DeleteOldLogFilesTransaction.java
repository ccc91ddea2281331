/*
 * Deletes from disk the file named by each LogFileRecord in a result set, resolving each name
 * against the given directory, then calls k() once on the whole result. It implements o.a so it
 * can be passed to a write call, as purgeLogsOlderThan30Days does.
 */
package app.data.entity;

import app.data.realm.trip.o;
import app.data.realm.trip.y;

import java.io.File;
import java.util.Iterator;

public final class DeleteOldLogFilesTransaction implements o.a {
  private final y results;
  private final File directory;

  public DeleteOldLogFilesTransaction(y results, File directory) {
    this.results = results;
    this.directory = directory;
  }

  @Override public final void a(o realm) {
    Iterator<LogFileRecord> iterator = ((y<LogFileRecord>) results).iterator();
    while (iterator.hasNext()) {
      LogFileRecord log = iterator.next();
      try {
        // i() returns the record's name, so each path is directory/name.
        File file = new File(directory, log.i());
        // A missing file is skipped without error.
        if (file.exists()) {
          o0.a.a.b.b.b(file);
        }
      } catch (Throwable ignored) {
        // A file that cannot be deleted does not stop the purge
      }
    }
    // Reached even when some deletions threw, because each failure is caught inside the loop.
    results.k();
  }
}
