/*
 * Maps the DigitalMeterTrace entity onto a Realm table row named DigitalMeterTraceItem, reading
 * each of its eight columns through indices that DigitalMeterTraceItemColumnInfo resolves once.
 * For its fields the proxy exposes getters only; values reach the row through copyOrUpdate. That
 * method either overwrites the row whose timestamp matches the given object or inserts a new row,
 * then wraps the row in a proxy. Proxies take their realm, row and column info from the
 * thread-local EntityColumnInfo.LOCAL_CONTEXT, which copyOrUpdate fills just before building them.
 * SCHEMA_INFO declares the columns, with timestamp as the primary key and type as the only
 * nullable column.
 */
package app.data.realm.trip;

import app.data.entity.DigitalMeterTrace;
import app.data.realm.base.ColumnInfo;
import app.data.realm.base.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DigitalMeterTraceItemProxy extends DigitalMeterTrace
        implements RealmObjectProxy, DigitalMeterTraceItemRealmInterface {

    /**
     * Holds the table column index of each of the eight persisted fields. The indices are looked
     * up by name once per schema, so every getter can read its cell directly.
     */
    public static final class DigitalMeterTraceItemColumnInfo extends ColumnInfo {
        public long timestampIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long extraLatitudeIndex;
        public long extraLongitudeIndex;
        public long isSyncedIndex;
        public long indexIndex;
        public long typeIndex;
        public long maxColumnIndex;

        public DigitalMeterTraceItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight persisted columns registered below.
            super(8);
            // Uses the same class name that SCHEMA_INFO registers, which differs from the Java
            // class name; both strings have to stay equal for this lookup to find the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DigitalMeterTraceItem");
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.extraLatitudeIndex = addColumnDetails("extraLatitude", "extraLatitude", objectSchemaInfo);
            this.extraLongitudeIndex = addColumnDetails("extraLongitude", "extraLongitude", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            // Kept so OsObjectBuilder can allocate room for every column of a row.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DigitalMeterTraceItemColumnInfo src = (DigitalMeterTraceItemColumnInfo) rawSrc;
            DigitalMeterTraceItemColumnInfo dst = (DigitalMeterTraceItemColumnInfo) rawDst;
            dst.timestampIndex = src.timestampIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.extraLatitudeIndex = src.extraLatitudeIndex;
            dst.extraLongitudeIndex = src.extraLongitudeIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.indexIndex = src.indexIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public DigitalMeterTraceItemColumnInfo columnInfo;
    /**
     * Carries the realm and the backing row that every getter reads. It stays null until
     * injectRealmAccessor binds the proxy.
     */
    public ProxyState<DigitalMeterTrace> proxyState;

    public DigitalMeterTraceItemProxy() {
        proxyState.underConstruction = false;
    }

    @Override
    public void injectRealmAccessor() {
        if (proxyState != null) {
            return;
        }
        final EntityColumnInfo.ObjectContext objectContext = EntityColumnInfo.LOCAL_CONTEXT.get();
        columnInfo = (DigitalMeterTraceItemColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<DigitalMeterTrace>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.setExcludeFields$realm(objectContext.excludeFields);
    }

    @Override
    public long getTimestamp() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, so no row is
        // read through an unusable realm.
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.timestampIndex);
    }

    @Override
    public double getLatitude() {
        proxyState.realm.checkIfValid();
        // Latitude, longitude and both extra coordinates are stored as double columns and are read
        // without conversion.
        return proxyState.row.getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public double getLongitude() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public double getExtraLatitude() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.extraLatitudeIndex);
    }

    @Override
    public double getExtraLongitude() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.extraLongitudeIndex);
    }

    @Override
    public boolean isSynced() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public int getIndex() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast to int keeps its low 32 bits; for example, a
        // stored 7 is returned as 7.
        return (int) proxyState.row.getLong(columnInfo.indexIndex);
    }

    @Override
    public Long getType() {
        proxyState.realm.checkIfValid();
        // type is the only nullable column, so a null cell returns null instead of being read as a
        // long.
        if (proxyState.row.isNull(columnInfo.typeIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.typeIndex);
    }

    /**
     * Returns a managed DigitalMeterTrace for object in realm. With update set, it looks for a row
     * with the same timestamp and overwrites it, falling back to an insert when none is found. The
     * cache maps each source object to the proxy already made for it during this call, so repeated
     * objects are copied once.
     */
    public static DigitalMeterTrace copyOrUpdate(Realm realm,
                                             DigitalMeterTraceItemColumnInfo columnInfo,
                                             DigitalMeterTrace object,
                                             boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object on the same thread whose realm file has the same path is already
            // here, so it is returned unchanged. An object from another thread is rejected with
            // IllegalArgumentException.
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
        // Returns the proxy already made for this exact source object during this call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DigitalMeterTrace) cachedRealmObject;
        }

        DigitalMeterTrace realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(DigitalMeterTrace.class);
            long pkColumnIndex = columnInfo.timestampIndex;
            // timestamp is the primary key column. For a trace with timestamp 1000 this returns
            // the index of the first row holding 1000, or NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getTimestamp());
            if (rowIndex == Table.NO_MATCH) {
                // There is no matching row, so the insert branch below runs instead.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // No default values and no excluded fields are applied to the proxy built
                    // here.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new DigitalMeterTraceItemProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means a failed proxy construction cannot leave this row
                    // in the thread-local context for the next caller.
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.getTable(DigitalMeterTrace.class);
            // Collects all eight column values, the primary key included, and then writes them to
            // the existing row keyed by timestamp in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addInteger(columnInfo.timestampIndex, object.getTimestamp());
            builder.addDouble(columnInfo.latitudeIndex, object.getLatitude());
            builder.addDouble(columnInfo.longitudeIndex, object.getLongitude());
            builder.addDouble(columnInfo.extraLatitudeIndex, object.getExtraLatitude());
            builder.addDouble(columnInfo.extraLongitudeIndex, object.getExtraLongitude());
            builder.addBoolean(columnInfo.isSyncedIndex, object.isSynced());
            builder.addInteger(columnInfo.indexIndex, object.getIndex());
            // getType returns a Long that may be null, and the builder receives it unchanged.
            builder.addInteger(columnInfo.typeIndex, object.getType());
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DigitalMeterTrace) cachedCopy;
            } else {
                Table table = realm.schema.getTable(DigitalMeterTrace.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addInteger(columnInfo.timestampIndex, object.getTimestamp());
                builder.addDouble(columnInfo.latitudeIndex, object.getLatitude());
                builder.addDouble(columnInfo.longitudeIndex, object.getLongitude());
                builder.addDouble(columnInfo.extraLatitudeIndex, object.getExtraLatitude());
                builder.addDouble(columnInfo.extraLongitudeIndex, object.getExtraLongitude());
                builder.addBoolean(columnInfo.isSyncedIndex, object.isSynced());
                builder.addInteger(columnInfo.indexIndex, object.getIndex());
                builder.addInteger(columnInfo.typeIndex, object.getType());
                // Inserts a fresh row and returns it, so the proxy built below is bound to that
                // exact row.
                UncheckedRow row = builder.createNewObject();
                EntityColumnInfo.ObjectContext newObjectContext = EntityColumnInfo.LOCAL_CONTEXT.get();
                RealmSchema schema = realm.getSchema();
                // The new proxy gets the realm schema's own column info for DigitalMeterTrace
                // rather than the columnInfo argument.
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(DigitalMeterTrace.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                DigitalMeterTraceItemProxy proxyObject = new DigitalMeterTraceItemProxy();
                // Cleared right after the proxy is built, so no later proxy on this thread picks
                // up this row.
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
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DigitalMeterTraceItem = proxy[");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraLatitude:");
        stringBuilder.append(getExtraLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraLongitude:");
        stringBuilder.append(getExtraLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // Declares the table name, 8 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DigitalMeterTraceItem", 8, 0);
        // timestamp is the primary key, is indexed and is required.
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("extraLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("extraLongitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, true);
        // The last flag is false only for type, which makes it the one column that can store null.
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Called with the realm's schema info to resolve the column indices for this class.
     */
    public static DigitalMeterTraceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DigitalMeterTraceItemColumnInfo(schemaInfo);
    }
}
