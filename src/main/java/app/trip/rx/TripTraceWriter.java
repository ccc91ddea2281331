/*
 * Fills a BatchWriter with field updates for a trip's trace document. The path is built from
 * tracePath(tripId) and the m() value of the object returned by g0.d.a.a.a.b. One update is queued
 * for each address, service and trip field that is non-null, and the rest are skipped. When no
 * AppPlatformInfo was given, platform, build and device fields also go to a second path built from
 * Trip, the trip id, Trace and the same m() value.
 */
package app.trip.rx;

import android.os.Build;

import app.data.firestore.BatchWriter;
import app.data.firestore.TripFieldPaths;
import app.data.model.AppPlatformInfo;
import app.data.model.OnlineTripInfo;
import app.data.model.ServiceInfo;
import app.data.model2.GeocodingInfo;

import common.trip.paths.TripTraceExtensionsKt;

import vn.fenradex.android.ui.app.AppConfiguration;

public final class TripTraceWriter<T> implements i0.d.v.e_2 {
    public final String tripId;
    public final GeocodingInfo startAddress;
    public final GeocodingInfo endAddress;
    public final ServiceInfo service;
    public final OnlineTripInfo trip;
    public final AppPlatformInfo trace;
    public final AppConfiguration configuration;

    @Override
    public void accept(Object o) {
        BatchWriter batchWriter = (BatchWriter) o;
        Object[] pathArgs = new Object[2];
        pathArgs[0] = TripTraceExtensionsKt.tracePath(this.tripId);
        g0.h.d.m.q currentUser = g0.d.a.a.a.b("FirebaseAuth.getInstance()");
        // When g0.d.a.a.a.b returns null, the second format argument is null rather than the call
        // failing.
        pathArgs[1] = currentUser != null ? currentUser.m() : null;
        String tracePath = g0.d.a.a.a.a(pathArgs, pathArgs.length, "%s/%s", "java.lang.String.format(format, *args)");

        // Each address is checked once per field, so it can contribute its name, its detail, both
        // or neither.
        if (this.startAddress != null) {
            String cityName = this.startAddress.getName();
            if (cityName != null) {
                batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getStartAddressName(), cityName);
            }
        }
        if (this.startAddress != null) {
            String addressName = this.startAddress.getDetail();
            if (addressName != null) {
                batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getStartAddressDetail(), addressName);
            }
        }
        if (this.endAddress != null) {
            String cityName2 = this.endAddress.getName();
            if (cityName2 != null) {
                batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getEndAddressName(), cityName2);
            }
        }
        if (this.endAddress != null) {
            String addressName2 = this.endAddress.getDetail();
            if (addressName2 != null) {
                batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getEndAddressDetail(), addressName2);
            }
        }
        if (this.service != null) {
            String serviceName = this.service.getName();
            if (serviceName != null) {
                batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getServiceName(), serviceName);
            }
        }
        // trip is read without a null check and must be non-null. Its Numbers are stored as longs,
        // so a distance of 1234.7 is written as 1234.
        Number tripDistance = this.trip.getDistance();
        if (tripDistance != null) {
            long distance = tripDistance.longValue();
            batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getTripDistance(), Long.valueOf(distance));
        }
        String tripPolyline = this.trip.getPolyline();
        if (tripPolyline != null) {
            batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getTripPolyline(), tripPolyline);
        }
        String pickupPolyline = this.trip.getPickupPolyline();
        if (pickupPolyline != null) {
            batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getPickupPolyline(), pickupPolyline);
        }
        Number pickupDuration = this.trip.getPickupTime();
        if (pickupDuration != null) {
            long duration = pickupDuration.longValue();
            batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getPickupTime(), Long.valueOf(duration));
        }
        Number pickupDistance = this.trip.getPickupDistance();
        if (pickupDistance != null) {
            long distance2 = pickupDistance.longValue();
            batchWriter.update(tracePath, TripFieldPaths.INSTANCE.getPickupDistance(), Long.valueOf(distance2));
        }
        // Platform fields are written only when trace is null; when a trace object is given, none
        // of them are written here.
        if (this.trace == null) {
            Object[] infoPathArgs = new Object[2];
            Object[] tripTraceArgs = {"Trip", this.tripId, "Trace"};
            // This path follows the Trip/tripId/Trace pattern plus the m() value, which is not
            // necessarily the same as the tracePath(tripId) path used above.
            infoPathArgs[0] = g0.d.a.a.a.a(tripTraceArgs, tripTraceArgs.length, "%s/%s/%s", "java.lang.String.format(format, *args)");
            g0.h.d.m.q infoUser = g0.d.a.a.a.b("FirebaseAuth.getInstance()");
            infoPathArgs[1] = infoUser != null ? infoUser.m() : null;
            String traceInfoPath = g0.d.a.a.a.a(infoPathArgs, infoPathArgs.length, "%s/%s", "java.lang.String.format(format, *args)");
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraPlatform(), "Android");
            // configuration is used without a check and must be non-null whenever trace is null.
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraAppVersion(), this.configuration.getVersionName());
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraBundleId(), this.configuration.getPackageName());
            // The version code is stored as a Long and the SDK level as a String, so API level 34
            // is written as "34".
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraBuildNumber(), Long.valueOf(this.configuration.getVersionCodeNumber()));
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraBuildTime(), this.configuration.getBuildTime());
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraDeviceModel(), Build.MODEL);
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraDeviceName(), Build.DEVICE);
            batchWriter.update(traceInfoPath, TripFieldPaths.INSTANCE.getExtraOsVersion(), String.valueOf(Build.VERSION.SDK_INT));
        }
    }

    /**
     * Values are captured once, so every accept call writes the same data to whichever writer it
     * receives.
     */
    public TripTraceWriter(String tripId, GeocodingInfo startAddress, GeocodingInfo endAddress, ServiceInfo service, OnlineTripInfo trip, AppPlatformInfo trace, AppConfiguration configuration) {
        this.tripId = tripId;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.service = service;
        this.trip = trip;
        this.trace = trace;
        this.configuration = configuration;
    }
}
