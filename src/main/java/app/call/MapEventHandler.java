/*
 * An Rx mapping step that passes each incoming Pair, with the captured UserManager, to
 * UserManager.proceedLogin and emits what that call returns.
 */
package app.call;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class MapEventHandler<T, R> implements Function {
    public final UserManager this$0;

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        return UserManager.proceedLogin(this.this$0, pair);
    }

    public MapEventHandler(UserManager userManager) {
        this.this$0 = userManager;
    }
}
