package app.call;

/**
 * The phone sign-in session under the name UserManager and the SMS retry use: its credential is
 * the resend token of the last code sent.
 */
public final class KeyOwner extends PhoneAuthSession {
    public KeyOwner(Object owner) {
        super(owner);
    }
}
