/*
 * Stores whether the user has a PIN as a YES or NO key-value row. The row's key embeds a value
 * read through LocalDataSource.buildUserIdQueryFor. run opens its own Realm, reads, writes in one
 * transaction, then closes the Realm.
 */
package app.cache;

import app.data.entity.KeyValueEntity;

import io.realm.Realm;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PinStatusSaver implements Runnable {

    public final Boolean hasPin;
    public final LocalDataSource repository;

    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        KeyValueEntity old = (KeyValueEntity) LocalDataSource.buildUserIdQueryFor(this.repository, realm).findFirst();
        // With no matching row the value is null, and String.format gives the key
        // USER_null_HAS_PIN.
        String keyValue = old != null ? old.getValue() : null;
        final KeyValueEntity entity = new KeyValueEntity();
        Object[] args = new Object[]{keyValue};
        String key = String.format("USER_%s_HAS_PIN", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(key, "java.lang.String.format(format, *args)");
        entity.setKey(key);
        // Only Boolean.TRUE gives YES; both false and null give NO.
        entity.setValue(Intrinsics.areEqual(hasPin, Boolean.valueOf(true)) ? "YES" : "NO");
        realm.executeTransaction(
                new Realm.Transaction() {

                    @Override
                    public final void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(entity);
                    }
                });
        realm.close();
    }

    public PinStatusSaver(LocalDataSource repository, Boolean hasPin) {
        this.repository = repository;
        this.hasPin = hasPin;
    }

}
