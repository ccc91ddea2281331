package app.data.entity;

import android.content.Context;

import app.common.TextEncoding;
import app.common.Utility;

import app.data.realm.trip.b0;
import app.data.realm.trip.o;
import app.data.realm.trip.v;
import app.data.realm.trip.y;
import app.data.realm.trip.y0;

import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A log line kept in the database. isSaveToFile starts false, so each new entry waits until
 * saveUnsavedLogsToFile appends it to a file under LOGS.
 */
public class LogEntry extends v implements y0 {

  /**
   * When false, every record method returns before taking the lock or opening a database, so
   * nothing is stored.
   */
  public static boolean enabled;
  public static final Companion Companion = new Companion();
  /**
   * The record, purge and save methods all hold this monitor, so they run one at a time.
   */
  public static final Object lock = new Object();

  public static final class Companion {

    Companion() {}

    public final void recordMessage(String content, Throwable error) {
      if (!enabled) return;
      synchronized (lock) {
        // If printing the trace throws, stackTrace stays null and the stored text ends in "null".
        String stackTrace = null;
        try {
          if (error != null) {
            StringWriter errors = new StringWriter();
            PrintWriter errorPrinter = new PrintWriter(errors);
            error.printStackTrace(errorPrinter);
            stackTrace = errors.toString();
          }
        } catch (Throwable ex) {
          // The message is still recorded without the stack trace
        }

        o realm = o.e();
        LogEntry entry = new LogEntry();
        entry.setTimestamp(System.currentTimeMillis());
        // getCanonicalName returns null for anonymous and local classes, and that shows up as
        // "null" in the text.
        entry.setContent(error != null
            ? content + "\n" + error.getClass().getCanonicalName() + " = " + error.getMessage() + "\n" + stackTrace
            : content);
        realm.a(new InsertMessageTransaction(entry));
        realm.close();
      }
    }

    public final void recordMessage(String content) {
      recordMessage(content, null);
    }

    /**
     * error and thread must be non-null, because both are used before anything is stored.
     */
    public final void recordUncaughtError(Thread thread, Throwable error) {
      if (!enabled) return;
      synchronized (lock) {
        StringWriter errors = new StringWriter();
        PrintWriter errorPrinter = new PrintWriter(errors);
        error.printStackTrace(errorPrinter);

        o realm = o.e();
        LogEntry entry = new LogEntry();
        entry.setTimestamp(System.currentTimeMillis());
        entry.setContent(">>>> Thread Name: " + thread.getName() + ", Error (" + error.getClass().getCanonicalName() + "): "
            + error.getMessage() + "\n" + errors);
        realm.a(new InsertUncaughtErrorTransaction(entry));
        realm.close();
      }
    }

    public final void recordScreen(String screenName) {
      if (!enabled) return;
      synchronized (lock) {
        o realm = o.e();
        LogEntry entry = new LogEntry();
        entry.setTimestamp(System.currentTimeMillis());
        entry.setContent(">>>> SCREEN: " + screenName);
        realm.a(new InsertScreenTransaction(entry));
        realm.close();
      }
    }

    public final void setEnabled(boolean enable) {
      enabled = enable;
    }

    /**
     * writeLogFiles and writeLogEntry do not lock, so direct callers can hold this monitor around
     * them.
     */
    public final Object getLock() {
      return lock;
    }

    /**
     * Purges all logs items where the value of the timestamp field is older than 30 days
     * by deleting from the storage directory and then removing from the data set
     */
    public final void purgeLogsOlderThan30Days(Context context, o realm) {
      synchronized (lock) {
        File directory = new File(context.getExternalFilesDir(null), "LOGS");
        // 30 days is 2,592,000,000 ms before the current time.
        long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30L);

        // A realm passed in is used and left open for its owner. A realm opened here is closed
        // before returning.
        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogFileRecord> query = new RealmQuery<>(database, LogFileRecord.class);
        query.a("timestamp", cutoff);
        y results = query.a();
        if (!results.isEmpty()) {
          database.a(new DeleteOldLogFilesTransaction(results, directory));
        }

        if (realm == null) database.close();
      }
    }

    /**
     * Purges uploaded logs items where the value of the timestamp field is older than 7 days
     * by deleting from the storage directory and then removing from the data set
     */
    public final void purgeUploadedLogsOlderThan7Days(Context context, o realm) {
      synchronized (lock) {
        File directory = new File(context.getExternalFilesDir(null), "LOGS");
        // 7 days is 604,800,000 ms before the current time.
        long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L);

        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogFileRecord> query = new RealmQuery<>(database, LogFileRecord.class);
        query.a("timestamp", cutoff);
        query.a("isUploaded", Boolean.valueOf(true));
        y results = query.a();
        if (!results.isEmpty()) {
          database.a(new DeleteUploadedLogFilesTransaction(results, directory));
        }

        if (realm == null) database.close();
      }
    }

    public final void saveUnsavedLogsToFile(Context context, o realm) throws IOException {
      synchronized (lock) {
        // A realm passed in stays open, as in the purges. Only a realm opened here is closed.
        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogEntry> query = new RealmQuery<>(database, LogEntry.class);
        query.a("isSaveToFile", Boolean.valueOf(false));
        query.b.a();
        // Sorting by timestamp keeps each file's lines in the order they were recorded.
        query.a("timestamp", b0.ASCENDING);

        y results = query.a();
        if (!results.isEmpty()) {
          writeLogFiles(context, results, database);
        }

        if (realm == null) database.close();
      }
    }

    /**
     * Writes records in list order and opens a new stream each time the file name changes, so
     * input should be grouped by file name. Callers should hold getLock(), as
     * saveUnsavedLogsToFile does.
     */
    public final void writeLogFiles(Context context, List<? extends LogEntry> records, o realm) throws IOException {
      File directory = new File(context.getExternalFilesDir(null), "LOGS");
      // A plain file named LOGS is deleted so the directory can be created. If it cannot be
      // deleted, an IOException is thrown before anything is written.
      if (directory.exists() && !directory.isDirectory()) {
        if (!directory.delete()) throw new IOException(directory + " is not dir");
        directory.mkdirs();
      } else if (!directory.exists()) {
        directory.mkdirs();
      }

      File currentFile = null;
      OutputStream fileStream = null;
      try {
        for (LogEntry entry : records) {
          String filename = Utility.AmountFormatter.fileNameFor(entry.a());
          File file = new File(directory, filename);
          // Entries are appended to the file for their name; a new name switches the open stream
          if (!file.equals(currentFile)) {
            if (fileStream != null) {
              try {
                fileStream.close();
              } catch (Throwable ignore) {
                // Ignore - we are cleaning up and don't care any further
              }
            }
            currentFile = file;
            fileStream = o0.a.a.b.b.a(file, true);

            realm.a();
            RealmQuery<LogFileRecord> query = new RealmQuery<>(realm, LogFileRecord.class);
            query.b("name", filename);
            LogFileRecord record = (LogFileRecord) query.b();

            // Adding lines to a file that already has a record clears its uploaded flag, so the
            // 7-day purge of uploaded files keeps the new lines.
            if (record != null) {
              realm.a(new FileRecordTransaction(FileRecordTransaction.MODE_ALLOW_UPLOADED, record));
            } else {
              // A new record takes the timestamp of the first entry written to its file, and both
              // purges measure file age from that value.
              LogFileRecord newRecord = new LogFileRecord();
              newRecord.setName(filename);
              newRecord.setTimestamp(entry.a());
              realm.a(new FileRecordTransaction(FileRecordTransaction.MODE_NEW_FILE_RECORD, newRecord));
            }
          }

          writeLogEntry(fileStream, entry, realm);
        }
      } finally {
        if (fileStream != null) {
          try {
            fileStream.close();
          } catch (Throwable ignore) {
            // Ignore - we are cleaning up and don't care any further
          }
        }
      }
    }

    /**
     * Each entry is written as "::::::", the formatted time, ": ", the content and then a blank
     * line. The entry is marked saved only after its text is written. If the write throws, the
     * entry stays unsaved and the next saveUnsavedLogsToFile picks it up.
     */
    public final void writeLogEntry(OutputStream fileStream, LogEntry entry, o realm) throws IOException {
      String content = "::::::" + Utility.AmountFormatter.formatTimestamp(entry.a()) + ": " + entry.Z() + "\n\n";
      o0.a.a.b.c.a(content, fileStream, TextEncoding.Companion.getCharset());
      realm.a(new MarkSavedToFileTransaction(entry));
    }

  }

  public long timestamp;

  public String content;

  /**
   * Saved to file
   */
  public boolean isSaveToFile;

  public LogEntry() {
    if (this instanceof i0.e.d0.o) {
      ((i0.e.d0.o) this).k();
    }
  }

  @Override public long a() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override public String Z() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override public boolean F() {
    return isSaveToFile;
  }

  public void setSaveToFile(boolean saveToFile) {
    isSaveToFile = saveToFile;
  }

}
