// Stand-in for the R8-merged helper io.shared.util.SharedDialogState: the same merged class as app.shared.dialog.SharedDialogState.
package io.shared.util;

public final class SharedDialogState extends app.shared.dialog.SharedDialogState {
    private SharedDialogState() {
    }
}
