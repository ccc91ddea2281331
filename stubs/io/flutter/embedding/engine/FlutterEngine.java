// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter is not served): an engine with no Dart VM, holding its executor's channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final Context context;
    private final DartExecutor dartExecutor;

    public FlutterEngine(Context context) {
        this(context, new i0.a.b.b.d.a());
    }

    protected FlutterEngine(Context context, DartExecutor dartExecutor) {
        this.context = context;
        this.dartExecutor = dartExecutor;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
    }
}
