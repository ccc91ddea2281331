/*
 * Declares the single-pick component and its Builder, both typed on SinglePickModule.
 */
package app.location.singlepick;

public interface SinglePickComponent extends h0.c.a<SinglePickModule> {
  interface Builder extends h0.c.a.a_2<SinglePickModule> {}
}
