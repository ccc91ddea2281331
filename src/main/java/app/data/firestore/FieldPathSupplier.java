/*
 * Builds Firestore FieldPath objects on demand: each of the twenty shared instances carries a
 * fixed index, and invoke switches on it to return the matching top-level path or a path nested
 * under "trace". TraceFieldPaths wraps these instances in its Lazy fields, and cases 4 to 11 touch
 * TraceFieldPaths in return, so the two classes refer to each other.
 */
package app.data.firestore;

import g0.h.d.t.FieldPath;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class FieldPathSupplier extends Lambda implements Function0 {
    /**
     * Field names describe the path returned, not the index order: appVersionPath is index 4 while
     * startNamePath is index 17, and only the index selects the switch case.
     */
    public static final FieldPathSupplier driverLocationPath = new FieldPathSupplier(0);
    public static final FieldPathSupplier driverLocationTimestampPath = new FieldPathSupplier(1);
    public static final FieldPathSupplier endAddressPath = new FieldPathSupplier(2);
    public static final FieldPathSupplier endNamePath = new FieldPathSupplier(3);
    public static final FieldPathSupplier appVersionPath = new FieldPathSupplier(4);
    public static final FieldPathSupplier buildNumberPath = new FieldPathSupplier(5);
    public static final FieldPathSupplier buildTimePath = new FieldPathSupplier(6);
    public static final FieldPathSupplier bundleIdPath = new FieldPathSupplier(7);
    public static final FieldPathSupplier deviceModelPath = new FieldPathSupplier(8);
    public static final FieldPathSupplier deviceNamePath = new FieldPathSupplier(9);
    public static final FieldPathSupplier osVersionPath = new FieldPathSupplier(10);
    public static final FieldPathSupplier platformPath = new FieldPathSupplier(11);
    public static final FieldPathSupplier pickupDistancePath = new FieldPathSupplier(12);
    public static final FieldPathSupplier pickupPolylinePath = new FieldPathSupplier(13);
    public static final FieldPathSupplier pickupTimePath = new FieldPathSupplier(14);
    public static final FieldPathSupplier serviceNamePath = new FieldPathSupplier(15);
    public static final FieldPathSupplier startAddressPath = new FieldPathSupplier(16);
    public static final FieldPathSupplier startNamePath = new FieldPathSupplier(17);
    public static final FieldPathSupplier tripDistancePath = new FieldPathSupplier(18);
    public static final FieldPathSupplier tripPolylinePath = new FieldPathSupplier(19);
    /**
     * Set once by the constructor; only 0 through 19 have a case, and the shared instances cover
     * exactly those values.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Each call builds a new FieldPath through FieldPath.of; nothing in this class caches the
        // result.
        switch (index) {
            case 0:
                return FieldPath.of("driverLocation");
            case 1:
                // Two segments address the nested field timestamp inside the driverLocation map,
                // not a top-level field whose name contains a dot.
                return FieldPath.of("driverLocation", "timestamp");
            case 2:
                return FieldPath.of("endAddress");
            case 3:
                return FieldPath.of("endName");
            case 4: {
                // The discarded call forces TraceFieldPaths to be initialized before the path is
                // built; the "trace" segment here is a separate literal, so it does not follow
                // traceKey if that constant changes.
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "appVersion");
            }
            case 5: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "buildNumber");
            }
            case 6: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "buildTime");
            }
            case 7: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "bundleId");
            }
            case 8: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "deviceModel");
            }
            case 9: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "deviceName");
            }
            case 10: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "osVersion");
            }
            case 11: {
                TraceFieldPaths.INSTANCE.getTraceKey();
                return FieldPath.of("trace", "platform");
            }
            case 12:
                return FieldPath.of("pickupDistance");
            case 13:
                return FieldPath.of("pickupPolyline");
            case 14:
                return FieldPath.of("pickupTime");
            case 15:
                return FieldPath.of("serviceName");
            case 16:
                return FieldPath.of("startAddress");
            case 17:
                return FieldPath.of("startName");
            case 18:
                return FieldPath.of("tripDistance");
            case 19:
                return FieldPath.of("tripPolyline");
            // Any index outside 0 to 19 ends in a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    /**
     * The constructor is public, so more instances can be made, but an index outside 0 to 19 fails
     * only when invoke runs, not here.
     */
    public FieldPathSupplier(int index) {
        super(0);
        this.index = index;
    }
}
