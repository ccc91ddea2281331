/*
 * Rx mapper that reads the user id from each Step2's data and throws a NullPointerException when
 * it is null. Otherwise it returns UserManager.withTripSetup called with false, the Step2 and that
 * id.
 */
package app.call;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * 将 Step2 连同其用户 id 交给 withTripSetup 处理。
 */
public final class SessionMapper<T, R> implements Function {

    public final UserManager repository;

    public Object apply(Object data) {
        UserManager.Step2 step2 = (UserManager.Step2) data;
        Intrinsics.checkParameterIsNotNull(step2, "it");
        UserManager userManager = repository;
        String id = step2.data.id;
        if (id == null) {
            Intrinsics.throwNpe();
        }
        return UserManager.withTripSetup(userManager, false, step2, id);
    }

    public SessionMapper(UserManager repository) {
        this.repository = repository;
    }
}
