package vn.fenradex.android.data;

/**
 * The custom chat message sound of the remote settings: the url of its file, null or empty when
 * the bundled sound is to be used.
 */
public final class MessageSound {
    private final String url;

    public MessageSound(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
