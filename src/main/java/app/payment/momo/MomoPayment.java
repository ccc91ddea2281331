/*
 * Holds payment SDK settings and the enums for target, environment, action and result codes.
 */
package app.payment.momo;

public class MomoPayment {

	public static MomoPayment INSTANCE;
	public String packageName = "";
	public String sdkName = "";
	public int retryCount = 0;

	/**
	 * MAP selects one package id and any other target selects the other. The choice is also stored
	 * in packageName, and a null target throws from equals.
	 */
	public String packageNameFor(Enum momoTarget) {
		if (momoTarget.equals(MomoTarget.MAP)) {
			this.packageName = "com.android.momo.SDK";
		} else {
			this.packageName = "com.android.momo.PAYMENT";
		}
		return this.packageName;
	}

	public enum MomoResultCode implements app.payment.momo.sdk.MoMoCallBack {
		Success,
		ActionInvalid,
		ActionTypeInvalid,
		ActionAndTypeIsNotCompatible,
		DataInvalid,
		AppNotFound
	}

	public enum MomoEnvironment {
		DEBUG, DEVELOPMENT, PRODUCTION
	}

	public enum MomoTarget {
		MAP, PAYMENT
	}

	public enum MomoAction {
		GET_TOKEN, LINK
	}
}
