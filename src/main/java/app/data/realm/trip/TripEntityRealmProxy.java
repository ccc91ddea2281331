/*
 * Backs a TripEntity with one database row: every getter checks that the realm is still valid and
 * reads a column by the index held in TripEntityColumnInfo, and the setters other than setTripId
 * write those columns, taking a separate path while the proxy is under construction. initProxy
 * takes the realm, row, column info and default-value flag from the thread's shared object
 * context, so code that creates a proxy must fill that context first and clear it afterwards, as
 * copyOrUpdate does. createExpectedObjectSchemaInfo declares the 15 expected table columns, and
 * copyOrUpdate turns plain objects into rows. equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package app.data.realm.trip;

import app.data.entity.TripEntity;
import app.data.realm.trip.internal.ColumnInfo;
import app.data.realm.trip.internal.RealmObjectProxy;
import app.data.realm.trip.internal.RealmRow;
import io.realm.BaseRealm;
import io.realm.RealmFieldType;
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

public class TripEntityRealmProxy extends TripEntity
        implements RealmObjectProxy, TripEntityFields {

    /**
     * Built once when the class loads; it lists the columns the TripEntity table is expected to
     * have, apart from the live indices that TripEntityColumnInfo resolves from an open realm.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Set by initProxy; every getter and setter looks up its column here, so it must describe the
     * table that the row in proxyState belongs to.
     */
    public TripEntityColumnInfo columnInfo;
    /**
     * Null until initProxy runs; holds the realm, the row, and the under-construction and
     * acceptDefaultValue flags that the setters branch on.
     */
    public ProxyState<TripEntity> proxyState;


    public TripEntityRealmProxy() {
        proxyState.underConstruction = false;
    }

    /**
     * Does nothing if proxyState is already set, so a second call cannot swap the row. Otherwise
     * it copies realm, row, column info, acceptDefaultValue and excluded fields from the current
     * thread's ObjectContext, which the caller must fill beforehand; copyOrUpdate fills it just
     * before creating a proxy and clears it right after.
     */
    @Override
    public void initProxy() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (TripEntityColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.setExcludeFields(objectContext.excludeFields);
    }

    /**
     * copyOrUpdate reads this on incoming objects to find which realm, and so which thread and
     * file, already owns them.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }


    /**
     * checkIfValid runs before every read so a closed or invalidated realm fails here rather than
     * at the row; tripId is also the column the update path of copyOrUpdate searches by.
     */
    @Override
    public String getTripId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.tripIdIndex);
    }

    /**
     * Ignored while under construction; afterwards it checks validity and then always throws, so
     * tripId can only be set when the row is first built.
     */
    @Override
    public void setTripId(String s) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'tripId' cannot be changed after object was created.");
    }

    /**
     * Reads the column whose schema name is isRateFinished and whose name in TripEntityColumnInfo
     * and toString is isFinishedCmdResolved.
     */
    @Override
    public boolean isRateFinished() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isRateFinishedIndex);
    }

    /**
     * Writes the same isRateFinished column that isRateFinished reads. While under construction
     * the value is dropped unless acceptDefaultValue is true; copyOrUpdate sets it false in both
     * places it creates a proxy, so those proxies keep the values already in the row.
     */
    @Override
    public void setFinishedCmdResolved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction path hands the column, row index, value and a true flag straight to
            // the table instead of calling row.setBoolean, and it skips checkIfValid.
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.isRateFinishedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isRateFinishedIndex, value);
    }

    /**
     * May return null, since setCmdDetail stores null in this column with setNull.
     */
    @Override
    public String getFinishedCmd() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.finishedCmdIndex);
    }

    /**
     * Writes the finishedCmd column that getFinishedCmd reads. Null takes its own route in both
     * branches: during construction the table call without a value argument is used, and
     * afterwards setNull, because setString is only given non-null values.
     */
    @Override
    public void setCmdDetail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.finishedCmdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.finishedCmdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.finishedCmdIndex);
        } else {
            proxyState.row.setString(columnInfo.finishedCmdIndex, value);
        }
    }

    /**
     * Reads the isNullTrip boolean; its schema entry passes true as the last flag, like every
     * boolean and integer column, while string columns pass false.
     */
    @Override
    public boolean isNullTrip() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isNullTripIndex);
    }

    /**
     * Same construction rule as setFinishedCmdResolved: nothing is written while under
     * construction unless acceptDefaultValue is true.
     */
    @Override
    public void setNullTrip(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.isNullTripIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isNullTripIndex, value);
    }

    @Override
    public boolean isPermissionDenied() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isPermissionDeniedIndex);
    }

    @Override
    public void setPermissionDenied(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.isPermissionDeniedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isPermissionDeniedIndex, value);
    }

    /**
     * Reads the field errorCodeFromFirebase, stored in the table column named errorCode as
     * TripEntityColumnInfo maps it.
     */
    @Override
    public String getErrorCodeFromFirebase() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.errorCodeFromFirebaseIndex);
    }

    /**
     * Null is written with setNull after construction and with the value-less table call during
     * construction, so the error code can be cleared in both phases.
     */
    @Override
    public void setErrorCodeFromFirebase(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.errorCodeFromFirebaseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.errorCodeFromFirebaseIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.errorCodeFromFirebaseIndex);
        } else {
            proxyState.row.setString(columnInfo.errorCodeFromFirebaseIndex, value);
        }
    }

    @Override
    public boolean isErrorCodeResolved() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isErrorCodeResolvedIndex);
    }

    /**
     * Writes only the isErrorCodeResolved boolean; the errorCode string is left as it is.
     */
    @Override
    public void setErrorCodeResolved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.isErrorCodeResolvedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isErrorCodeResolvedIndex, value);
    }

    /**
     * markedCancel has the same name as field and as table column, so no name mapping is involved.
     */
    @Override
    public boolean isMarkedCancel() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.markedCancelIndex);
    }

    @Override
    public void setMarkedCancel(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.markedCancelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.markedCancelIndex, value);
    }

    @Override
    public String getReadError() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.readErrorIndex);
    }

    /**
     * Same null handling as setCmdDetail, applied to the readError column.
     */
    @Override
    public void setReadError(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.readErrorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.readErrorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.readErrorIndex);
        } else {
            proxyState.row.setString(columnInfo.readErrorIndex, value);
        }
    }

    /**
     * Reads the field fbDetail, stored in the table column named fbReferId.
     */
    @Override
    public String getFbDetail() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.fbDetailIndex);
    }

    /**
     * Writes the fbDetail column, so a value set here is what getFbDetail and the fbDetail entry
     * of toString return.
     */
    @Override
    public void setExtraInfo(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.fbDetailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.fbDetailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fbDetailIndex);
        } else {
            proxyState.row.setString(columnInfo.fbDetailIndex, value);
        }
    }

    @Override
    public boolean isFbIsSent() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.fbIsSentIndex);
    }

    /**
     * Writes the fbIsSent column that isFbIsSent reads; no other setter in this class writes that
     * column.
     */
    @Override
    public void setFlagged(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.fbIsSentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.fbIsSentIndex, value);
    }

    /**
     * Returns the raw long stored in fbErrorTimestamp, which the schema declares as INTEGER.
     */
    @Override
    public long getFbErrorTimestamp() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.fbErrorTimestampIndex);
    }

    /**
     * Writes the fbErrorTimestamp column that getFbErrorTimestamp reads, through setLong once
     * construction is over.
     */
    @Override
    public void setStartedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.fbErrorTimestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.fbErrorTimestampIndex, value);
    }

    @Override
    public long getFbRetryCount() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.fbRetryCountIndex);
    }

    /**
     * Writes the fbRetryCount column that getFbRetryCount reads; for example setSyncedAt(3) makes
     * getFbRetryCount return 3.
     */
    @Override
    public void setSyncedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.fbRetryCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.fbRetryCountIndex, value);
    }

    @Override
    public long getTimestamp() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.timestampIndex);
    }

    /**
     * Writes the timestamp column; the other two long setters write fbErrorTimestamp and
     * fbRetryCount.
     */
    @Override
    public void setTimestamp(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            row.getTable().a(columnInfo.timestampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.timestampIndex, value);
    }

    @Override
    public String getMomoData() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.momoDataIndex);
    }

    /**
     * Nullable string like the others: null goes to setNull after construction and to the
     * value-less table call during it.
     */
    @Override
    public void setMomoData(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            RealmRow row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.momoDataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.momoDataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.momoDataIndex);
        } else {
            proxyState.row.setString(columnInfo.momoDataIndex, value);
        }
    }

    /**
     * Describes the table named TripEntity; the 15 passed to the builder equals the number of
     * columns added below and the count TripEntityColumnInfo passes to its super constructor. Only
     * tripId passes true as its second and third flags; string columns pass false as the last flag
     * and boolean and integer columns true. Names here are table column names, which differ from
     * the field names for isRateFinished, errorCode and fbReferId.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TripEntity", 15, 0);
        builder.a("tripId", RealmFieldType.STRING, true, true, false);
        builder.a("isRateFinished", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("finishedCmd", RealmFieldType.STRING, false, false, false);
        builder.a("isNullTrip", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isPermissionDenied", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("errorCode", RealmFieldType.STRING, false, false, false);
        builder.a("isErrorCodeResolved", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("markedCancel", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("readError", RealmFieldType.STRING, false, false, false);
        builder.a("fbReferId", RealmFieldType.STRING, false, false, false);
        builder.a("fbIsSent", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("fbErrorTimestamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("fbRetryCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("momoData", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }


    /**
     * Builds indices from the schema of an open realm, so they reflect the actual table rather
     * than SCHEMA_INFO.
     */
    public static TripEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns a TripEntity backed by a row of realm. An object owned by a realm on another thread
     * is rejected, and one already in the same file is returned as is. cache maps each incoming
     * object to its proxy, so the same object copied twice in one pass yields one proxy. With
     * update, a row whose tripId matches is reused and every field is written over it; with no
     * match, or without update, a new row is built from all 15 values. For example, tripId t1
     * found at row 4 returns a proxy on row 4, while an unfound t2 inserts a row.
     */
    public static TripEntity copyOrUpdate(Realm realm, TripEntityColumnInfo columnInfo, TripEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // fails even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm file
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        // The thread's shared context is filled only for the moment a proxy is created, and
        // cleared afterwards so no later proxy picks up this row.
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
        // An object seen earlier in the same copy returns its proxy before any lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripEntity) cachedRealmObject;
        }
        TripEntity realmObject = null;
        if (update) {
            // Look up an existing row by primary key; fall back to a plain copy when none is found
            Table table = realm.schema.getTable(TripEntity.class);
            long pkColumnIndex = columnInfo.tripIdIndex;
            String primaryKeyValue = object.getTripId();
            long rowIndex;
            // A null key uses nativeFindFirstNull on the tripId column; any other key is passed to
            // the table together with that column index.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.b, pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row was found, so update is turned off and the second branch below
            // builds a new row instead.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.d(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setters called while the proxy is under
                    // construction write nothing, leaving the found row's values untouched.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new TripEntityRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Cleared in finally so a failure while creating the proxy does not leave this
                    // row in the thread's context.
                    objectContext.clear();
                }
            }
        }
        // Still true only when a row was found; the builder then writes all 15 fields, tripId
        // included, and realmObject stays the proxy created for that row.
        if (update) {
            Table table = realm.schema.getTable(TripEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.a(columnInfo.tripIdIndex, object.getTripId());
            builder.a(columnInfo.isRateFinishedIndex, Boolean.valueOf(object.isRateFinished()));
            builder.a(columnInfo.finishedCmdIndex, object.getFinishedCmd());
            builder.a(columnInfo.isNullTripIndex, Boolean.valueOf(object.isNullTrip()));
            builder.a(columnInfo.isPermissionDeniedIndex, Boolean.valueOf(object.isPermissionDenied()));
            builder.a(columnInfo.errorCodeFromFirebaseIndex, object.getErrorCodeFromFirebase());
            builder.a(columnInfo.isErrorCodeResolvedIndex, Boolean.valueOf(object.isErrorCodeResolved()));
            builder.a(columnInfo.markedCancelIndex, Boolean.valueOf(object.isMarkedCancel()));
            builder.a(columnInfo.readErrorIndex, object.getReadError());
            builder.a(columnInfo.fbDetailIndex, object.getFbDetail());
            builder.a(columnInfo.fbIsSentIndex, Boolean.valueOf(object.isFbIsSent()));
            builder.a(columnInfo.fbErrorTimestampIndex, Long.valueOf(object.getFbErrorTimestamp()));
            builder.a(columnInfo.fbRetryCountIndex, Long.valueOf(object.getFbRetryCount()));
            builder.a(columnInfo.timestampIndex, Long.valueOf(object.getTimestamp()));
            builder.a(columnInfo.momoDataIndex, object.getMomoData());
            builder.b();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (TripEntity) cachedObject;
            } else {
                // Insert path: the builder is given every field of object and returns the new row,
                // which is then wrapped in a proxy.
                Table table = realm.schema.getTable(TripEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.a(columnInfo.tripIdIndex, object.getTripId());
                builder.a(columnInfo.isRateFinishedIndex, Boolean.valueOf(object.isRateFinished()));
                builder.a(columnInfo.finishedCmdIndex, object.getFinishedCmd());
                builder.a(columnInfo.isNullTripIndex, Boolean.valueOf(object.isNullTrip()));
                builder.a(columnInfo.isPermissionDeniedIndex, Boolean.valueOf(object.isPermissionDenied()));
                builder.a(columnInfo.errorCodeFromFirebaseIndex, object.getErrorCodeFromFirebase());
                builder.a(columnInfo.isErrorCodeResolvedIndex, Boolean.valueOf(object.isErrorCodeResolved()));
                builder.a(columnInfo.markedCancelIndex, Boolean.valueOf(object.isMarkedCancel()));
                builder.a(columnInfo.readErrorIndex, object.getReadError());
                builder.a(columnInfo.fbDetailIndex, object.getFbDetail());
                builder.a(columnInfo.fbIsSentIndex, Boolean.valueOf(object.isFbIsSent()));
                builder.a(columnInfo.fbErrorTimestampIndex, Long.valueOf(object.getFbErrorTimestamp()));
                builder.a(columnInfo.fbRetryCountIndex, Long.valueOf(object.getFbRetryCount()));
                builder.a(columnInfo.timestampIndex, Long.valueOf(object.getTimestamp()));
                builder.a(columnInfo.momoDataIndex, object.getMomoData());
                UncheckedRow row = builder.a();
                BaseRealm.ObjectContext newObjectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
                // The new proxy's column info comes from the realm's schema after checkColumnInfo,
                // not from the columnInfo argument used to build the row.
                RealmSchema schema = realm.schema;
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(TripEntity.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new TripEntityRealmProxy();
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, since every getter calls
     * checkIfValid first. Otherwise it joins each field as {name:value} inside "TripEntity =
     * proxy[...]", writing null strings as null, e.g. TripEntity =
     * proxy[{tripId:t1},{isFinishedCmdResolved:false},...]. The label for isRateFinished is
     * isFinishedCmdResolved, as in TripEntityColumnInfo.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripEntity = proxy[");
        stringBuilder.append("{tripId:");
        stringBuilder.append(((TripEntityFields) this).getTripId() != null ? ((TripEntityFields) this).getTripId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFinishedCmdResolved:");
        stringBuilder.append(((TripEntityFields) this).isRateFinished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishedCmd:");
        stringBuilder.append(((TripEntityFields) this).getFinishedCmd() != null ? ((TripEntityFields) this).getFinishedCmd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNullTrip:");
        stringBuilder.append(((TripEntityFields) this).isNullTrip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPermissionDenied:");
        stringBuilder.append(((TripEntityFields) this).isPermissionDenied());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCodeFromFirebase:");
        stringBuilder.append(((TripEntityFields) this).getErrorCodeFromFirebase() != null ? ((TripEntityFields) this).getErrorCodeFromFirebase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isErrorCodeResolved:");
        stringBuilder.append(((TripEntityFields) this).isErrorCodeResolved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markedCancel:");
        stringBuilder.append(((TripEntityFields) this).isMarkedCancel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readError:");
        stringBuilder.append(((TripEntityFields) this).getReadError() != null ? ((TripEntityFields) this).getReadError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbDetail:");
        stringBuilder.append(((TripEntityFields) this).getFbDetail() != null ? ((TripEntityFields) this).getFbDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbIsSent:");
        stringBuilder.append(((TripEntityFields) this).isFbIsSent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbErrorTimestamp:");
        stringBuilder.append(((TripEntityFields) this).getFbErrorTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbRetryCount:");
        stringBuilder.append(((TripEntityFields) this).getFbRetryCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(((TripEntityFields) this).getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{momoData:");
        stringBuilder.append(((TripEntityFields) this).getMomoData() != null ? ((TripEntityFields) this).getMomoData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's place, not its field values: realm path, table name and row index,
     * starting at 17 and multiplying by 31 before adding each part. The row index is folded to an
     * int by XOR of its high and low 32 bits, so row 5 contributes 5. These are the three values
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index of
     * the same table in the same realm file; a proxy on another row with identical field values is
     * not equal. Paths and table names are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TripEntityRealmProxy.class != o.getClass()) return false;

        TripEntityRealmProxy aTripEntity = (TripEntityRealmProxy)o;
        String path = proxyState.realm.configuration.path;
        String otherPath = aTripEntity.proxyState.realm.configuration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aTripEntity.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aTripEntity.proxyState.row.getIndex();
    }

    /**
     * Live column indices for TripEntity, one per field, resolved by name from an open realm's
     * schema; maxColumnIndex sizes the OsObjectBuilder in copyOrUpdate.
     */
    public static final class TripEntityColumnInfo extends ColumnInfo {
        public long tripIdIndex;
        public long isRateFinishedIndex;
        public long finishedCmdIndex;
        public long isNullTripIndex;
        public long isPermissionDeniedIndex;
        public long errorCodeFromFirebaseIndex;
        public long isErrorCodeResolvedIndex;
        public long markedCancelIndex;
        public long readErrorIndex;
        public long fbDetailIndex;
        public long fbIsSentIndex;
        public long fbErrorTimestampIndex;
        public long fbRetryCountIndex;
        public long timestampIndex;
        public long momoDataIndex;
        public long maxColumnIndex;

        /**
         * Each addColumnDetails call takes the name used by the accessors and toString, then the
         * table column name from createExpectedObjectSchemaInfo; three pairs differ:
         * isFinishedCmdResolved to isRateFinished, errorCodeFromFirebase to errorCode, and
         * fbDetail to fbReferId. A renamed column has to change here and in the schema together.
         */
        public TripEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TripEntity");
            this.tripIdIndex = addColumnDetails("tripId", "tripId", objectSchemaInfo);
            this.isRateFinishedIndex = addColumnDetails("isFinishedCmdResolved", "isRateFinished", objectSchemaInfo);
            this.finishedCmdIndex = addColumnDetails("finishedCmd", "finishedCmd", objectSchemaInfo);
            this.isNullTripIndex = addColumnDetails("isNullTrip", "isNullTrip", objectSchemaInfo);
            this.isPermissionDeniedIndex = addColumnDetails("isPermissionDenied", "isPermissionDenied", objectSchemaInfo);
            this.errorCodeFromFirebaseIndex = addColumnDetails("errorCodeFromFirebase", "errorCode", objectSchemaInfo);
            this.isErrorCodeResolvedIndex = addColumnDetails("isErrorCodeResolved", "isErrorCodeResolved", objectSchemaInfo);
            this.markedCancelIndex = addColumnDetails("markedCancel", "markedCancel", objectSchemaInfo);
            this.readErrorIndex = addColumnDetails("readError", "readError", objectSchemaInfo);
            this.fbDetailIndex = addColumnDetails("fbDetail", "fbReferId", objectSchemaInfo);
            this.fbIsSentIndex = addColumnDetails("fbIsSent", "fbIsSent", objectSchemaInfo);
            this.fbErrorTimestampIndex = addColumnDetails("fbErrorTimestamp", "fbErrorTimestamp", objectSchemaInfo);
            this.fbRetryCountIndex = addColumnDetails("fbRetryCount", "fbRetryCount", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.momoDataIndex = addColumnDetails("momoData", "momoData", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index including maxColumnIndex; a field added to this class must also be
         * copied here, or the destination keeps its old index. Both arguments are cast, so passing
         * another ColumnInfo type throws ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final TripEntityColumnInfo srcInfo = (TripEntityColumnInfo) src;
            final TripEntityColumnInfo dstInfo = (TripEntityColumnInfo) dst;
            dstInfo.tripIdIndex = srcInfo.tripIdIndex;
            dstInfo.isRateFinishedIndex = srcInfo.isRateFinishedIndex;
            dstInfo.finishedCmdIndex = srcInfo.finishedCmdIndex;
            dstInfo.isNullTripIndex = srcInfo.isNullTripIndex;
            dstInfo.isPermissionDeniedIndex = srcInfo.isPermissionDeniedIndex;
            dstInfo.errorCodeFromFirebaseIndex = srcInfo.errorCodeFromFirebaseIndex;
            dstInfo.isErrorCodeResolvedIndex = srcInfo.isErrorCodeResolvedIndex;
            dstInfo.markedCancelIndex = srcInfo.markedCancelIndex;
            dstInfo.readErrorIndex = srcInfo.readErrorIndex;
            dstInfo.fbDetailIndex = srcInfo.fbDetailIndex;
            dstInfo.fbIsSentIndex = srcInfo.fbIsSentIndex;
            dstInfo.fbErrorTimestampIndex = srcInfo.fbErrorTimestampIndex;
            dstInfo.fbRetryCountIndex = srcInfo.fbRetryCountIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
            dstInfo.momoDataIndex = srcInfo.momoDataIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }
}
