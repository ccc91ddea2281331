/*
 * Tracks one log file by name, together with the timestamp of the first entry written to it and
 * whether it has been uploaded. writeLogFiles creates or updates these records, and the two purges
 * select them by timestamp and isUploaded.
 */
package app.data.entity;

import app.data.realm.trip.v;
import app.data.realm.trip.w0;

public class LogFileRecord extends v implements w0 {

  public LogFileRecord() {
    if (this instanceof i0.e.d0.o) {
      ((i0.e.d0.o) this).k();
    }
    // The name starts as an empty string rather than null until setName is called.
    setName("");
  }

  public long timestamp;
  @Override public long a() {
    return timestamp;
  }
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public String name;
  @Override public String i() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public boolean isUploaded;
  @Override public boolean z() {
    return isUploaded;
  }
  public void setUploaded(boolean uploaded) {
    isUploaded = uploaded;
  }

}
