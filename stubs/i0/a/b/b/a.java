// Shrunk name i0.a.b.b.a of io.flutter.embedding.engine.FlutterEngine (field c its DartExecutor).
package i0.a.b.b;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public class a extends FlutterEngine {

    /** The Dart executor. */
    public final i0.a.b.b.d.a c;

    public a(Context context) {
        this(context, new i0.a.b.b.d.a());
    }

    private a(Context context, i0.a.b.b.d.a executor) {
        super(context, executor);
        this.c = executor;
    }
}
