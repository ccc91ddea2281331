/*
 * Holds a flat set of status flags, timestamps and text fields, each a public field that an
 * overriding single-letter accessor returns. Of that first group only hidden and enabled have
 * setters; every other field is written straight through the field. A second group of trip-state
 * fields follows that has no overriding accessors: only status and tripId have plain getters.
 * Nothing here keeps the fields in step, so status and statusCode can differ if a caller sets only
 * one of them.
 */
package app.data.entity;

import app.data.realm.trip.a1;
import app.data.realm.trip.v;

public class AppStatus extends v implements a1 {

  public AppStatus() {
    // k() runs only when the runtime object is also an i0.e.d0.o; a plain new AppStatus() skips
    // the call.
    if (this instanceof i0.e.d0.o) {
      ((i0.e.d0.o) this).k();
    }
  }

  public long updatedAt;
  @Override public long m() {
    return updatedAt;
  }

  public long createdAt;
  @Override public long a() {
    return createdAt;
  }

  public boolean deleted;
  @Override public boolean G() {
    return deleted;
  }

  public boolean loaded;
  @Override public boolean R() {
    return loaded;
  }

  public boolean selected;
  @Override public boolean g() {
    return selected;
  }

  public boolean active;
  @Override public boolean r() {
    return active;
  }

  public boolean muted;
  @Override public boolean A() {
    return muted;
  }

  public String url;
  @Override public String J() {
    return url;
  }

  public boolean ready;
  @Override public boolean O() {
    return ready;
  }

  public boolean locked;
  @Override public boolean b0() {
    return locked;
  }

  public long lastSeen;
  @Override public long y() {
    return lastSeen;
  }

  public boolean hidden;
  @Override public boolean I() {
    return hidden;
  }
  /**
   * Together with setEnabled, this is the only setter among the accessor-backed fields.
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public boolean visible;
  @Override public boolean M() {
    return visible;
  }

  public String label;
  @Override public String f() {
    return label;
  }

  public boolean expired;
  @Override public boolean e0() {
    return expired;
  }

  public String subtitle;
  @Override public String f0() {
    return subtitle;
  }

  public boolean starred;
  @Override public boolean l() {
    return starred;
  }

  public boolean pinned;
  @Override public boolean B() {
    return pinned;
  }

  public long count;
  @Override public long N() {
    return count;
  }

  public String notes;
  @Override public String Y() {
    return notes;
  }

  public long size;
  @Override public long Q() {
    return size;
  }

  public long deadline;
  @Override public long c0() {
    return deadline;
  }

  public int priority;
  @Override public int o() {
    return priority;
  }

  public boolean enabled;
  @Override public boolean X() {
    return enabled;
  }
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean archived;
  @Override public boolean s() {
    return archived;
  }


  // The trip-state fields the local queries and checks read (stored like the fields above).

  /** The trip's booking status code (TripStatus.TripState.code). */
  public int status;
  /** The same status code under the name the billing and rating checks read. */
  public int statusCode;
  /** The trip's payment state code (TripState.code: 0 unpaid, 1 paid, 2 converted). */
  public int stateCode;
  /**
   * None of these fields has an overriding accessor. Apart from tripId they have no getter either,
   * and each boolean starts false until a caller sets it.
   */
  public String tripId;
  public boolean isNullTrip;
  public boolean isCanceled;
  public boolean isCancelHandled;
  public boolean isRatingShowed;
  public boolean isBillingShowed;
  public boolean isFinishedFirestore;
  public boolean isFinishedServer;

  /**
   * Returns status only; statusCode is a separate field and is not consulted.
   */
  public int getStatus() {
    return status;
  }

  public String getTripId() {
    return tripId;
  }
}
