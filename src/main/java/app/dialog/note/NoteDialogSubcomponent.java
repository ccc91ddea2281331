/*
 * Declares a NoteDialogInjector-typed interface and a nested builder interface; neither adds
 * members.
 */
package app.dialog.note;

public interface NoteDialogSubcomponent extends h0.c.a<NoteDialogInjector> {

    public interface NoteDialogSubcomponentBuilder extends h0.c.a.a_2<NoteDialogInjector> {

    }

}
