package app.data;

import app.cache.LocalDataSource;

/**
 * Stores whether sign-in codes come from the app's own server; run on the local executor.
 */
public final class SmsCodeRunnable implements Runnable {
    public final LocalDataSource local;
    public final Boolean value;

    public SmsCodeRunnable(LocalDataSource local, Boolean value) {
        this.local = local;
        this.value = value;
    }

    @Override
    public void run() {
        local.setUseInternalSms(value);
    }
}
