/*
 * Holds Firestore field paths as shared Lazy fields, each built from one FieldPathSupplier
 * instance, with getters that cast each Lazy's value to FieldPath. The static block first fills an
 * array of twenty property references, then assigns INSTANCE, then the Lazy fields; the
 * FieldPathSupplier cases for trace paths read INSTANCE back, so the two classes depend on each
 * other's initialization. Fields named extra* resolve to paths under the "trace" map, while the
 * rest are top-level fields.
 */
package app.data.firestore;

import g0.h.d.t.FieldPath;
import k0.Lazy;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;
import k0.w.KProperty;

public final class TraceFieldPaths {
    /**
     * Twenty references in the order the static block fills them; slot 0 names
     * driverLocationTimestamp, which has no Lazy field or getter here, and slots 1 to 19 follow
     * the declaration order of the Lazy fields below.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Single shared instance; every field is static, so the getters return the same paths through
     * any reference.
     */
    public static final TraceFieldPaths INSTANCE;
    /**
     * Despite the names, startAddressName is built from startNamePath ("startName") and
     * startAddressDetail from startAddressPath ("startAddress"); the end pair maps the same way to
     * "endName" and "endAddress".
     */
    public static final Lazy startAddressName;
    public static final Lazy startAddressDetail;
    public static final Lazy endAddressName;
    public static final Lazy endAddressDetail;
    public static final Lazy serviceName;
    public static final Lazy tripDistance;
    public static final Lazy tripPolyline;
    public static final Lazy pickupPolyline;
    public static final Lazy pickupTime;
    public static final Lazy pickupDistance;
    /**
     * Resolves to the whole top-level driverLocation field rather than any segment nested inside
     * it.
     */
    public static final Lazy driverLocation;
    /**
     * getTraceKey returns this value, but the extra* paths take their "trace" segment from a
     * separate literal in FieldPathSupplier, so the two must be kept equal by hand.
     */
    public static final String traceKey = "trace";
    /**
     * Each of the eight extra* fields resolves to a two-segment path, "trace" followed by a name:
     * extraPlatform gives trace.platform and extraOsVersion gives trace.osVersion.
     */
    public static final Lazy extraPlatform;
    public static final Lazy extraAppVersion;
    public static final Lazy extraBundleId;
    public static final Lazy extraBuildNumber;
    public static final Lazy extraBuildTime;
    public static final Lazy extraDeviceModel;
    public static final Lazy extraDeviceName;
    public static final Lazy extraOsVersion;

    static {
        // Property metadata for the lazily created field paths
        KProperty[] properties = new KProperty[20];
        // Each reference pairs a property name with a getter descriptor whose return type is
        // com.google.firebase.firestore.FieldPath, and is passed to Reflection.a.a before it is
        // stored in its slot.
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "driverLocationTimestamp",
                "getDriverLocationTimestamp()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[0] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "startAddressName",
                "getStartAddressName()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[1] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "startAddressDetail",
                "getStartAddressDetail()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[2] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "endAddressName",
                "getEndAddressName()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[3] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "endAddressDetail",
                "getEndAddressDetail()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[4] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "serviceName",
                "getServiceName()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[5] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "tripDistance",
                "getTripDistance()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[6] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "tripPolyline",
                "getTripPolyline()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[7] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "pickupPolyline",
                "getPickupPolyline()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[8] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "pickupTime",
                "getPickupTime()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[9] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "pickupDistance",
                "getPickupDistance()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[10] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "driverLocation",
                "getDriverLocation()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[11] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraPlatform",
                "getExtraPlatform()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[12] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraAppVersion",
                "getExtraAppVersion()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[13] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraBundleId",
                "getExtraBundleId()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[14] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraBuildNumber",
                "getExtraBuildNumber()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[15] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraBuildTime",
                "getExtraBuildTime()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[16] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraDeviceModel",
                "getExtraDeviceModel()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[17] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraDeviceName",
                "getExtraDeviceName()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[18] = reference;
        reference = new PropertyReference1Impl(Reflection.a(TraceFieldPaths.class), "extraOsVersion",
                "getExtraOsVersion()Lcom/google/firebase/firestore/FieldPath;");
        Reflection.a.a(reference);
        properties[19] = reference;
        // The array is assigned only after all twenty slots are filled.
        delegatedProperties = properties;
        // INSTANCE is set before any Lazy field, so if a trace-path supplier's invoke runs during
        // this block it reads a non-null instance.
        INSTANCE = new TraceFieldPaths();
        // The driver location timestamp path is created but never stored
        i0.b.d.d.a(FieldPathSupplier.driverLocationTimestampPath);
        // Each Lazy comes from passing one shared FieldPathSupplier to i0.b.d.d.a; the supplier's
        // index, not the field name, decides which path the getter later returns.
        startAddressName = i0.b.d.d.a(FieldPathSupplier.startNamePath);
        startAddressDetail = i0.b.d.d.a(FieldPathSupplier.startAddressPath);
        endAddressName = i0.b.d.d.a(FieldPathSupplier.endNamePath);
        endAddressDetail = i0.b.d.d.a(FieldPathSupplier.endAddressPath);
        serviceName = i0.b.d.d.a(FieldPathSupplier.serviceNamePath);
        tripDistance = i0.b.d.d.a(FieldPathSupplier.tripDistancePath);
        tripPolyline = i0.b.d.d.a(FieldPathSupplier.tripPolylinePath);
        pickupPolyline = i0.b.d.d.a(FieldPathSupplier.pickupPolylinePath);
        pickupTime = i0.b.d.d.a(FieldPathSupplier.pickupTimePath);
        pickupDistance = i0.b.d.d.a(FieldPathSupplier.pickupDistancePath);
        driverLocation = i0.b.d.d.a(FieldPathSupplier.driverLocationPath);
        // From here the extra* fields take the suppliers whose invoke touches
        // TraceFieldPaths.INSTANCE before building a "trace" path.
        extraPlatform = i0.b.d.d.a(FieldPathSupplier.platformPath);
        extraAppVersion = i0.b.d.d.a(FieldPathSupplier.appVersionPath);
        extraBundleId = i0.b.d.d.a(FieldPathSupplier.bundleIdPath);
        extraBuildNumber = i0.b.d.d.a(FieldPathSupplier.buildNumberPath);
        extraBuildTime = i0.b.d.d.a(FieldPathSupplier.buildTimePath);
        extraDeviceModel = i0.b.d.d.a(FieldPathSupplier.deviceModelPath);
        extraDeviceName = i0.b.d.d.a(FieldPathSupplier.deviceNamePath);
        extraOsVersion = i0.b.d.d.a(FieldPathSupplier.osVersionPath);
    }

    /**
     * Returns the driverLocation Lazy's value cast to FieldPath; every getter below except
     * getTraceKey follows this same pattern.
     */
    public final FieldPath getDriverLocation2() {
        return (FieldPath) driverLocation.getValue();
    }

    /**
     * Yields the top-level "endAddress" path, since endAddressDetail wraps endAddressPath.
     */
    public final FieldPath getEndAddressDetail2() {
        return (FieldPath) endAddressDetail.getValue();
    }

    /**
     * Yields the top-level "endName" path, since endAddressName wraps endNamePath.
     */
    public final FieldPath getEndAddressName2() {
        return (FieldPath) endAddressName.getValue();
    }

    /**
     * Yields trace.appVersion, from the supplier with index 4.
     */
    public final FieldPath getExtraAppVersion2() {
        return (FieldPath) extraAppVersion.getValue();
    }

    /**
     * Yields trace.buildNumber, from the supplier with index 5.
     */
    public final FieldPath getExtraBuildNumber2() {
        return (FieldPath) extraBuildNumber.getValue();
    }

    public final FieldPath getExtraBuildTime2() {
        return (FieldPath) extraBuildTime.getValue();
    }

    public final FieldPath getExtraBundleId2() {
        return (FieldPath) extraBundleId.getValue();
    }

    public final FieldPath getExtraDeviceModel2() {
        return (FieldPath) extraDeviceModel.getValue();
    }

    public final FieldPath getExtraDeviceName2() {
        return (FieldPath) extraDeviceName.getValue();
    }

    /**
     * Yields trace.osVersion, from the supplier with index 10.
     */
    public final FieldPath getExtraOsVersion2() {
        return (FieldPath) extraOsVersion.getValue();
    }

    /**
     * Yields trace.platform, from the supplier with index 11.
     */
    public final FieldPath getExtraPlatform2() {
        return (FieldPath) extraPlatform.getValue();
    }

    /**
     * Returns the constant "trace"; FieldPathSupplier calls this only to reach INSTANCE and
     * ignores the value.
     */
    public final String getTraceKey() {
        return traceKey;
    }

    /**
     * Yields the top-level "pickupDistance" path, from the supplier with index 12.
     */
    public final FieldPath getPickupDistance2() {
        return (FieldPath) pickupDistance.getValue();
    }

    public final FieldPath getPickupPolyline2() {
        return (FieldPath) pickupPolyline.getValue();
    }

    public final FieldPath getPickupTime2() {
        return (FieldPath) pickupTime.getValue();
    }

    public final FieldPath getServiceName2() {
        return (FieldPath) serviceName.getValue();
    }

    /**
     * Yields the top-level "startAddress" path, since startAddressDetail wraps startAddressPath.
     */
    public final FieldPath getStartAddressDetail2() {
        return (FieldPath) startAddressDetail.getValue();
    }

    /**
     * Yields the top-level "startName" path, since startAddressName wraps startNamePath.
     */
    public final FieldPath getStartAddressName2() {
        return (FieldPath) startAddressName.getValue();
    }

    public final FieldPath getTripDistance2() {
        return (FieldPath) tripDistance.getValue();
    }

    public final FieldPath getTripPolyline2() {
        return (FieldPath) tripPolyline.getValue();
    }
}
