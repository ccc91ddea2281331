// Shrunk name app.data.realm.trip.o of io.realm.Realm (getDefaultInstance e(), executeTransaction a(o.a), insertOrUpdate a(model)): hands on to the stand-in.
package app.data.realm.trip;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

public class o extends Realm {

    protected o(RealmConfiguration configuration) {
        super(configuration);
    }

    /** getDefaultInstance(). */
    public static o e() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return instance(configuration, o.class, o::new);
    }

    /** executeTransaction(transaction). */
    public void a(a transaction) {
        executeTransaction(realm -> transaction.a(this));
    }

    /** insertOrUpdate(object): a plain insert for classes without a primary key. */
    public void a(RealmModel object) {
        insertOrUpdate(object);
    }

    /** Realm.Transaction under its shrunk name. */
    public interface a {
        void a(o realm);
    }
}
