/*
 * Maps the CardLikeCount entity onto a Realm table row. Each getter and setter reads or writes one
 * column of the row held in proxyState, using column indices that CardLikeCountColumnInfo resolves
 * once. copyOrUpdate brings a plain object, or one from another realm, into a Realm: it either
 * overwrites the row whose cardId matches or inserts a new row, then wraps that row in a proxy.
 * Proxies take their realm, row and column info from the thread-local
 * EntityColumnInfo.LOCAL_CONTEXT, which copyOrUpdate fills before building a proxy and clears
 * after. SCHEMA_INFO declares the four persisted columns, and its class name must match the one
 * CardLikeCountColumnInfo looks up.
 */
package app.data.realm.trip;

import app.data.entity.CardLikeCount;
import app.data.realm.base.ColumnInfo;
import app.data.realm.base.RealmObjectProxy;
import app.data.realm.base.Row;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardLikeCountProxy extends CardLikeCount
        implements RealmObjectProxy, CardLikeCountRealmInterface {

    /**
     * Holds the table column index of each persisted field. The indices are looked up by name once
     * per schema, so accessors can address the row directly without searching by name.
     */
    public static final class CardLikeCountColumnInfo extends ColumnInfo {
        public long cardIdIndex;
        public long likeCountIndex;
        public long isLikedIndex;
        public long likeCompletedIndex;
        public long maxColumnIndex;

        public CardLikeCountColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four persisted columns registered below.
            super(4);
            // Uses the same class name that SCHEMA_INFO registers; with a different name there
            // would be no object schema to read the column indices from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardLikeCountImpl");
            this.cardIdIndex = addColumnDetails("cardId", "cardId", objectSchemaInfo);
            this.likeCountIndex = addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.isLikedIndex = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.likeCompletedIndex = addColumnDetails("likeCompleted", "likeCompleted", objectSchemaInfo);
            // Kept so OsObjectBuilder can size its value buffer for a whole row.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CardLikeCountColumnInfo src = (CardLikeCountColumnInfo) rawSrc;
            CardLikeCountColumnInfo dst = (CardLikeCountColumnInfo) rawDst;
            dst.cardIdIndex = src.cardIdIndex;
            dst.likeCountIndex = src.likeCountIndex;
            dst.isLikedIndex = src.isLikedIndex;
            dst.likeCompletedIndex = src.likeCompletedIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public CardLikeCountColumnInfo columnInfo;
    /**
     * Carries the realm, the backing row and the construction flags that every accessor reads.
     */
    public ProxyState<CardLikeCount> proxyState;

    public CardLikeCountProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void injectRealmAccessor() {
        if (proxyState != null) {
            return;
        }
        final EntityColumnInfo.ObjectContext objectContext = EntityColumnInfo.LOCAL_CONTEXT.get();
        columnInfo = (CardLikeCountColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<CardLikeCount>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.setExcludeFields$realm(objectContext.excludeFields);
    }

    @Override
    public long getCardId() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, before the row
        // is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.cardIdIndex);
    }

    @Override
    public void setCardId(long value) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.underConstruction) {
            // The realm is validated first, so a closed or wrong-thread realm reports that error
            // instead of the primary key error.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'cardId' cannot be changed after object was created.");
        }
    }

    @Override
    public long getLikeCount() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.likeCountIndex);
    }

    @Override
    public void setLikeCount(long value) {
        // During construction the write goes through Table.setLong with the default flag set to
        // true, and it is dropped entirely unless acceptDefaultValue allows defaults. After
        // construction it writes straight to the row.
        if (proxyState.underConstruction) {
            // While under construction only default values may be written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The table-level setter addresses a cell by column and row, so the row's own index
            // within its table is passed along.
            row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setLong(columnInfo.likeCountIndex, value);
        }
    }

    @Override
    public boolean isLiked() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isLikedIndex);
    }

    @Override
    public void setLiked(boolean value) {
        // Follows the same construction rule as setLikeCount, applied to the isLiked boolean
        // column.
        if (proxyState.underConstruction) {
            // While under construction only default values may be written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isLikedIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setBoolean(columnInfo.isLikedIndex, value);
        }
    }

    @Override
    public boolean isLikeCompleted() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.likeCompletedIndex);
    }

    @Override
    public void setLikeCompleted(boolean value) {
        // Follows the same construction rule as setLikeCount, applied to the likeCompleted boolean
        // column.
        if (proxyState.underConstruction) {
            // While under construction only default values may be written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.likeCompletedIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setBoolean(columnInfo.likeCompletedIndex, value);
        }
    }

    /**
     * Returns a managed CardLikeCount for object in realm. With update set, it looks for a row
     * whose cardId equals the object's; on a match it overwrites that row, and otherwise it falls
     * back to inserting. The cache maps source objects to proxies already made during this call,
     * so the same source object yields only one managed copy.
     */
    public static CardLikeCount copyOrUpdate(Realm realm,
                                             CardLikeCountColumnInfo columnInfo,
                                             CardLikeCount object,
                                             boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object on the same thread whose realm file has the same path is already in
            // this realm, so it is returned as is. An object from another thread is rejected.
            if (proxy.realmGet$proxyState().realm != null) {
                io.realm.BaseRealm entityColumnInfo = proxy.realmGet$proxyState().realm;
                if (entityColumnInfo.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (entityColumnInfo.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final EntityColumnInfo.ObjectContext objectContext = EntityColumnInfo.LOCAL_CONTEXT.get();
        // Returns the earlier result for this same source object, for example when it is reached
        // twice in one import.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardLikeCount) cachedRealmObject;
        }

        CardLikeCount realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(CardLikeCount.class);
            long pkColumnIndex = columnInfo.cardIdIndex;
            // cardId is the primary key column. For cardId 42 this returns the index of the first
            // row whose cardId is 42, or NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getCardId());
            if (rowIndex == Table.NO_MATCH) {
                // There is no existing row, so the object is inserted below instead of updated.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made during construction leave
                    // the row unchanged.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new CardLikeCountProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means a failed proxy construction leaves no stale row in
                    // the thread-local context for the next caller.
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(CardLikeCount.class);
            // Collects all four column values, the primary key included, and then writes them to
            // the row keyed by cardId in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.cardIdIndex, object.getCardId());
            builder.addInteger(columnInfo.likeCountIndex, object.getLikeCount());
            builder.addBoolean(columnInfo.isLikedIndex, object.isLiked());
            builder.addBoolean(columnInfo.likeCompletedIndex, object.isLikeCompleted());
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CardLikeCount) cachedCopy;
            } else {
                Table table = realm.schema.getTable(CardLikeCount.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addInteger(columnInfo.cardIdIndex, object.getCardId());
                builder.addInteger(columnInfo.likeCountIndex, object.getLikeCount());
                builder.addBoolean(columnInfo.isLikedIndex, object.isLiked());
                builder.addBoolean(columnInfo.likeCompletedIndex, object.isLikeCompleted());
                // Inserts a fresh row and returns it, so the proxy built below is bound to that
                // exact row.
                UncheckedRow row = builder.createNewObject();
                EntityColumnInfo.ObjectContext newObjectContext = EntityColumnInfo.LOCAL_CONTEXT.get();
                RealmSchema schema = realm.getSchema();
                // The new proxy gets the realm schema's own column info for CardLikeCount rather
                // than the columnInfo argument.
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(CardLikeCount.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                CardLikeCountProxy proxyObject = new CardLikeCountProxy();
                newObjectContext.clear();
                // Recorded so that later lookups of the same source object during this call return
                // this proxy.
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Declares the table name, 4 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CardLikeCountImpl", 4, 0);
        // cardId is the primary key and is indexed. Every column here is required, so none of them
        // can hold null.
        builder.addPersistedProperty("cardId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("likeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("likeCompleted", RealmFieldType.BOOLEAN, false, false, true);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Called with the realm's schema info to resolve the column indices for this class.
     */
    public static CardLikeCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardLikeCountColumnInfo(schemaInfo);
    }
}
