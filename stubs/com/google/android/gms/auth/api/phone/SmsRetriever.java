// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (Play services are not served): delivers the SMS a run gives it as the SMS_RETRIEVED broadcast.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    static volatile boolean started;

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new g0.h.a.c.i.b.i(context);
    }

    /** Broadcasts the message to the app (as Play services do once the retriever was started). */
    public static void deliver(Context context, String message) {
        Intent intent = new Intent(SMS_RETRIEVED_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(EXTRA_SMS_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
