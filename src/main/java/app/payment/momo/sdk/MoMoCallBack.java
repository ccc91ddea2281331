package app.payment.momo.sdk;

/**
 * What AppConfiguration.requestMoMoCallBack gives for a MoMo payment request (the MoMo app's
 * answer). The code names only the type; a configuration without the MoMo app gives none.
 */
public interface MoMoCallBack {
}
