// Shrunk name i0.a.b.b.d.a of io.flutter.embedding.engine.dart.DartExecutor (field d its binary messenger).
package i0.a.b.b.d;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;

public class a extends DartExecutor {

    /** The binary messenger (this executor). */
    public final BinaryMessenger d = this;

    public a() {
    }
}
