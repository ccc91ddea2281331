/*
 * Subcomponent and builder interfaces typed on BottomSheetComponent.
 */
package app.bottomsheet;

public interface BottomSheetSubcomponent extends h0.c.a<BottomSheetComponent> {
  interface Builder extends h0.c.a.a_2<BottomSheetComponent> {}
}
