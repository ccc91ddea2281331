// Stand-in for androidx.core.content.ContextCompat under its renamed name f0.l.f.a: a(ctx, id) getColor, a(ctx, permission)
// checkSelfPermission, b(ctx, id) getDrawable, b(ctx) getMainExecutor.
package f0.l.f;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public class a extends ContextCompat {
    protected a() {
    }

    public static int a(Context context, int id) {
        return getColor(context, id);
    }

    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static Drawable b(Context context, int id) {
        return getDrawable(context, id);
    }

    public static Executor b(Context context) {
        return getMainExecutor(context);
    }
}
