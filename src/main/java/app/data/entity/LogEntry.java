/*
 * Records messages, uncaught errors and screen names as LogEntry rows. Each record opens its own o
 * through o.e(), inserts a single entry with a one-entry transaction, and closes it. Later,
 * unsaved rows are copied into per-name files under the LOGS folder of the external files
 * directory. The static enabled flag gates all record calls, and the static lock makes records,
 * purges and saveUnsavedLogsToFile run one at a time. Every alias, forwarder and mask bridge ends
 * in recordMessage, recordUncaughtError or recordScreen. The start-up steps are prepare (write
 * unsaved entries), restore (30-day purge) and cleanUp (7-day purge of uploaded files).
 */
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

public class LogEntry extends v implements y0 {

  /**
   * Starts false, so nothing is recorded until setEnabled(true). The purge and save methods do not
   * read this flag.
   */
  public static boolean enabled;
  public static final Companion Companion = new Companion();
  /** The companion under the other names the callers use. */
  public static final Companion companion = Companion;
  public static final Companion instance = Companion;
  public static final Companion INSTANCE = Companion;
  public static final Companion company = Companion;
  public static final Companion sharedLog = Companion;
  public static final Companion DEFAULT = Companion;
  /**
   * DEFAULT and ERROR are the same object, and the level overloads ignore their level argument, so
   * both record identically.
   */
  public static final Companion ERROR = Companion;
  /** Pushes the verify-profile screen name to the log. */
  public static final Screens LOG_VERIFY_PROFILE_SCREEN = new Screens();
  /**
   * Every record method and the purge and save methods synchronize on this one object; getLock
   * hands it to callers.
   */
  public static final Object lock = new Object();

  public static final class Companion {

    Companion() {}

    /**
     * Records content alone, or, when an error is given, content plus the class name, message and
     * full stack trace. For example, "fetch failed" with an IOException("timeout") gives "fetch
     * failed\njava.io.IOException = timeout\n" followed by the trace.
     */
    public final void recordMessage(String content, Throwable error) {
      if (!enabled) return;
      synchronized (lock) {
        String stackTrace = null;
        // If printing the trace throws, stackTrace stays null and the content ends with the text
        // "null".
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

        // A fresh o is opened for each record and closed right after the insert, so nothing stays
        // open between calls.
        o realm = o.e();
        LogEntry entry = new LogEntry();
        entry.setTimestamp(System.currentTimeMillis());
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
     * Unlike recordMessage, this needs a non-null error, because the trace is printed without a
     * null check.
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
        // For thread "main" and a NullPointerException with message "x", the content is ">>>>
        // Thread Name: main, Error (java.lang.NullPointerException): x\n" followed by the trace.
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
        // For example, "Home" is stored as ">>>> SCREEN: Home".
        entry.setContent(">>>> SCREEN: " + screenName);
        realm.a(new InsertScreenTransaction(entry));
        realm.close();
      }
    }

    // The same records under the names the callers use.

    public final void log(String content, Throwable error) {
      recordMessage(content, error);
    }

    public final void log(String content) {
      recordMessage(content, null);
    }

    /** log with a level receiver (DEFAULT, ERROR); bit 1 of the mask drops the error. */
    public final void log(Companion level, String content, Throwable error, int mask) {
      // The level argument is unused. With mask 2 the error is dropped and only content is
      // recorded; with mask 0 the error is kept.
      recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    /** recordMessage with a level receiver and the Kotlin default-argument mask: bit 1 drops the error. */
    public final void recordMessage(Companion level, String content, Throwable error, int mask) {
      recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public final void error(String content, Throwable error) {
      recordMessage(content, error);
    }

    public final void logError(String content, Throwable error) {
      recordMessage(content, error);
    }

    public final void logCrash(Thread thread, Throwable error) {
      recordUncaughtError(thread, error);
    }

    public final void logScreen(String screenName) {
      recordScreen(screenName);
    }

    public final void trackScreen(String screenName) {
      recordScreen(screenName);
    }

    public final void logPage(String screenName) {
      recordScreen(screenName);
    }

    public final void trackPage(String screenName) {
      recordScreen(screenName);
    }

    public final void track(String screenName) {
      recordScreen(screenName);
    }

    public final void logEvent(String screenName) {
      recordScreen(screenName);
    }

    /**
     * Records a screen entry; unlike the instance method LogEntry.setContent, this sets no field.
     */
    public final void setContent(String screenName) {
      recordScreen(screenName);
    }

    // Kotlin default-argument bridges: bit 1 of the mask means "no error given".

    public static void log$default(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public static void recordMessage$default(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public static void recordMessageWithDefaults(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public static void recordMessageDefault(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public static void logDefault(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    public static void logWithDefaults(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    /**
     * Records a message under the mask rule above; it does not append to any existing entry.
     */
    public static void append(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }

    // The start-up housekeeping of the log store, in the order the app runs it.

    /** Writes the entries not yet saved to the log files. */
    public final void prepare(Context context, io.realm.Realm realm) {
      try {
        saveUnsavedLogsToFile(context, asLogRealm(realm));
      } catch (IOException e) {
        // This failure record is itself written only when enabled is true.
        recordMessage("[LogEntry][prepare] could not write the log files", e);
      }
    }

    /** Drops the log files older than 30 days. */
    public final void restore(Context context, io.realm.Realm realm) {
      purgeLogsOlderThan30Days(context, asLogRealm(realm));
    }

    /** Drops the uploaded log files older than 7 days. */
    public final void cleanUp(Context context, io.realm.Realm realm) {
      purgeUploadedLogsOlderThan7Days(context, asLogRealm(realm));
    }

    public static void initialize(Context context, io.realm.Realm realm) {
      Companion.prepare(context, realm);
    }

    /**
     * Only runs the 30-day purge through restore; no data is converted here.
     */
    public static void migrateOldFormat(Context context, io.realm.Realm realm) {
      Companion.restore(context, realm);
    }

    public static void clearMarkedAsDeletedFiles(Context context, io.realm.Realm realm) {
      Companion.cleanUp(context, realm);
    }

    private static o asLogRealm(io.realm.Realm realm) {
      // Any Realm that is not an o becomes null, which makes the purge and save methods open and
      // close their own o.e().
      return realm instanceof o ? (o) realm : null;
    }

    public final void setEnabled(boolean enable) {
      enabled = enable;
    }

    public final Object getLock() {
      return lock;
    }

    /**
     * Purges all logs items where the value of the timestamp field is older than 30 days
     * by deleting from the storage directory and then removing from the data set
     */
    public final void purgeLogsOlderThan30Days(Context context, o realm) {
      synchronized (lock) {
        // If getExternalFilesDir returns null, File treats LOGS as a relative path.
        File directory = new File(context.getExternalFilesDir(null), "LOGS");
        // The cutoff is now minus 2,592,000,000 ms, which is 30 days of 86,400,000 ms each.
        long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30L);

        // A passed-in o is used and left open; otherwise one is opened here and closed at the end.
        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogFileRecord> query = new RealmQuery<>(database, LogFileRecord.class);
        query.a("timestamp", cutoff);
        y results = query.a();
        // When the query matches nothing, no write transaction is started.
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
        // The cutoff is now minus 604,800,000 ms, which is 7 days.
        long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L);

        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogFileRecord> query = new RealmQuery<>(database, LogFileRecord.class);
        query.a("timestamp", cutoff);
        // Restricts the match to records whose isUploaded is true; writeLogFiles clears the flag
        // on files it writes to again.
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
        o database = realm != null ? realm : o.e();

        database.a();
        RealmQuery<LogEntry> query = new RealmQuery<>(database, LogEntry.class);
        // Selects entries whose isSaveToFile is still false, which MarkSavedToFileTransaction sets
        // after each write.
        query.a("isSaveToFile", Boolean.valueOf(false));
        query.b.a();
        // The timestamp sort decides the order entries reach writeLogFiles, which opens a new
        // stream each time the file name changes from one entry to the next.
        query.a("timestamp", b0.ASCENDING);

        y results = query.a();
        if (!results.isEmpty()) {
          writeLogFiles(context, results, database);
        }

        if (realm == null) database.close();
      }
    }

    /**
     * Not synchronized itself; saveUnsavedLogsToFile calls it while holding lock. Each entry's
     * file name comes from its timestamp, and the stream changes only when that name differs from
     * the previous entry's.
     */
    public final void writeLogFiles(Context context, List<? extends LogEntry> records, o realm) throws IOException {
      File directory = new File(context.getExternalFilesDir(null), "LOGS");
      // A plain file named LOGS is deleted and replaced by a directory; if the delete fails, the
      // write stops with an IOException.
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
            // The record lookup runs once per file switch, not once per entry.
            LogFileRecord record = (LogFileRecord) query.b();

            if (record != null) {
              realm.a(new FileRecordTransaction(FileRecordTransaction.MODE_ALLOW_UPLOADED, record));
            } else {
              // A new record takes the timestamp of the first entry written to its file, and the
              // purges compare that timestamp against their cutoff.
              LogFileRecord newRecord = new LogFileRecord();
              newRecord.setName(filename);
              newRecord.setTimestamp(entry.a());
              realm.a(new FileRecordTransaction(FileRecordTransaction.MODE_NEW_FILE_RECORD, newRecord));
            }
          }

          writeLogEntry(fileStream, entry, realm);
        }
      } finally {
        // Closes the last open stream even when a write threw part way through.
        if (fileStream != null) {
          try {
            fileStream.close();
          } catch (Throwable ignore) {
            // Ignore - we are cleaning up and don't care any further
          }
        }
      }
    }

    public final void writeLogEntry(OutputStream fileStream, LogEntry entry, o realm) throws IOException {
      // For example, content "hello" is written as "::::::", then the formatted time, then ":
      // hello" and a blank line.
      String content = "::::::" + Utility.AmountFormatter.formatTimestamp(entry.a()) + ": " + entry.Z() + "\n\n";
      o0.a.a.b.c.a(content, fileStream, TextEncoding.Companion.getCharset());
      // The entry is marked saved only after the write returns, so an entry whose write throws
      // stays unsaved and is picked up by the next save.
      realm.a(new MarkSavedToFileTransaction(entry));
    }

  }

  // Static forms of the companion's records, as the callers name them.

  public static void log(String content) {
    Companion.recordMessage(content, null);
  }

  public static void log(String content, Throwable error) {
    Companion.recordMessage(content, error);
  }

  public static void recordMessage(String content) {
    Companion.recordMessage(content, null);
  }

  public static void recordMessage(Companion self, String content) {
    self.recordMessage(content, null);
  }

  public static void logError(String content, Throwable error) {
    Companion.recordMessage(content, error);
  }

  public static void logScreen(String screenName) {
    Companion.recordScreen(screenName);
  }

  public static void trackScreen(String screenName) {
    Companion.recordScreen(screenName);
  }

  public static void logPage(String screenName) {
    Companion.recordScreen(screenName);
  }

  public static void track(String screenName) {
    Companion.recordScreen(screenName);
  }

  /** log with the Kotlin default-argument mask: bit 1 means "no error given". */
  public static final class Defaults {
    private Defaults() {}

    public static void log(Companion self, String content, Throwable error, int mask) {
      self.recordMessage(content, (mask & 2) != 0 ? null : error);
    }
  }

  /** Screen and failure records under the analytics names. */
  public static final class Analytics2 {
    private Analytics2() {}

    public static void logScreen(String screenName) {
      Companion.recordScreen(screenName);
    }

    public static void logNonFatal(String content, Throwable error) {
      Companion.recordMessage(content, error);
    }
  }

  /** A screen name to record. */
  public static final class Screens {
    Screens() {}

    /**
     * Instances hold no state, so LOG_VERIFY_PROFILE_SCREEN.push(x) behaves exactly like
     * recordScreen(x).
     */
    public void push(String screenName) {
      Companion.recordScreen(screenName);
    }
  }

  /**
   * Set at record time in milliseconds; it decides both the file name and the save order.
   */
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

  /**
   * writeLogEntry reads timestamp through a() and the content through Z().
   */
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
