package app.data.model;

public enum PaymentMethod2 {
    /**
     * Codes are distinct powers of two, one bit each.
     */
    CASH(1, "Cash"),
    WALLET(2, "Wallet"),
    MOMO(4, "Momo");

    public final int code;
    /** The code under the name the payment callers read. */
    public final int value;

    PaymentMethod2(int code, String label) {
        this.code = code;
        this.value = code;
    }
}
