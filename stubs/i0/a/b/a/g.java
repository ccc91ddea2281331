// Shrunk name i0.a.b.a.g of io.flutter.embedding.android.FlutterFragment (a(engine) = configureFlutterEngine).
package i0.a.b.a;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;

public class g extends FlutterFragment {

    /** configureFlutterEngine(engine). */
    public void a(i0.a.b.b.a flutterEngine) {
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Unlike FlutterFragment, this never hands the engine to the host activity.
        a((i0.a.b.b.a) flutterEngine);
    }
}
