package com.milatro.listener;

import com.milatro.exception.MilatroError;

/**
 * Result of one SDK request (hold, DTMF, push token, transfer...).
 */
public interface StatusListener {
    void onSuccess();

    void onError(MilatroError error);
}
