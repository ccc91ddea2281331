/*
 * Immutable ICE server entry that buildIceServers turns into a PeerConnection.IceServer; toString
 * prints it as urls[username:password].
 */
package com.milatro.call;

public final class IceServerConfig {
    public final String password;
    public final String urls;
    public final String username;

    public IceServerConfig(String urls, String username, String password) {
        this.urls = urls;
        this.username = username;
        this.password = password;
    }

    @Override
    public final String toString() {
        return this.urls + "[" + this.username + ":" + this.password + "]";
    }
}
