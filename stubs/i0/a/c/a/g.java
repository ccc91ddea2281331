// Shrunk name i0.a.c.a.g of io.flutter.plugin.common.MethodChannel (a(handler) = setMethodCallHandler; g.b handler, g.c result).
package i0.a.c.a;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class g extends MethodChannel {

    public g(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    /** setMethodCallHandler(handler). */
    public void a(b handler) {
        setMethodCallHandler(handler == null ? null : (call, result) -> handler.a(
                call instanceof f ? (f) call : new f(call.method, call.arguments),
                result instanceof c ? (c) result : new c() {
                    @Override
                    public void a(Object value) {
                        result.success(value);
                    }

                    @Override
                    public void a(String code, String message, Object details) {
                        result.error(code, message, details);
                    }

                    @Override
                    public void a() {
                        result.notImplemented();
                    }
                }));
    }

    /** MethodCallHandler (onMethodCall a(call, result)). */
    public interface b {
        void a(f call, c result);
    }

    /** Result (a(value) success, a(code, message, details) error, a() notImplemented). */
    public interface c extends MethodChannel.Result {
        void a(Object value);

        void a(String code, String message, Object details);

        void a();

        @Override
        default void success(Object value) {
            a(value);
        }

        @Override
        default void error(String code, String message, Object details) {
            a(code, message, details);
        }

        @Override
        default void notImplemented() {
            a();
        }
    }
}
