package app.data;

import app.cache.LocalDataSource;

/**
 * Stores the new-session flag on the local source; run on its executor.
 */
public final class NewSessionFlagRunnable implements Runnable {
    public final LocalDataSource local;
    public final boolean value;

    public NewSessionFlagRunnable(LocalDataSource local, boolean value) {
        this.local = local;
        this.value = value;
    }

    @Override
    public void run() {
        local.setNewSession(value);
    }
}
