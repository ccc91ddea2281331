// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase is not served): one id and one messaging token per process (o() getInstance, b() getInstanceId).
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * A new random id is made each time the process starts, unlike Firebase, which keeps the id
     * across app restarts.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
    private final String token = id + ":APA91b" + UUID.randomUUID().toString().replace("-", "");

    protected FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** getInstance(). */
    public static FirebaseInstanceId o() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h getInstanceId() {
        g0.h.a.c.q.h<InstanceIdResult> task = new g0.h.a.c.q.h<>();
        task.trySetResult(new g0.h.d.v.d(id, token));
        return task;
    }

    /** getInstanceId(). */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h b() {
        return getInstanceId();
    }
}
