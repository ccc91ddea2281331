package app.ui.confirmsms;

import android.view.View;
import android.widget.TextView;

import app.dialog.queue.DialogQueue;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;
import app.resources.StringIds2;
import app.resources.ViewIds;

/**
 * The SMS code dialog: shows the code that the app's SMS server sent (ConfirmSmsCodeArgs of the
 * queued ConfirmSmsCodeDialog). OK hands the code to the OTP screen (its code subject), No closes
 * the dialog; either way the dialog queue moves on.
 */
public final class ConfirmSmsCodePresenter extends g0.m.b.b.a.a<View> {
    /** The dialog router (a DialogRouter) that shows this dialog. */
    public final DialogRouterAware container;

    public ConfirmSmsCodePresenter(g0.m.b.b.a.e_2.a builder, DialogRouterAware container) {
        super(builder);
        if (builder == null) {
            k0.t.c.i.a("builder");
            throw null;
        } else if (container == null) {
            k0.t.c.i.a("container");
            throw null;
        }
        this.container = container;
    }

    /** The arguments of the dialog on screen, or null when it is not a ConfirmSmsCodeDialog. */
    public final ConfirmSmsCodeDialog.ConfirmSmsCodeArgs currentArgs() {
        DialogQueue.Info info = ((DialogRouter) this.container).pendingDialog;
        Object data = info instanceof ConfirmSmsCodeDialog ? ((ConfirmSmsCodeDialog) info).getData() : null;
        return data instanceof ConfirmSmsCodeDialog.ConfirmSmsCodeArgs ? (ConfirmSmsCodeDialog.ConfirmSmsCodeArgs) data : null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        super.onViewAttachedToWindow(view);
        final ConfirmSmsCodeDialog.ConfirmSmsCodeArgs args = currentArgs();
        if (args == null) {
            dismiss();
            return;
        }
        TextView title = view.findViewById(ViewIds.confirmDialogTitle);
        title.setVisibility(View.VISIBLE);
        title.setText(StringIds2.otp_screen_title);
        View image = view.findViewById(ViewIds.confirmDialogImage);
        if (image != null) {
            image.setVisibility(View.GONE);
        }
        TextView message = view.findViewById(ViewIds.confirmDialogMessage);
        message.setVisibility(View.VISIBLE);
        message.setText(args.code);
        TextView cancel = view.findViewById(ViewIds.confirmDialogBtnLeft);
        cancel.setVisibility(View.VISIBLE);
        cancel.setText(StringIds2.no);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = view.findViewById(ViewIds.confirmDialogBtnRight);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText(StringIds2.ok);
        confirm.setOnClickListener(v -> {
            // The dialog closes first; the OTP screen then verifies the code it receives.
            dismiss();
            args.codeSubject.onNext(args.code);
        });
    }

    /** Closes the dialog; the queue shows its next one. */
    public final void dismiss() {
        ((DialogRouter) this.container).dismiss();
    }
}
