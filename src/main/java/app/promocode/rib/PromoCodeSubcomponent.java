/*
 * Subcomponent declaration over PromoCodeComponent with a nested Builder type; it adds no members
 * of its own.
 */
package app.promocode.rib;

public interface PromoCodeSubcomponent extends h0.c.a<PromoCodeComponent> {
   interface Builder extends h0.c.a.a_2<PromoCodeComponent> {
   }
}
