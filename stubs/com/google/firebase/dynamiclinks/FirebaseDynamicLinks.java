// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (Firebase is not served): hands over the link of the intent it is given (its data, or a "link" parameter of it).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new g0.h.d.q.a();

    protected FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The link data of the intent: none when it carries no link. */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h getDynamicLink(Intent intent) {
        g0.h.a.c.q.h<PendingDynamicLinkData> task = new g0.h.a.c.q.h<>();
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            task.trySetResult(null);
            return task;
        }
        Uri link = data;
        String deep = data.isHierarchical() ? data.getQueryParameter("link") : null;
        if (deep != null) {
            link = Uri.parse(deep);
        }
        task.trySetResult(new g0.h.d.q.b(link, System.currentTimeMillis()));
        return task;
    }
}
