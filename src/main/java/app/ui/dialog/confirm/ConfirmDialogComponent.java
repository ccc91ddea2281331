/*
 * Component and builder types over ConfirmDialogModule; neither adds members.
 */
package app.ui.dialog.confirm;

public interface ConfirmDialogComponent extends h0.c.a<ConfirmDialogModule> {

    interface ComponentBuilder extends h0.c.a.a_2<ConfirmDialogModule> {
    }
}
