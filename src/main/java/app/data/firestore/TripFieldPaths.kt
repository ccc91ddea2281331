/*
 * Gives the trace writers one name per trace field path: each property is a getter that asks
 * TraceFieldPaths.INSTANCE on every read, so this object stores nothing and returns whatever that
 * getter yields at the time.
 */
package app.data.firestore

import g0.h.d.t.FieldPath

/**
 * The field paths of a trip's trace document, under the names the trace writers use; the paths
 * themselves are made once in TraceFieldPaths.
 */
object TripFieldPaths {
    @JvmStatic val driverLocation: FieldPath get() = TraceFieldPaths.INSTANCE.getDriverLocation2()
    /**
     * Each property maps to the TraceFieldPaths getter of the same name plus the suffix 2, so a
     * new path here needs its getter there first.
     */
    val startAddressName: FieldPath get() = TraceFieldPaths.INSTANCE.getStartAddressName2()
    val startAddressDetail: FieldPath get() = TraceFieldPaths.INSTANCE.getStartAddressDetail2()
    val endAddressName: FieldPath get() = TraceFieldPaths.INSTANCE.getEndAddressName2()
    val endAddressDetail: FieldPath get() = TraceFieldPaths.INSTANCE.getEndAddressDetail2()
    val serviceName: FieldPath get() = TraceFieldPaths.INSTANCE.getServiceName2()
    val tripDistance: FieldPath get() = TraceFieldPaths.INSTANCE.getTripDistance2()
    val tripPolyline: FieldPath get() = TraceFieldPaths.INSTANCE.getTripPolyline2()
    val pickupPolyline: FieldPath get() = TraceFieldPaths.INSTANCE.getPickupPolyline2()
    val pickupTime: FieldPath get() = TraceFieldPaths.INSTANCE.getPickupTime2()
    val pickupDistance: FieldPath get() = TraceFieldPaths.INSTANCE.getPickupDistance2()
    val extraPlatform: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraPlatform2()
    val extraAppVersion: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraAppVersion2()
    val extraBundleId: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraBundleId2()
    val extraBuildNumber: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraBuildNumber2()
    val extraBuildTime: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraBuildTime2()
    val extraDeviceModel: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraDeviceModel2()
    val extraDeviceName: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraDeviceName2()
    val extraOsVersion: FieldPath get() = TraceFieldPaths.INSTANCE.getExtraOsVersion2()
}
