package app.data.topup;

/**
 * A finished MoMo payment as the top-up screen hands it to the completion call: the token the
 * MoMo app returned, the top-up order id and the paying phone number.
 */
public interface MomoPayment {
    String getToken();
}
