// Stand-in for io.realm.ProxyState (Realm's native library cannot load here): what a generated proxy knows of its realm and row.
package io.realm;

import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;

public class ProxyState<E> {

    public final E model;
    public boolean underConstruction = true;
    public BaseRealm realm;
    public UncheckedRow row;
    public boolean acceptDefaultValue;
    private List<String> excludeFields = Collections.emptyList();

    public ProxyState(E model) {
        this.model = model;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
