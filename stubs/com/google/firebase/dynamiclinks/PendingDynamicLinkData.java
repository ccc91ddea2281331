// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (Firebase is not served).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;
    private final long clickTimestamp;

    protected PendingDynamicLinkData(Uri link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    public Uri getLink() {
        return link;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    /**
     * Fixed at 0 here; Firebase returns the minimum app version the link carries.
     */
    public int getMinimumAppVersion() {
        return 0;
    }
}
