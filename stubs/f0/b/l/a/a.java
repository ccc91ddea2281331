// Stand-in for androidx.appcompat.content.res.AppCompatResources under its renamed name f0.b.l.a.a (b = getDrawable).
package f0.b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public class a extends AppCompatResources {
    protected a() {
    }

    public static Drawable b(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
