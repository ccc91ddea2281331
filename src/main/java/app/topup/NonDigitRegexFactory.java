/*
 * Builds the k0.y.c from the pattern \\D, which AmountTextWatcher applies before it parses the
 * typed amount.
 */
package app.topup;

public final class NonDigitRegexFactory extends k0.t.c.j implements k0.t.b.a<k0.y.c> {
    public static final NonDigitRegexFactory INSTANCE = new NonDigitRegexFactory();

    public NonDigitRegexFactory() {
        super(0);
    }

    @Override
    public k0.y.c invoke() {
        return new k0.y.c("\\D");
    }

}
