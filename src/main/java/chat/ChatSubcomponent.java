/*
 * Subcomponent type for ChatComponent with a nested Builder type; it declares no methods of its
 * own.
 */
package chat;

public interface ChatSubcomponent extends h0.c.a<ChatComponent> {

    interface Builder extends h0.c.a.a_2<ChatComponent> { }
}
