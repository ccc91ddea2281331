package app.data.model;

public enum PaymentMethod2 {
    /**
     * Codes are distinct powers of two, one bit each.
     */
    CASH(1, "Cash"),
    WALLET(2, "Wallet"),
    MOMO(4, "Momo");

    public final int code;

    PaymentMethod2(int code, String label) {
        this.code = code;
    }
}
