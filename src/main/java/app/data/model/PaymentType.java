package app.data.model;

public enum PaymentType {
    /**
     * Codes are distinct powers of two, so each takes its own bit.
     */
    CREDIT(1),
    CREDIT_PENDING(2),
    CASH(4),
    CASH_PENDING(8);

    public final int code;

    PaymentType(int code) {
        this.code = code;
    }
}
