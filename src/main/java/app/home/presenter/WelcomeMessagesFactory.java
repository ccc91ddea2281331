/*
 * Each invoke returns what i0.b.d.d.c builds from the five welcome message resource ids, in that
 * order. bindStreams turns each id into text with its context, and only on the first call.
 */
package app.home.presenter;

import app.resources.StringIds;

public final class WelcomeMessagesFactory extends k0.t.c.j implements k0.t.b.a {

    public static final WelcomeMessagesFactory INSTANCE = new WelcomeMessagesFactory();

    public WelcomeMessagesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return i0.b.d.d.c(new Integer[]{Integer.valueOf(StringIds.welcome_message_1), Integer.valueOf(StringIds.welcome_message_2), Integer.valueOf(StringIds.welcome_message_3), Integer.valueOf(StringIds.welcome_message_4), Integer.valueOf(StringIds.welcome_message_5)});
    }
}
