// Name app.data.realm.trip.ProxyState of io.realm.ProxyState (setExcludeFields = setExcludeFields$realm).
package app.data.realm.trip;

import java.util.List;

public class ProxyState<E> extends io.realm.ProxyState<E> {

    public ProxyState(E model) {
        super(model);
    }

    public void setExcludeFields(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }
}
