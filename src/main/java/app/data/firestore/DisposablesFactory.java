package app.data.firestore;

/**
 * Provides new instances of CompositeDisposable for managing Rx disposables.
 * Used when Kotlin delegates the creation of the repository's disposables to this factory.
 */
public final class DisposablesFactory extends k0.t.c.j implements k0.t.b.a {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    public DisposablesFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Every call returns a new instance. The auth listener adds each user's subscriptions to
        // the instance that getDisposables() returns.
        return new i0.d.t.a();
    }

}
