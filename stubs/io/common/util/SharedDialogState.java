// Stand-in for the R8-merged helper io.common.util.SharedDialogState: the same merged class as app.shared.dialog.SharedDialogState.
package io.common.util;

public final class SharedDialogState extends app.shared.dialog.SharedDialogState {
    private SharedDialogState() {
    }
}
