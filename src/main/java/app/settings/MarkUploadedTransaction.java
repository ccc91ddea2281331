/*
 * Realm transaction that sets the captured LogFileRecord's uploaded flag to true; uploadLogsFrom
 * runs it after each file's upload emits.
 */
package app.settings;

import app.data.entity.LogFileRecord;

import app.data.realm.trip.Realm;

public final class MarkUploadedTransaction implements Realm.Transaction {
    public final LogFileRecord record;

    @Override
    public final void execute(Realm realm) {
        record.setUploaded(true);
    }

    public MarkUploadedTransaction(LogFileRecord record) {
        this.record = record;
    }
}
