/*
 * Supplies a RecyclerView list of chat messages kept in an ArrayList reached through a property
 * delegate. Each position's view type is itself a layout resource. It is the right-hand layout
 * when the sender is set and its TripChat check reports the message as from the other party, and
 * the left-hand layout otherwise. The holder method inflates that type directly, and the binding
 * method recomputes it to choose which content TextView to fill. DiffCallback holds an old and a
 * new message list and answers both of its position-pair checks the same way.
 */
package chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;

import app.resources.ViewIds;

import app.booking.map.LocationProvider;

import app.booking.map.TripChat;

import app.data.chat.ChatMessage;

import app.dialog.queue.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class ChatAdapter extends RecyclerView.g {
    /**
     * Filled once in the static block with the single entry describing the messages property.
     */
    public static final k0.w.h[] $$delegatedProperties;
    /**
     * Built around MessagesInitializer, whose invoke returns a new empty ArrayList, so the message
     * list starts empty.
     */
    public final k0.d messagesDelegate = i0.b.d.d.a(MessagesInitializer.INSTANCE);
    /**
     * May stay null, in which case every row uses the left layout; when set it must be a TripChat,
     * because b(int) casts it to one.
     */
    public LocationProvider sender;

    /**
     * Casts the delegate's value to ArrayList and returns that list itself, which the adapter
     * reads from for both counting and binding.
     */
    public final ArrayList<ChatMessage> getMessages() {
        return (ArrayList) this.messagesDelegate.getValue();
    }

    /**
     * Returns a layout id that doubles as the view type. For example, with sender set and
     * isFromOther true for message 3, position 3 gets chat_view_item_message_right; with sender
     * null, every position gets chat_view_item_message_left.
     */
    @Override
    public int b(int position) {
        LocationProvider sender = this.sender;
        if (sender != null && ((TripChat) sender).isFromOther(getMessages().get(position))) {
            return LayoutResources.chat_view_item_message_right;
        }
        return LayoutResources.chat_view_item_message_left;
    }

    /**
     * An empty message list yields zero rows.
     */
    @Override
    public int a() {
        return getMessages().size();
    }

    /**
     * Inflating viewType as a layout only works because b(int) returns layout resources as view
     * types; passing false keeps the new row out of parent so the list can attach it itself.
     */
    @Override
    public RecyclerView.d0 b(ViewGroup parent, int viewType) {
        if (parent != null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            k0.t.c.i.a(view, "LayoutInflater\n         \u2026(viewType, parent, false)");
            return new ItemViewHolder(view);
        }
        k0.t.c.i.a("parent");
        throw null;
    }

    /**
     * The holder is cast to ItemViewHolder, so any other holder type fails with a
     * ClassCastException. The type is recomputed here rather than read from the holder; a value
     * matching neither layout leaves the row unchanged.
     */
    @Override
    public void b(RecyclerView.d0 holder, int position) {
        RecyclerView.d0 itemHolder = (ItemViewHolder) holder;
        if (itemHolder != null) {
            int viewType = b(position);
            View view = itemHolder.a_4;
            k0.t.c.i.a(view, "holder.itemView");
            if (viewType == LayoutResources.chat_view_item_message_right) {
                TextView textView = (TextView) view.findViewById(ViewIds.chatMessageContentRight);
                k0.t.c.i.a(textView, "view.chatMessageContentRight");
                textView.setText(getMessages().get(position).getContent());
            } else if (viewType == LayoutResources.chat_view_item_message_left) {
                TextView textView2 = (TextView) view.findViewById(ViewIds.chatMessageContentLeft);
                k0.t.c.i.a(textView2, "view.chatMessageContentLeft");
                textView2.setText(getMessages().get(position).getContent());
            }
        } else {
            k0.t.c.i.a("holder");
            throw null;
        }
    }

    /**
     * c() reports the old list's size and b() the new list's size; both lists are kept as the
     * given references, not copied.
     */
    public static final class DiffCallback extends f0.w.d.j.b {
        public final List<ChatMessage> newItems;
        public final List<ChatMessage> oldItems;

        public DiffCallback(List<ChatMessage> oldItems, List<ChatMessage> newItems) {
            if (oldItems != null) {
                if (newItems != null) {
                    this.oldItems = oldItems;
                    this.newItems = newItems;
                    return;
                }
                k0.t.c.i.a("newItems");
                throw null;
            }
            k0.t.c.i.a("oldItems");
            throw null;
        }

        @Override
        public int c() {
            return this.oldItems.size();
        }

        @Override
        public int b() {
            return this.newItems.size();
        }

        @Override
        public boolean a(int oldItemPosition, int newItemPosition) {
            return k0.t.c.i.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override
        public boolean b(int oldItemPosition, int newItemPosition) {
            return k0.t.c.i.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }
    }

    static {
        // Describes the messages property by its name and the getMessages signature before it is
        // stored in $$delegatedProperties.
        k0.t.c.q messagesProperty = new k0.t.c.q(k0.t.c.v.a(ChatAdapter.class), "messages", "getMessages()Ljava/util/ArrayList;");
        k0.t.c.v.a.a(messagesProperty);
        $$delegatedProperties = new k0.w.h[]{messagesProperty};
    }
}
