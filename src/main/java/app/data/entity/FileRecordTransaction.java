/*
 * Applies one of two LogFileRecord changes inside a write call. Mode 0 clears isUploaded on an
 * existing record, and mode 1 passes a new record to realm.a. writeLogFiles picks the mode by
 * whether a record for the file name already exists.
 */
package app.data.entity;

import app.data.realm.trip.o;

public final class FileRecordTransaction implements o.a {
  public static final int MODE_ALLOW_UPLOADED = 0;
  public static final int MODE_NEW_FILE_RECORD = 1;

  private final int mode;
  private final Object record;

  public FileRecordTransaction(int mode, Object record) {
    this.mode = mode;
    this.record = record;
  }

  @Override public final void a(o realm) {
    switch (mode) {
      case MODE_ALLOW_UPLOADED:
        ((LogFileRecord) record).setUploaded(false);
        break;
      case MODE_NEW_FILE_RECORD:
        realm.a((LogFileRecord) record);
        break;
      default:
        // throw null raises a NullPointerException for any unknown mode.
        throw null;
    }
  }
}
