// Shrunk name i0.a.c.a.f of io.flutter.plugin.common.MethodCall (field a the method, a(key) an argument).
package i0.a.c.a;

import io.flutter.plugin.common.MethodCall;

public class f extends MethodCall {

    /** The method name. */
    public final String a;

    public f(String method, Object arguments) {
        super(method, arguments);
        this.a = method;
    }

    /** argument(key). */
    public <T> T a(String key) {
        return argument(key);
    }
}
