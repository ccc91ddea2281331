/*
 * Turns a Boolean into an Observable: true yields the one built by the stored supplier, false
 * yields an empty Observable, so the supplier runs only when the flag is true.
 */
package app.data.firestore;

import i0.d.Observable;
import i0.d.v.Function;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;

public final class ConditionalObservableMapper<T, R> implements Function {
    public final Function0 observableSupplier;

    public ConditionalObservableMapper(Function0 observableSupplier) {
        super();
        this.observableSupplier = observableSupplier;
    }

    @Override
    public Object apply(Object o) {
        Boolean isValid = (Boolean) o;
        // A null flag never reaches the branch; it ends in the throw after Intrinsics.a is given
        // the name "it".
        if (isValid == null) {
            Intrinsics.a("it");
            throw null;
        }
        Observable observable;
        if (isValid) {
            observable = (Observable) observableSupplier.invoke();
        } else {
            observable = Observable.empty();
            Intrinsics.a(observable, "Observable.empty()");
        }

        return observable;
    }
}
