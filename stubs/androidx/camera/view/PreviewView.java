// Stand-in for androidx.camera (not served here): PreviewView, the view a camera preview shows on. There is no camera here:
// it shows a dark frame with the name of the bound camera. Renamed inner name: c (ScaleType).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    /** ScaleType under its renamed name. */
    public enum c { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String scaleType = ScaleType.FILL_CENTER.name();
    private CameraSelector camera;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType.name();
    }

    public void setScaleType(c scaleType) {
        this.scaleType = scaleType.name();
    }

    public ScaleType getScaleType() {
        return ScaleType.valueOf(scaleType);
    }

    public Preview.SurfaceProvider createSurfaceProvider(Object cameraInfo) {
        return selector -> {
            camera = selector;
            postInvalidate();
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(camera != null ? Color.rgb(40, 40, 40) : Color.BLACK);
        if (camera != null) {
            paint.setColor(Color.LTGRAY);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            String text = camera.getLensFacing() == CameraSelector.LENS_FACING_BACK ? "back camera" : "front camera";
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, getHeight() / 2f, paint);
        }
    }
}
