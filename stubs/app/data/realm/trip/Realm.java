// Name app.data.realm.trip.Realm of io.realm.Realm, with the shrunk members its callers use (e(), a(...)) and its schema: hands on to the stand-in.
package app.data.realm.trip;

import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.Collection;

public class Realm extends io.realm.Realm {

    /** The schema (its tables and column indices). */
    public final RealmSchema schema = new RealmSchema(this);

    protected Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return instance(configuration, Realm.class, Realm::new);
    }

    /** getDefaultInstance(). */
    public static Realm e() {
        return getDefaultInstance();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        executeTransaction((io.realm.Realm.Transaction) realm -> transaction.execute(this));
    }

    /** executeTransaction(transaction). */
    public void a(Transaction transaction) {
        executeTransaction(transaction);
    }

    /** insertOrUpdate(object): a plain insert for classes without a primary key. */
    public void a(RealmModel object) {
        insertOrUpdate(object);
    }

    /** insertOrUpdate(objects). */
    public void a(Collection<? extends RealmModel> objects) {
        insertOrUpdate(objects);
    }

    /** Realm.Transaction; its implementations name the method execute or, shrunk, a. */
    public interface Transaction {
        default void execute(Realm realm) {
            a(realm);
        }

        default void a(Realm realm) {
            execute(realm);
        }
    }
}
