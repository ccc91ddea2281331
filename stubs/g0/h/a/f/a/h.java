// Shrunk name g0.h.a.f.a.h of com.google.android.youtube.player.YouTubeThumbnailView (the stand-in extends it); h.a = its OnInitializedListener.
package g0.h.a.f.a;

import android.content.Context;
import android.widget.ImageView;

public abstract class h extends ImageView {

    protected h(Context context) {
        super(context);
    }

    /** OnInitializedListener: told whether the thumbnail loader could be made. */
    public interface a {
        default void onInitializationSuccess(h view, com.google.android.youtube.player.YouTubeThumbnailLoader loader) {
        }

        default void onInitializationFailure(h view, com.google.android.youtube.player.YouTubeInitializationResult result) {
        }
    }
}
