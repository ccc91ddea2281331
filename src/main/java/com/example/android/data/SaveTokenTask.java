package com.example.android.data;

import app.cache.LocalDataSource;

/**
 * Marks the messaging token as sent to the server (run on the local source's executor once
 * user/set_messaging_token answered), so the bottom bar does not send it again.
 */
public final class SaveTokenTask implements Runnable {
    public final LocalDataSource localSource;
    public final String token;

    public SaveTokenTask(LocalDataSource localSource, String token) {
        this.localSource = localSource;
        this.token = token;
    }

    @Override
    public void run() {
        LocalDataSource.Companion.setFcmTokenSentFor(localSource, token);
    }
}
