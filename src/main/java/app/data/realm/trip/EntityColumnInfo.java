package app.data.realm.trip;

import app.data.realm.trip.internal.ColumnInfo;

/**
 * Holds ten column indices plus maxColumnIndex. Nothing here sets them, so they stay 0 until
 * assigned elsewhere.
 */
public final class EntityColumnInfo extends ColumnInfo {
    public long columnIndex1;
    public long columnIndex2;
    public long columnIndex3;
    public long columnIndex4;
    public long columnIndex5;
    public long columnIndex6;
    public long columnIndex7;
    public long columnIndex8;
    public long columnIndex9;
    public long columnIndex10;

    public long maxColumnIndex;

    /** The thread's object context under the name the generated proxies read it by (Realm's BaseRealm.objectContext). */
    public static final ThreadLocal<ObjectContext> LOCAL_CONTEXT = ThreadLocal.withInitial(ObjectContext::new);

    /** Realm's object context (the realm, row and column info a proxy is built with) under this name. */
    public static final class ObjectContext extends io.realm.BaseRealm.ObjectContext {
    }

    /**
     * Copies all ten indices and maxColumnIndex. A field added to the class must be added here
     * too, or dst keeps its old value.
     */
    @Override
    public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final EntityColumnInfo src = (EntityColumnInfo) rawSrc;
        final EntityColumnInfo dst = (EntityColumnInfo) rawDst;

        dst.columnIndex1 = src.columnIndex1;
        dst.columnIndex2 = src.columnIndex2;
        dst.columnIndex3 = src.columnIndex3;
        dst.columnIndex4 = src.columnIndex4;
        dst.columnIndex5 = src.columnIndex5;
        dst.columnIndex6 = src.columnIndex6;
        dst.columnIndex7 = src.columnIndex7;
        dst.columnIndex8 = src.columnIndex8;
        dst.columnIndex9 = src.columnIndex9;
        dst.columnIndex10 = src.columnIndex10;

        dst.maxColumnIndex = src.maxColumnIndex;
    }

    /**
     * super(0), and only subclasses or code in this package can create one.
     */
    protected EntityColumnInfo() {
        super(0);
    }
}
