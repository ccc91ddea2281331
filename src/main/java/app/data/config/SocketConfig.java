package app.data.config;

/**
 * Where the trip sync socket connects: the app's configured server address.
 */
public final class SocketConfig {
    public final String url;

    public SocketConfig(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
