/*
 * A no-argument function object whose invoke() builds a new MediaPlayer from the stored Context
 * and Uri.
 */
package app.location;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class ContextUriPlayerProvider extends k0.t.c.j implements k0.t.b.a {
    public final Context context;
    public final Uri uri;
    public ContextUriPlayerProvider(Context context, Uri uri) {
        super(0);
        this.context = context;
        this.uri = uri;
    }

    @Override // k0.t.b.a
    public Object invoke() {
        // MediaPlayer.create returns an already prepared player, or null on failure; each call
        // makes a fresh one.
        MediaPlayer player = MediaPlayer.create(this.context, this.uri);
        k0.t.c.i.a((Object) player, "MediaPlayer.create(context, soundUri)");
        return player;
    }
}
