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

    /**
     * The id of the payment method that pays from this balance: cash for the cash balances, the
     * wallet for the credit ones.
     */
    public int getId() {
        return this == CASH || this == CASH_PENDING ? PaymentMethod2.CASH.code : PaymentMethod2.WALLET.code;
    }
}
