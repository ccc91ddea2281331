/*
 * Declares injection types for PinBuilder, adding no members of their own.
 */
package app.pin.entry;

public interface PinComponent extends h0.c.a<PinBuilder> {
    interface Builder extends h0.c.a.a_2<PinBuilder> {
    }
}
