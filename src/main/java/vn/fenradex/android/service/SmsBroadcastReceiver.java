/*
 * Pulls a verification code out of an SMS delivered by the SMS Retriever broadcast and pushes it
 * into UserManager's code stream. onReceive drops other broadcasts, injects its fields, checks the
 * retriever status, then extracts the code with codeOf, which applies the CODE pattern.
 */
package vn.fenradex.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.call.UserManager;
import app.trip.rx.Logger2;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import dagger.android.HasAndroidInjector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever's broadcast (started by app.call.SmsRetrieverStarter on the OTP
 * screen) and hands the code in the message to UserManager.getCodeFromSmsRetriever().
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    /** The verification code: the first run of 4 to 8 digits in the message. */
    public static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");

    /** Injected by the app's injector (FenraDexApplicationModule.contributeSmsBroadcastReceiver). */
    public UserManager userManager;
    public Logger2 logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts return here, before injection, so nothing is injected for them.
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status or any non-success code is only logged; no code is emitted for it.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            if (logger != null) {
                logger.logInfo("SmsBroadcastReceiver", "SMS retriever: " + (status != null ? status.getStatusCode() : "no status"));
            }
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        String code = codeOf(message);
        // Only a found code is emitted; a message with no separate run of 4 to 8 digits sends
        // nothing.
        if (code != null) {
            userManager.getCodeFromSmsRetriever().onNext(code);
        }
    }

    /**
     * Returns the first match's digits or null. For example "Your code is 123456." gives "123456",
     * while "Call 0123456789" gives null, because the lookarounds reject any 4 to 8 digit slice of
     * the ten-digit run.
     */
    public static String codeOf(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
