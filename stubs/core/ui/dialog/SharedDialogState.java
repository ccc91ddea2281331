// Stand-in for the R8-merged helper core.ui.dialog.SharedDialogState: the same merged class as app.shared.dialog.SharedDialogState.
package core.ui.dialog;

public final class SharedDialogState extends app.shared.dialog.SharedDialogState {
    private SharedDialogState() {
    }
}
