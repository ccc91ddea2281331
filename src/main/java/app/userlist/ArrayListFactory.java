/*
 * Zero-argument function whose invoke returns a new empty ArrayList on each call; UserListAdapter
 * seeds its item-list delegate with INSTANCE.
 */
package app.userlist;

import java.util.ArrayList;

public final class ArrayListFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
