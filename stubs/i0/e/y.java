// Shrunk name i0.e.y of io.realm.Realm (close k()): the stand-in under this name.
package i0.e;

import io.realm.RealmConfiguration;

public class y extends io.realm.Realm {

    protected y(RealmConfiguration configuration) {
        super(configuration);
    }

    public static y getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return instance(configuration, y.class, y::new);
    }

    /** close(). */
    public void k() {
        close();
    }
}
