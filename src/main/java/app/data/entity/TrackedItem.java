/*
 * Stores a tracked place: a numeric id, alias, name, kind, description, coordinates and a separate
 * string id2. Each is a public field with a setter and a getter; all but id2 also have an
 * overriding single-letter accessor. Factory.create fills everything except description and id2 in
 * one call, and the one shared Factory is reachable as factory, instance or companion. getAddress
 * returns kind when it is set and otherwise description.
 */
package app.data.entity;

import app.data.realm.trip.s0;
import app.data.realm.trip.v;

public class TrackedItem extends v implements s0 {

  public static final Factory factory = new Factory();
  /** The factory under the names other classes use. */
  public static final Factory instance = factory;
  public static final Factory companion = factory;

  public static final class Factory {

    Factory() {}

    /**
     * The type argument is stored as kind, which getAddress returns first. description and id2
     * stay null until their setters are called.
     */
    public final TrackedItem create(long trackId, String alias, String name, String type, double latitude,
                                    double longitude) {
      TrackedItem item = new TrackedItem();
      // trackId is copied as given; nothing here checks that it is unique.
      item.setId(trackId);
      item.setAlias(alias);
      item.setName(name);
      item.setKind(type);
      item.setLatitude(latitude);
      item.setLongitude(longitude);
      return item;
    }

  }

  public TrackedItem() {
    if (this instanceof i0.e.d0.o) {
      ((i0.e.d0.o) this).k();
    }
  }

  public long id;
  @Override public long h() {
    return id;
  }
  public void setId(long id) {
    this.id = id;
  }

  public double latitude;
  @Override public double b() {
    return latitude;
  }
  /**
   * Latitude and longitude are stored as given, with no range check.
   */
  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public String kind;
  @Override public String t() {
    return kind;
  }
  public void setKind(String kind) {
    this.kind = kind;
  }

  public double longitude;
  @Override public double c() {
    return longitude;
  }
  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public String name;
  @Override public String i() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public String description;
  @Override public String d() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

  public String alias;
  @Override public String n() {
    return alias;
  }
  public void setAlias(String alias) {
    this.alias = alias;
  }


  /** The favourite group the item belongs to (the stored FAVORITE_PLACE_KEY). */
  public String id2;

  public String getId2() {
    return id2;
  }

  public void setId2(String id2) {
    this.id2 = id2;
  }

  // Plain getters of the fields above, for the callers that read them by name.

  public long getId() {
    return id;
  }

  public String getAlias() {
    return alias;
  }

  public String getName() {
    return name;
  }

  /** The address line: the kind field, where Factory.create puts it (PlaceDetailView passes the address there); else the description. */
  public String getAddress() {
    return kind != null ? kind : description;
  }

  public String getDescription() {
    return description;
  }

  public String getKind() {
    return kind;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
