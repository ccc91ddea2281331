// Stand-in for androidx.appcompat (not served here): AppCompatImageView, the platform ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import androidx.core.content.res.AttrValues;

public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context) {
        this(context, null);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // app:srcCompat is the AppCompat name of android:src
        int src = AttrValues.resourceId(attrs, "srcCompat");
        if (src != 0) setImageResource(src);
    }
}
