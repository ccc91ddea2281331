/*
 * Pairs two constants with a boolean flag; SENSITIVE carries true and INSENSITIVE false.
 */
package app.data.realm.trip;

public enum Sensitivity {
    SENSITIVE(true),

    INSENSITIVE(false);

    public final boolean sensitive;

    Sensitivity(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
