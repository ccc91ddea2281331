/*
 * Singleton function object whose invoke returns a new empty ArrayList on each call; ChatAdapter
 * builds its messages delegate from INSTANCE.
 */
package chat;

import java.util.ArrayList;

public final class MessagesInitializer extends k0.t.c.j implements k0.t.b.a {
    public static final MessagesInitializer INSTANCE = new MessagesInitializer();

    public MessagesInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
