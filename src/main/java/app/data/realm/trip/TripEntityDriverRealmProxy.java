/*
 * Maps rows of the Realm table TripEntityDriver onto the AppStatus type. The nested column-info
 * class resolves the 25 column indices by name, and every getter reads one column of the row held
 * in proxyState at those indices. k() wires a proxy up by copying realm, row, column info and two
 * flags from the i0.e.a.i.get() context, so that context must be filled before k() runs;
 * copyOrUpdate fills it before each proxy it constructs. copyOrUpdate copies an unmanaged
 * AppStatus into the realm, either by inserting a new row or by overwriting the row whose tripId
 * matches. equals and hashCode identify a proxy by realm string, table name and row index, never
 * by field values.
 */
package app.data.realm.trip;

import app.data.entity.AppStatus;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TripEntityDriverRealmProxy extends AppStatus
    implements i0.e.d0.o, TripEntityDriverRealmProxyInterface {

  /**
   * Holds one column index per persisted field, so getters and copyOrUpdate can address cells by
   * index rather than by name. Adding a persisted field means adding an index here and covering it
   * in the constructor, the copy method, createExpectedObjectSchemaInfo, both builder blocks of
   * copyOrUpdate and toString; miss one and that column goes unread or unwritten.
   */
  public static final class TripEntityDriverColumnInfo extends i0.e.d0.c {
    public long tripIdIndex;
    public long userUidIndex;
    public long riderUidIndex;
    public long timestampIndex;
    public long isNotificationDeletedIndex;
    public long isFinishedFirestoreIndex;
    public long isBillingShowedIndex;
    public long isRatingShowedIndex;
    public long isFinishedServerIndex;
    public long retryFinishedServerCountIndex;
    public long retryFinishedServerTimestampIndex;
    public long cancelByDriverIndex;
    public long stateIndexIndex;
    public long checkNullTripIndex;
    public long timestampBeginCheckNullTripIndex;
    public long isNullTripIndex;
    public long timeoutTripIndex;
    public long timeoutTripImportantIndex;
    public long isAcceptedIndex;
    public long isUpdatedTimestampInDriverLocationIndex;
    public long isAppInfoUpdatedIndex;
    public long isAutoAcceptIndex;
    public long infoStatusIndex;
    public long paymentStatusIndex;
    public long dataCompletedIndex;
    /**
     * Taken from the schema info at construction and passed as the second argument of each
     * OsObjectBuilder in copyOrUpdate; unlike the fields above it is not looked up by a column
     * name.
     */
    public long maxColumnIndex;

    public TripEntityDriverColumnInfo(OsSchemaInfo schemaInfo) {
      // The 25 passed up equals the number of columns resolved below and the count declared in
      // createExpectedObjectSchemaInfo, so all three must change together.
      super(25);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TripEntityDriver");
      // Each call passes the Java-side field name first and the stored column name second; the two
      // are identical for all but two fields.
      this.tripIdIndex = a("tripId", "tripId", objectSchemaInfo);
      this.userUidIndex = a("userUid", "userUid", objectSchemaInfo);
      this.riderUidIndex = a("riderUid", "riderUid", objectSchemaInfo);
      this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
      this.isNotificationDeletedIndex = a("isNotificationDeleted", "isNotificationDeleted", objectSchemaInfo);
      this.isFinishedFirestoreIndex = a("isFinishedFirestore", "isFinishedFirestore", objectSchemaInfo);
      this.isBillingShowedIndex = a("isBillingShowed", "isBillingShowed", objectSchemaInfo);
      this.isRatingShowedIndex = a("isRatingShowed", "isRatingShowed", objectSchemaInfo);
      this.isFinishedServerIndex = a("isFinishedServer", "isFinishedServer", objectSchemaInfo);
      this.retryFinishedServerCountIndex = a("retryFinishedServerCount", "retryFinishedServerCount", objectSchemaInfo);
      this.retryFinishedServerTimestampIndex = a("retryFinishedServerTimestamp", "retryFinishedServerTimestamp", objectSchemaInfo);
      this.cancelByDriverIndex = a("cancelByDriver", "cancelByDriver", objectSchemaInfo);
      this.stateIndexIndex = a("stateIndex", "stateIndex", objectSchemaInfo);
      this.checkNullTripIndex = a("checkNullTrip", "checkNullTrip", objectSchemaInfo);
      this.timestampBeginCheckNullTripIndex = a("timestampBeginCheckNullTrip", "timestampBeginCheckNullTrip", objectSchemaInfo);
      this.isNullTripIndex = a("isNullTrip", "isNullTrip", objectSchemaInfo);
      // Here the names differ: timeoutTrip maps to the stored column timeoutDriverAcceptWaiting,
      // and the next line maps timeoutTripImportant to timeoutRiderAgreeWaiting, matching the
      // names createExpectedObjectSchemaInfo declares; both sides must keep agreeing with that
      // builder.
      this.timeoutTripIndex = a("timeoutTrip", "timeoutDriverAcceptWaiting", objectSchemaInfo);
      this.timeoutTripImportantIndex = a("timeoutTripImportant", "timeoutRiderAgreeWaiting", objectSchemaInfo);
      this.isAcceptedIndex = a("isAccepted", "isAccepted", objectSchemaInfo);
      this.isUpdatedTimestampInDriverLocationIndex = a("isUpdatedTimestampInDriverLocation", "isUpdatedTimestampInDriverLocation", objectSchemaInfo);
      this.isAppInfoUpdatedIndex = a("isAppInfoUpdated", "isAppInfoUpdated", objectSchemaInfo);
      this.isAutoAcceptIndex = a("isAutoAccept", "isAutoAccept", objectSchemaInfo);
      this.infoStatusIndex = a("infoStatus", "infoStatus", objectSchemaInfo);
      this.paymentStatusIndex = a("paymentStatus", "paymentStatus", objectSchemaInfo);
      this.dataCompletedIndex = a("dataCompleted", "dataCompleted", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    @Override
    public final void a(i0.e.d0.c rawSrc, i0.e.d0.c rawDst) {
      final TripEntityDriverColumnInfo src = (TripEntityDriverColumnInfo) rawSrc;
      final TripEntityDriverColumnInfo dst = (TripEntityDriverColumnInfo) rawDst;
      dst.tripIdIndex = src.tripIdIndex;
      dst.userUidIndex = src.userUidIndex;
      dst.riderUidIndex = src.riderUidIndex;
      dst.timestampIndex = src.timestampIndex;
      dst.isNotificationDeletedIndex = src.isNotificationDeletedIndex;
      dst.isFinishedFirestoreIndex = src.isFinishedFirestoreIndex;
      dst.isBillingShowedIndex = src.isBillingShowedIndex;
      dst.isRatingShowedIndex = src.isRatingShowedIndex;
      dst.isFinishedServerIndex = src.isFinishedServerIndex;
      dst.retryFinishedServerCountIndex = src.retryFinishedServerCountIndex;
      dst.retryFinishedServerTimestampIndex = src.retryFinishedServerTimestampIndex;
      dst.cancelByDriverIndex = src.cancelByDriverIndex;
      dst.stateIndexIndex = src.stateIndexIndex;
      dst.checkNullTripIndex = src.checkNullTripIndex;
      dst.timestampBeginCheckNullTripIndex = src.timestampBeginCheckNullTripIndex;
      dst.isNullTripIndex = src.isNullTripIndex;
      dst.timeoutTripIndex = src.timeoutTripIndex;
      dst.timeoutTripImportantIndex = src.timeoutTripImportantIndex;
      dst.isAcceptedIndex = src.isAcceptedIndex;
      dst.isUpdatedTimestampInDriverLocationIndex = src.isUpdatedTimestampInDriverLocationIndex;
      dst.isAppInfoUpdatedIndex = src.isAppInfoUpdatedIndex;
      dst.isAutoAcceptIndex = src.isAutoAcceptIndex;
      dst.infoStatusIndex = src.infoStatusIndex;
      dst.paymentStatusIndex = src.paymentStatusIndex;
      dst.dataCompletedIndex = src.dataCompletedIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and describes the 25 columns this proxy expects.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in k(), and every getter and setter reads its indices from here, so none of them
   * can run before k() without a NullPointerException.
   */
  public TripEntityDriverColumnInfo columnInfo;
  /**
   * Also built in k(): as traced through copyOrUpdate, d ends up holding the realm, b the row and
   * e the flag that copyOrUpdate puts into context.d.
   */
  public n<AppStatus> proxyState;

  public TripEntityDriverRealmProxy() {
    proxyState.a = false;
  }
  @Override
  @SuppressWarnings("cast")
  public void k() {
    // Runs its body once; a second call returns at once and keeps the state the first call built.
    if (proxyState != null) {
      return;
    }
    // Reads the same context object that copyOrUpdate fills (a realm, b row, c column info, d
    // flag, e exclude list), so the caller must have set it for this object first.
    final i0.e.a.c context = (i0.e.a.c) i0.e.a.i.get();
    columnInfo = (TripEntityDriverColumnInfo) context.c;

    proxyState = new n<AppStatus>(this);
    proxyState.d = context.a;
    proxyState.b = context.b;
    proxyState.e = context.d;
    proxyState.a(context.e);
  }

  @Override
  public n<?> e() {
    return proxyState;
  }

  @Override
  public String getTripId() {
    // Every getter follows this pattern: call a() on the realm in proxyState.d, then read the cell
    // of the row in proxyState.b at this field's column index. h is used for STRING columns, g for
    // INTEGER and e for BOOLEAN.
    proxyState.d.a();
    return proxyState.b.h(columnInfo.tripIdIndex);
  }

  @Override
  public String getUserUid() {
    proxyState.d.a();
    return proxyState.b.h(columnInfo.userUidIndex);
  }

  @Override
  public String getRiderUid() {
    proxyState.d.a();
    return proxyState.b.h(columnInfo.riderUidIndex);
  }

  @Override
  public long getTimestamp() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.timestampIndex);
  }

  @Override
  public boolean isNotificationDeleted() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isNotificationDeletedIndex);
  }

  @Override
  public boolean isFinishedFirestore() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isFinishedFirestoreIndex);
  }

  @Override
  public boolean isBillingShowed() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isBillingShowedIndex);
  }

  @Override
  public void setBillingShowed(boolean value) {
    // proxyState.a chooses the path. When true, the value goes straight to the row's table at this
    // column and the row's index. When false, the realm in proxyState.d gets its a() call first
    // and the row's own a() takes the write.
    if (proxyState.a) {
      // the object is still being built: write straight into its table row
      if (!proxyState.e) {
        return;
      }
      final i0.e.d0.q row = proxyState.b;
      // row.b() is the same call hashCode uses to reach the table name, and row.c() is the same
      // value it uses as the row index.
      row.b().a(columnInfo.isBillingShowedIndex, row.c(), value, true);
    } else {
      proxyState.d.a();
      proxyState.b.a(columnInfo.isBillingShowedIndex, value);
    }
  }

  @Override
  public boolean isRatingShowed() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isRatingShowedIndex);
  }

  @Override
  public void setRatingShowed(boolean value) {
    if (proxyState.a) {
      // the object is still being built: write straight into its table row
      if (!proxyState.e) {
        return;
      }
      final i0.e.d0.q row = proxyState.b;
      // Same two paths as setBillingShowed, applied to the rating column.
      row.b().a(columnInfo.isRatingShowedIndex, row.c(), value, true);
    } else {
      proxyState.d.a();
      proxyState.b.a(columnInfo.isRatingShowedIndex, value);
    }
  }

  @Override
  public boolean isFinishedServer() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isFinishedServerIndex);
  }

  @Override
  public long getRetryFinishedServerCount() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.retryFinishedServerCountIndex);
  }

  @Override
  public long getRetryFinishedServerTimestamp() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.retryFinishedServerTimestampIndex);
  }

  @Override
  public boolean isCancelByDriver() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.cancelByDriverIndex);
  }

  @Override
  public int getStateIndex() {
    proxyState.d.a();
    // The column is declared INTEGER but returned as int, and the cast keeps only the low 32 bits,
    // so a stored 4294967297 (2^32 + 1) reads back as 1.
    return (int) proxyState.b.g(columnInfo.stateIndexIndex);
  }

  @Override
  public boolean isCheckNullTrip() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.checkNullTripIndex);
  }

  @Override
  public long getTimestampBeginCheckNullTrip() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.timestampBeginCheckNullTripIndex);
  }

  @Override
  public boolean isNullTrip() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isNullTripIndex);
  }

  @Override
  public boolean isTimeoutTrip() {
    proxyState.d.a();
    // Reads the stored column timeoutDriverAcceptWaiting through the index mapped in the
    // column-info constructor.
    return proxyState.b.e(columnInfo.timeoutTripIndex);
  }

  @Override
  public boolean isTimeoutTripImportant() {
    proxyState.d.a();
    // Reads the stored column timeoutRiderAgreeWaiting, not a column named timeoutTripImportant.
    return proxyState.b.e(columnInfo.timeoutTripImportantIndex);
  }

  @Override
  public boolean isAccepted() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isAcceptedIndex);
  }

  @Override
  public boolean isUpdatedTimestampInDriverLocation() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isUpdatedTimestampInDriverLocationIndex);
  }

  @Override
  public boolean isAppInfoUpdated() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isAppInfoUpdatedIndex);
  }

  @Override
  public boolean isAutoAccept() {
    proxyState.d.a();
    return proxyState.b.e(columnInfo.isAutoAcceptIndex);
  }

  @Override
  public long getInfoStatus() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.infoStatusIndex);
  }

  @Override
  public long getPaymentStatus() {
    proxyState.d.a();
    return proxyState.b.g(columnInfo.paymentStatusIndex);
  }

  @Override
  public String getDataCompleted() {
    proxyState.d.a();
    return proxyState.b.h(columnInfo.dataCompletedIndex);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the table name, 25 columns and a second count of 0, in the same order as the
    // column-info constructor. tripId is the only column with its first two flags true. The last
    // flag is false for exactly the four STRING columns and true for every INTEGER and BOOLEAN
    // one.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("TripEntityDriver", 25, 0);
    builder.a("tripId", RealmFieldType.STRING, true, true, false);
    builder.a("userUid", RealmFieldType.STRING, false, false, false);
    builder.a("riderUid", RealmFieldType.STRING, false, false, false);
    builder.a("timestamp", RealmFieldType.INTEGER, false, false, true);
    builder.a("isNotificationDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isFinishedFirestore", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isBillingShowed", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isRatingShowed", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isFinishedServer", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("retryFinishedServerCount", RealmFieldType.INTEGER, false, false, true);
    builder.a("retryFinishedServerTimestamp", RealmFieldType.INTEGER, false, false, true);
    builder.a("cancelByDriver", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("stateIndex", RealmFieldType.INTEGER, false, false, true);
    builder.a("checkNullTrip", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("timestampBeginCheckNullTrip", RealmFieldType.INTEGER, false, false, true);
    builder.a("isNullTrip", RealmFieldType.BOOLEAN, false, false, true);
    // Stored under this name, although the Java side calls it timeoutTrip; the next column
    // likewise backs timeoutTripImportant.
    builder.a("timeoutDriverAcceptWaiting", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("timeoutRiderAgreeWaiting", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isAccepted", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isUpdatedTimestampInDriverLocation", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isAppInfoUpdated", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isAutoAccept", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("infoStatus", RealmFieldType.INTEGER, false, false, true);
    builder.a("paymentStatus", RealmFieldType.INTEGER, false, false, true);
    builder.a("dataCompleted", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Each call builds a fresh column-info object that resolves all 25 indices again against the
   * given schema.
   */
  public static TripEntityDriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TripEntityDriverColumnInfo(schemaInfo);
  }

  // Copies an unmanaged object into the realm; with update set, an existing row with the same tripId is overwritten.
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static AppStatus copyOrUpdate(i0.e.a realm, TripEntityDriverColumnInfo columnInfo, AppStatus object,
      boolean update, Map<u, i0.e.d0.o> cache, Set<h> flags) {
    // An object that is already a proxy with a realm attached is checked first. Differing b_3
    // values throw IllegalArgumentException. Matching realm strings (c.c_3) mean the object
    // already lives here, so it is returned as is, with no copy.
    if (object instanceof i0.e.d0.o) {
      i0.e.d0.o proxy = (i0.e.d0.o) object;
      if (proxy.e().d != null) {
        i0.e.a otherRealm = proxy.e().d;
        if (otherRealm.b_3 != realm.b_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_3.equals(realm.c.c_3)) {
          return object;
        }
      }
    }
    final i0.e.a.c objectContext = (i0.e.a.c) i0.e.a.i.get();
    // The caller's cache maps each source object to its copy, so an object met twice is copied
    // only once and both references end up on the same row.
    i0.e.d0.o cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppStatus) cachedRealmObject;
    }

    AppStatus realmObject = null;
    if (update) {
      Table table = realm.j.b(AppStatus.class);
      // tripId is the matching key: a null tripId is searched with nativeFindFirstNull, and any
      // other value through table.a.
      long pkColumnIndex = columnInfo.tripIdIndex;
      String primaryKey = object.getTripId();
      long rowIndex;
      if (primaryKey == null) {
        rowIndex = Table.nativeFindFirstNull(table.b, pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKey);
      }
      // -1 means no row matched, so update is switched off and control falls through to the insert
      // branch. For example, update=true with an unseen tripId ends up inserting a new row.
      if (rowIndex == -1L) {
        update = false;
      } else {
        // The context is filled before the proxy is constructed, and objectContext.a() sits in
        // finally so it runs even if construction throws. The proxy is cached before its fields
        // are written below.
        try {
          UncheckedRow row = table.d(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new TripEntityDriverRealmProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Still true only when a row matched. All 25 fields are read from the source and handed to a
    // builder keyed by column index, then builder.b() is called. The object returned is the proxy
    // built above over the existing row, not a new one.
    if (update) {
      Table table = realm.j.b(AppStatus.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.a(columnInfo.tripIdIndex, object.getTripId());
      builder.a(columnInfo.userUidIndex, object.getUserUid());
      builder.a(columnInfo.riderUidIndex, object.getRiderUid());
      builder.a(columnInfo.timestampIndex, Long.valueOf(object.getTimestamp()));
      builder.a(columnInfo.isNotificationDeletedIndex, Boolean.valueOf(object.isNotificationDeleted()));
      builder.a(columnInfo.isFinishedFirestoreIndex, Boolean.valueOf(object.isFinishedFirestore()));
      builder.a(columnInfo.isBillingShowedIndex, Boolean.valueOf(object.isBillingShowed()));
      builder.a(columnInfo.isRatingShowedIndex, Boolean.valueOf(object.isRatingShowed()));
      builder.a(columnInfo.isFinishedServerIndex, Boolean.valueOf(object.isFinishedServer()));
      builder.a(columnInfo.retryFinishedServerCountIndex, Long.valueOf(object.getRetryFinishedServerCount()));
      builder.a(columnInfo.retryFinishedServerTimestampIndex, Long.valueOf(object.getRetryFinishedServerTimestamp()));
      builder.a(columnInfo.cancelByDriverIndex, Boolean.valueOf(object.isCancelByDriver()));
      builder.a(columnInfo.stateIndexIndex, Integer.valueOf(object.getStateIndex()));
      builder.a(columnInfo.checkNullTripIndex, Boolean.valueOf(object.isCheckNullTrip()));
      builder.a(columnInfo.timestampBeginCheckNullTripIndex, Long.valueOf(object.getTimestampBeginCheckNullTrip()));
      builder.a(columnInfo.isNullTripIndex, Boolean.valueOf(object.isNullTrip()));
      builder.a(columnInfo.timeoutTripIndex, Boolean.valueOf(object.isTimeoutTrip()));
      builder.a(columnInfo.timeoutTripImportantIndex, Boolean.valueOf(object.isTimeoutTripImportant()));
      builder.a(columnInfo.isAcceptedIndex, Boolean.valueOf(object.isAccepted()));
      builder.a(columnInfo.isUpdatedTimestampInDriverLocationIndex, Boolean.valueOf(object.isUpdatedTimestampInDriverLocation()));
      builder.a(columnInfo.isAppInfoUpdatedIndex, Boolean.valueOf(object.isAppInfoUpdated()));
      builder.a(columnInfo.isAutoAcceptIndex, Boolean.valueOf(object.isAutoAccept()));
      builder.a(columnInfo.infoStatusIndex, Long.valueOf(object.getInfoStatus()));
      builder.a(columnInfo.paymentStatusIndex, Long.valueOf(object.getPaymentStatus()));
      builder.a(columnInfo.dataCompletedIndex, object.getDataCompleted());
      builder.b();
    } else {
      // Insert branch: a cached copy is reused if present. Otherwise a new row is built from all
      // 25 fields, and builder.a() returns it as an UncheckedRow.
      i0.e.d0.o cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (AppStatus) cachedCopy;
      } else {
        Table table = realm.j.b(AppStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.a(columnInfo.tripIdIndex, object.getTripId());
        builder.a(columnInfo.userUidIndex, object.getUserUid());
        builder.a(columnInfo.riderUidIndex, object.getRiderUid());
        builder.a(columnInfo.timestampIndex, Long.valueOf(object.getTimestamp()));
        builder.a(columnInfo.isNotificationDeletedIndex, Boolean.valueOf(object.isNotificationDeleted()));
        builder.a(columnInfo.isFinishedFirestoreIndex, Boolean.valueOf(object.isFinishedFirestore()));
        builder.a(columnInfo.isBillingShowedIndex, Boolean.valueOf(object.isBillingShowed()));
        builder.a(columnInfo.isRatingShowedIndex, Boolean.valueOf(object.isRatingShowed()));
        builder.a(columnInfo.isFinishedServerIndex, Boolean.valueOf(object.isFinishedServer()));
        builder.a(columnInfo.retryFinishedServerCountIndex, Long.valueOf(object.getRetryFinishedServerCount()));
        builder.a(columnInfo.retryFinishedServerTimestampIndex, Long.valueOf(object.getRetryFinishedServerTimestamp()));
        builder.a(columnInfo.cancelByDriverIndex, Boolean.valueOf(object.isCancelByDriver()));
        builder.a(columnInfo.stateIndexIndex, Integer.valueOf(object.getStateIndex()));
        builder.a(columnInfo.checkNullTripIndex, Boolean.valueOf(object.isCheckNullTrip()));
        builder.a(columnInfo.timestampBeginCheckNullTripIndex, Long.valueOf(object.getTimestampBeginCheckNullTrip()));
        builder.a(columnInfo.isNullTripIndex, Boolean.valueOf(object.isNullTrip()));
        builder.a(columnInfo.timeoutTripIndex, Boolean.valueOf(object.isTimeoutTrip()));
        builder.a(columnInfo.timeoutTripImportantIndex, Boolean.valueOf(object.isTimeoutTripImportant()));
        builder.a(columnInfo.isAcceptedIndex, Boolean.valueOf(object.isAccepted()));
        builder.a(columnInfo.isUpdatedTimestampInDriverLocationIndex, Boolean.valueOf(object.isUpdatedTimestampInDriverLocation()));
        builder.a(columnInfo.isAppInfoUpdatedIndex, Boolean.valueOf(object.isAppInfoUpdated()));
        builder.a(columnInfo.isAutoAcceptIndex, Boolean.valueOf(object.isAutoAccept()));
        builder.a(columnInfo.infoStatusIndex, Long.valueOf(object.getInfoStatus()));
        builder.a(columnInfo.paymentStatusIndex, Long.valueOf(object.getPaymentStatus()));
        builder.a(columnInfo.dataCompletedIndex, object.getDataCompleted());
        UncheckedRow row = builder.a();

        // Unlike the update branch, the new proxy gets its column info from the realm schema for
        // AppStatus (after schema.a()) rather than from the columnInfo parameter.
        final i0.e.a.c newObjectContext = (i0.e.a.c) i0.e.a.i.get();
        z schema = realm.j;
        schema.a();
        i0.e.d0.c newColumnInfo = schema.f.a(AppStatus.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = newColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        realmObject = new TripEntityDriverRealmProxy();
        newObjectContext.a();
        ((Map) cache).put(object, realmObject);
      }
    }
    // Every path that reaches here has assigned a proxy, either over the matched row or over the
    // newly built one.
    return realmObject;
  }

  @Override
  public String toString() {
    // When v.a(this) is false the fixed text is returned without calling any getter.
    if (!v.a(this)) {
      return "Invalid object";
    }
    // Output looks like TripEntityDriver =
    // proxy[{tripId:t1},{userUid:null},...,{dataCompleted:null}]. It has one {name:value} pair per
    // field, comma-separated, in schema order, and uses Java-side names such as timeoutTrip rather
    // than the stored column names.
    StringBuilder stringBuilder = new StringBuilder("TripEntityDriver = proxy[");
    stringBuilder.append("{tripId:");
    // A non-null string getter is called twice here, once for the test and once for the value.
    stringBuilder.append(getTripId() != null ? getTripId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userUid:");
    stringBuilder.append(getUserUid() != null ? getUserUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{riderUid:");
    stringBuilder.append(getRiderUid() != null ? getRiderUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(getTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isNotificationDeleted:");
    stringBuilder.append(isNotificationDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFinishedFirestore:");
    stringBuilder.append(isFinishedFirestore());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isBillingShowed:");
    stringBuilder.append(isBillingShowed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRatingShowed:");
    stringBuilder.append(isRatingShowed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFinishedServer:");
    stringBuilder.append(isFinishedServer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{retryFinishedServerCount:");
    stringBuilder.append(getRetryFinishedServerCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{retryFinishedServerTimestamp:");
    stringBuilder.append(getRetryFinishedServerTimestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancelByDriver:");
    stringBuilder.append(isCancelByDriver());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stateIndex:");
    stringBuilder.append(getStateIndex());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{checkNullTrip:");
    stringBuilder.append(isCheckNullTrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestampBeginCheckNullTrip:");
    stringBuilder.append(getTimestampBeginCheckNullTrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isNullTrip:");
    stringBuilder.append(isNullTrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeoutTrip:");
    stringBuilder.append(isTimeoutTrip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeoutTripImportant:");
    stringBuilder.append(isTimeoutTripImportant());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAccepted:");
    stringBuilder.append(isAccepted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUpdatedTimestampInDriverLocation:");
    stringBuilder.append(isUpdatedTimestampInDriverLocation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAppInfoUpdated:");
    stringBuilder.append(isAppInfoUpdated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAutoAccept:");
    stringBuilder.append(isAutoAccept());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{infoStatus:");
    stringBuilder.append(getInfoStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paymentStatus:");
    stringBuilder.append(getPaymentStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataCompleted:");
    stringBuilder.append(getDataCompleted() != null ? getDataCompleted() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from the same three values that equals compares, so equal proxies always hash alike;
    // field values play no part, so editing a row leaves its hash unchanged.
    String realmName = proxyState.d.c.c_3;
    String tableName = proxyState.b.b().c();
    long rowIndex = proxyState.b.c();

    // The usual 17/31 fold. The row index is reduced to 32 bits by XOR of its halves: row 5
    // contributes 5, and row 2^32 + 5 contributes 1 xor 5 = 4.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // The classes must match exactly, so a plain AppStatus or any other subclass never equals a
    // proxy, even with identical field values.
    if (TripEntityDriverRealmProxy.class != o.getClass()) {
      return false;
    }
    TripEntityDriverRealmProxy aTripEntityDriver = (TripEntityDriverRealmProxy)o;

    // Two proxies are equal only when realm string, table name and row index all match; a null
    // string counts as equal only to another null.
    String path = proxyState.d.c.c_3;
    String otherPath = aTripEntityDriver.proxyState.d.c.c_3;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = proxyState.b.b().c();
    String otherTableName = aTripEntityDriver.proxyState.b.b().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // The row index is compared last, after the two string checks have passed.
    if (proxyState.b.c() != aTripEntityDriver.proxyState.b.c()) {
      return false;
    }

    return true;
  }
}
