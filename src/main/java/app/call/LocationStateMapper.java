/*
 * An Rx mapping step in the login flow. It pairs each incoming LoginInput with a UserManagerData
 * built from the captured step's userUid and token plus the data of the input's response.
 */
package app.call;

import app.booking.map.UserManagerData;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class LocationStateMapper<T, R> implements Function {
    public final UserManager.Step1 $input;

    @Override
    public Object apply(Object o) {
        UserManager.LoginInput loginInput = (UserManager.LoginInput) o;
        UserManager.Step1 dependencies = this.$input;
        return new Pair<>(loginInput, new UserManagerData(dependencies.userUid, dependencies.token, loginInput.response.getData()));
    }

    public LocationStateMapper(UserManager.Step1 dependencies) {
        this.$input = dependencies;
    }
}
