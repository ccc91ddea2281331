// Realm-generated accessor interface of AppStatus under its readable names: a1's accessors (with their readable names), and the two setters.
package app.data.realm.trip;

public interface TripEntityDriverRealmProxyInterface extends a1 {

    void setBillingShowed(boolean value);

    void setRatingShowed(boolean value);
}
