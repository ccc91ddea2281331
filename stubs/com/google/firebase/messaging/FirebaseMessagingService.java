// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase is not served): a service that hands the message of the intent it is started with (action com.google.firebase.MESSAGING_EVENT, extras = the message) to a(message) = onMessageReceived; a(token) = onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** onMessageReceived(message). */
    public void a(g0.h.d.z.b remoteMessage) {
    }

    /** onNewToken(token). */
    public void a(String token) {
    }

    /** Delivers a message as FCM would: builds the intent a run or a test starts this service with. */
    public static Intent messageIntent(android.content.Context context, Class<? extends FirebaseMessagingService> service,
                                       android.os.Bundle message) {
        Intent intent = new Intent(context, service).setAction(ACTION_MESSAGING_EVENT);
        intent.putExtras(message);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                a(intent.getStringExtra(EXTRA_TOKEN));
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                a(new g0.h.d.z.b(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
