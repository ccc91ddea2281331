/*
 * Returns a new PaymentVerifier on every get(), so no two callers receive the same instance
 * through it.
 */
package app.verifyprofile;

import h0.d.d;

public final class PaymentVerifierProvider implements d{
    public static final PaymentVerifierProvider instance = new PaymentVerifierProvider();

    @Override
    public Object get() {
        return new PaymentVerifier();
    }
}
