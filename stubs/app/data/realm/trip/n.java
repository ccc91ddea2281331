// Shrunk name app.data.realm.trip.n of io.realm.ProxyState: the stand-in under the name i0.e.n.
package app.data.realm.trip;

public class n<E> extends i0.e.n<E> {

    public n(E model) {
        super(model);
    }
}
