package app.payment.momo.sdk;

/**
 * What AppConfiguration.requestMoMoCallBack gives for a MoMo payment request: whether it reached
 * the MoMo app (a MomoPayment.MomoResultCode); the MoMo app's answer comes to the activity's result.
 */
public interface MoMoCallBack {
}
