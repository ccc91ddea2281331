/*
 * Declares a PictureDialogInjector-typed interface and a nested builder interface; neither adds
 * members.
 */
package app.dialog.picture;

public interface PictureDialogSubcomponent extends h0.c.a<PictureDialogInjector> {

   interface PictureDialogSubcomponentBuilder extends h0.c.a.a_2<PictureDialogInjector> {

   }
}
