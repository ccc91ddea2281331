// Stand-in for io.reactivex.functions.Action under the name app.otpverify.Action: the doFinally actions of the OTP screen.
package app.otpverify;

public interface Action extends io.reactivex.functions.Action {
}
