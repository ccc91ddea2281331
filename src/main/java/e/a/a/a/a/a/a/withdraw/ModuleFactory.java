/*
 * Factory whose get() returns a new WithdrawModule on every call. INSTANCE is shared and holds no
 * state.
 */
package e.a.a.a.a.a.a.withdraw;

import e.a.a.a.a.a.a.withdraw.Factory;

public final class ModuleFactory implements Factory {
    public static final ModuleFactory INSTANCE = new ModuleFactory();

    @Override
    public Object get() {
        return new WithdrawBuilder.WithdrawModule();
    }
}
