// Name app.data.realm.base.Row of io.realm.internal.Row.
package app.data.realm.base;

public interface Row extends io.realm.internal.Row {
}
