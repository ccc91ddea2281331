/*
 * Called with no arguments, this reads the current ValuePair from the ChatManager's room-id
 * subject and calls navigateToMain when i0.b.d.d.d gives a non-null result for the room id.
 */
package app.call;

import app.trip.rx.ValuePair;

public final class RoomIdCheck extends k0.t.c.j implements k0.t.b.a {
    public final ChatManager chatManager;

    public RoomIdCheck(ChatManager chatManager, int index) {
        super(0);
        this.chatManager = chatManager;
    }

    @Override
    public Object invoke() {
        i0.d.z.a subject = ChatManager.getRoomIdSubject(this.chatManager);
        k0.t.c.i.a(subject, "roomIdSubject");
        ValuePair pair = (ValuePair) subject.o();
        // With no current pair, null is passed to i0.b.d.d.d.
        if (i0.b.d.d.d(pair != null ? (String) pair.first : null) != null) {
            this.chatManager.navigateToMain();
        }
        return kotlin.Unit.INSTANCE;
    }
}
