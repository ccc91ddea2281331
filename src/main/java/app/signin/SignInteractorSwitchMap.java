/*
 * Maps SignEvent ordinals to switch cases; handleEvent treats case 1 as SubmitPhoneNumber, and
 * unmapped entries stay 0.
 */
package app.signin;

public final class SignInteractorSwitchMap {
    public static final int[] $SwitchMap$e$a$a$a$a$a$a$e0$e_2$a = new int[SignInteractor.SignEvent.values().length];

    static {
        $SwitchMap$e$a$a$a$a$a$a$e0$e_2$a[SignInteractor.SignEvent.SubmitPhoneNumber.ordinal()] = 1;
    }
}
