/*
 * Deletes from disk the file named by each LogFileRecord in a result set under the given
 * directory, then calls k() once on the result. purgeUploadedLogsOlderThan7Days passes it to a
 * write call.
 */
package app.data.entity;

import app.data.realm.trip.o;
import app.data.realm.trip.y;

import java.io.File;
import java.util.Iterator;

public final class DeleteUploadedLogFilesTransaction implements o.a {
  private final y results;
  private final File directory;

  public DeleteUploadedLogFilesTransaction(y results, File directory) {
    this.results = results;
    this.directory = directory;
  }

  @Override public final void a(o realm) {
    Iterator<LogFileRecord> iterator = ((y<LogFileRecord>) results).iterator();
    while (iterator.hasNext()) {
      LogFileRecord log = iterator.next();
      try {
        // The record's name from i() is resolved inside directory.
        File file = new File(directory, log.i());
        if (file.exists()) {
          o0.a.a.b.b.b(file);
        }
      } catch (Throwable ignored) {
        // A file that cannot be deleted does not stop the purge
      }
    }
    // Reached after every record has been tried, whatever failed on the way.
    results.k();
  }
}
