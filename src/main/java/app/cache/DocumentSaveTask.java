/*
 * Builds two id-keyed maps, one from the old document list and one from the new, and serializes
 * both into one string with the Gson of the LocalDataSource. It then inserts or updates that
 * string as a key-value row inside a Realm transaction. The Realm instance is opened at the start
 * of run and closed after the write.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import app.data.model.DocumentInfo;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stores the old and new personal documents, each keyed by its id, as one JSON value.
 */
public final class DocumentSaveTask implements Runnable {
    public final List oldItems;
    public final List newItems;

    @Override
    public final void run() {
        // Gets a Realm instance for the current thread; it is released at the end of run.
        Realm realm = Realm.getDefaultInstance();
        Iterable oldIterable = (Iterable) oldItems;

        // Map.put replaces an earlier entry, so documents that share an id keep only the last one
        // seen.
        Map<String, DocumentInfo> oldDocumentMap = new f0.h.a<>();
        Iterator iterator = oldIterable.iterator();

        while (iterator.hasNext()) {
            DocumentInfo it = (DocumentInfo) iterator.next();
            // A null id, or an id whose toString returns null, falls back to this empty key, so
            // all such documents share one slot.
            String key = "";
            Object id = it.getId();
            if (id != null) {
                String idText = id.toString();
                if (idText != null) {
                    key = idText;
                }
            }

            oldDocumentMap.put(key, it);
        }

        Iterable newIterable = (Iterable) newItems;
        Map<String, DocumentInfo> newDocumentMap = new f0.h.a<>();

        for (Object element : newIterable) {
            DocumentInfo it = (DocumentInfo) element;
            Object id = it.getId();
            String key;
            // Same key rule as for the old list, so both maps are keyed alike.
            if (id == null || (key = id.toString()) == null) {
                key = "";
            }
            newDocumentMap.put(key, it);
        }

        LocalDataSource.PersonalDocumentsImpl document = new LocalDataSource.PersonalDocumentsImpl(oldDocumentMap, newDocumentMap);
        String value = serializer.getGson().toJson(document);
        final KeyValueEntity entity = new KeyValueEntity();
        // Every save uses this one fixed key.
        entity.setKey("DOCUMENT_PERSONAL");
        entity.setValue(value);
        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(entity);
                    }
                });
        realm.close();
    }

    public DocumentSaveTask(LocalDataSource serializer, List oldItems, List newItems) {
        this.serializer = serializer;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Only its Gson is used here, to turn the two maps into JSON.
     */
    public final LocalDataSource serializer;
}
