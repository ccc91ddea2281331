/*
 * Stateless Function3 shared through instance. It casts the three combined values to a
 * BaseResponse, a device id string and a Boolean, rejects any null with an exception naming that
 * value, and packs them in that order into a UserManager.LoginInput.
 */
package app.call;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * 登录输入的合并器 — (BaseResponse, deviceId, isCallLoginApi) → LoginInput。
 */
public final class LoginCombiner<T1, T2, T3, R> implements Function3 {

    public static final LoginCombiner instance = new LoginCombiner<>();

    public Object apply(Object aResponse, Object bDeviceId, Object cIsCallLoginApi) {
        BaseResponse response = (BaseResponse) aResponse;
        String deviceIdToken = (String) bDeviceId;
        Boolean isCallLoginApi = (Boolean) cIsCallLoginApi;
        Intrinsics.checkParameterIsNotNull(response, "response");
        Intrinsics.checkParameterIsNotNull(deviceIdToken, "deviceId");
        Intrinsics.checkParameterIsNotNull(isCallLoginApi, "isCallLoginApi");
        return new UserManager.LoginInput(response, deviceIdToken, isCallLoginApi);
    }
}
