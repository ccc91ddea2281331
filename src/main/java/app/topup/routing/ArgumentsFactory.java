/*
 * Supplies a new TopUpArguments on every get() call, shared through the single INSTANCE constant.
 */
package app.topup.routing;

import dagger.internal.Factory;

public final class ArgumentsFactory implements Factory<TopUpModule.TopUpArguments> {
    public static final ArgumentsFactory INSTANCE = new ArgumentsFactory();

    @Override
    public TopUpModule.TopUpArguments get() {
        return new TopUpModule.TopUpArguments();
    }
}
