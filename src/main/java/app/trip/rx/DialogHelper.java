/*
 * Builds the app's dialogs in two ways. The methods that take a Context inflate a layout, fill it
 * from resource ids, wrap it in a FullScreenDialog and attach click listeners that dismiss it;
 * none of them calls show(). The methods that take a DialogQueue resolve strings from Resources
 * into a ConfirmDialogInfo, with a button list and a DialogButtonAction whose lambda runs the
 * listener, and then enqueue it. The static overloads take the helper and an int mask, null out
 * the optional arguments the mask selects, and then delegate to the instance methods.
 */
package app.trip.rx;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.dialog.queue.DialogQueue;
import app.ui.dialog.confirm.ConfirmDialogInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class DialogHelper {

    /**
     * DialogHelper has no fields besides these two references to itself, so one shared instance
     * serves every caller.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    /** The same instance under the name PictureCaptureHelper reads. */
    public static final DialogHelper instance = INSTANCE;

    /**
     * Every Integer argument here is a resource id. A null confirmBtn or dismissBtn leaves that
     * button's text unchanged. A null imageRes or message sets the view to GONE, so it takes no
     * space.
     */
    public final Dialog showConfirmDialog(Context context, int titleRes, Function0<Unit> confirmListener,
            Function0<Unit> dismissListener, Integer imageRes, Integer confirmBtn, Integer dismissBtn,
            Integer message) {
        // The layout is inflated with no parent and attachToRoot false, so it is attached only
        // when setContentView runs below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false);
        ((TextView) view.findViewById(R.id.dialogConfirmTitle)).setText(titleRes);
        if (confirmBtn != null) {
            ((TextView) view.findViewById(R.id.dialogConfirmBtnRight)).setText(confirmBtn.intValue());
        }
        if (dismissBtn != null) {
            ((TextView) view.findViewById(R.id.dialogConfirmBtnLeft)).setText(dismissBtn.intValue());
        }
        if (imageRes != null) {
            ((ImageView) view.findViewById(R.id.dialogConfirmImage)).setImageResource(imageRes.intValue());
        } else {
            view.findViewById(R.id.dialogConfirmImage).setVisibility(View.GONE);
        }
        if (message != null) {
            ((TextView) view.findViewById(R.id.dialogConfirmMessage)).setText(message.intValue());
        } else {
            view.findViewById(R.id.dialogConfirmMessage).setVisibility(View.GONE);
        }

        // Every dialog built from a layout here uses R.style.MyBaseTheme, and FullScreenDialog
        // widens its window in onCreate.
        Dialog dialog = new FullScreenDialog(context, R.style.MyBaseTheme);
        dialog.setContentView(view);
        // The root view gets id 0 with dismissListener, so a tap outside the buttons also runs the
        // dismiss callback, if there is one, and closes the dialog. The left button gets id 1 and
        // runs confirmListener. The right button gets id 2 and runs dismissListener.
        view.setOnClickListener(new ConfirmClickListener(0, dismissListener, dialog));
        ((TextView) view.findViewById(R.id.dialogConfirmBtnLeft))
                .setOnClickListener(new ConfirmClickListener(1, confirmListener, dialog));
        ((TextView) view.findViewById(R.id.dialogConfirmBtnRight))
                .setOnClickListener(new ConfirmClickListener(2, dismissListener, dialog));
        // The dialog is returned without show() being called on it.
        return dialog;
    }

    /**
     * Builds a one-button dialog from resource ids. titleRes and button are required; imageRes and
     * message are optional, and null hides that view. The button and the root view only dismiss
     * the dialog and run no callback.
     */
    public final Dialog showCongratsDialog(Context context, Integer imageRes, int titleRes, int button,
            Integer message) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_congrats_booking_is_accepted, null, false);
        ((TextView) view.findViewById(R.id.dialogCongratsTitle)).setText(titleRes);
        ((TextView) view.findViewById(R.id.dialogCongratsBtn)).setText(button);
        if (imageRes != null) {
            ((ImageView) view.findViewById(R.id.dialogCongratsImage)).setImageResource(imageRes.intValue());
        } else {
            view.findViewById(R.id.dialogCongratsImage).setVisibility(View.GONE);
        }
        TextView messageView = (TextView) view.findViewById(R.id.dialogCongratsMessage);
        if (message != null) {
            messageView.setText(message.intValue());
        } else {
            messageView.setVisibility(View.GONE);
        }

        Dialog dialog = new FullScreenDialog(context, R.style.MyBaseTheme);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialogCongratsBtn))
                .setOnClickListener(new CongratsClickListener(0, dialog));
        view.setOnClickListener(new CongratsClickListener(1, dialog));
        return dialog;
    }

    /**
     * Uses the same layout and behaviour as showCongratsDialog, but the title is a CharSequence
     * set as it is. Text built at run time, spans included, reaches the title view unchanged.
     */
    public final Dialog showCongratsDialogWithText(Context context, Integer imageRes, CharSequence titleRes,
            int button, Integer message) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_congrats_booking_is_accepted, null, false);
        TextView titleView = (TextView) view.findViewById(R.id.dialogCongratsTitle);
        titleView.setText(titleRes);
        ((TextView) view.findViewById(R.id.dialogCongratsBtn)).setText(button);
        if (imageRes != null) {
            ((ImageView) view.findViewById(R.id.dialogCongratsImage)).setImageResource(imageRes.intValue());
        } else {
            view.findViewById(R.id.dialogCongratsImage).setVisibility(View.GONE);
        }
        TextView messageView = (TextView) view.findViewById(R.id.dialogCongratsMessage);
        if (message != null) {
            messageView.setText(message.intValue());
        } else {
            messageView.setVisibility(View.GONE);
        }

        Dialog dialog = new FullScreenDialog(context, R.style.MyBaseTheme);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.dialogCongratsBtn))
                .setOnClickListener(new DismissClickListener(0, dialog));
        // As in showCongratsDialog, a tap anywhere on the root view closes the dialog, not just
        // the button.
        view.setOnClickListener(new DismissClickListener(1, dialog));
        return dialog;
    }

    // Button options: 0 is the negative button, 9 the positive one.
    public final void showUpdateLocationDialog(DialogQueue manager, Resources resources, Function0<Unit> listener) {
        // YesSelectedFunctionA runs the listener only for option 9, which is the option given to
        // the yes button below.
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(0, new YesSelectedFunctionA(listener));
        // The icon, title and message are fixed, so callers choose only the listener.
        Integer imageRes = R.drawable.ic_error_orange_60dp;
        String title = resources.getString(R.string.dialog_title_update_desired_location);
        String message = resources.getString(R.string.dialog_message_update_desired_location);
        // Index 0 holds the no-side button and index 1 the yes-side button. Every two-button
        // method in this class keeps that order.
        ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
        buttons[0] = new ConfirmDialogInfo.Button(resources.getString(R.string.no), 0);
        buttons[1] = new ConfirmDialogInfo.Button(resources.getString(R.string.yes), 9);
        List list = i0.b.d.d.c(buttons);
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, message, list, false, false, 96));
    }

    /**
     * A null titleRes or messageRes becomes a null String in the ConfirmDialogInfo. A null yesStr
     * or noStr falls back to R.string.yes or R.string.no. Example: yesStr null and noStr
     * R.string.close give buttons labelled from R.string.close (option 0) and R.string.yes (option
     * 9).
     */
    public final void showYesNoDialog(DialogQueue manager, Resources resources, Function0<Unit> listener,
            Integer imageRes, Integer titleRes, Integer messageRes, Integer yesStr, Integer noStr) {
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(0, new YesSelectedFunctionB(listener));
        String title = titleRes != null ? resources.getString(titleRes.intValue()) : null;
        String message = messageRes != null ? resources.getString(messageRes.intValue()) : null;
        ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
        buttons[0] = new ConfirmDialogInfo.Button(
                resources.getString(noStr != null ? noStr.intValue() : R.string.no), 0);
        buttons[1] = new ConfirmDialogInfo.Button(
                resources.getString(yesStr != null ? yesStr.intValue() : R.string.yes), 9);
        List list = i0.b.d.d.c(buttons);
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, message, list, false, false, 96));
    }

    /**
     * Works like showYesNoDialog, but YesNoSelectedFunction runs yesListener for option 9 and
     * noListener for any other option. Whichever one is chosen is invoked without a null check.
     */
    public final void showYesNoDialogWithListeners(DialogQueue manager, Resources resources,
            Function0<Unit> yesListener, Function0<Unit> noListener, Integer imageRes, Integer titleRes,
            Integer messageRes, Integer yesStr, Integer noStr) {
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(0, new YesNoSelectedFunction(yesListener, noListener));
        String title = titleRes != null ? resources.getString(titleRes.intValue()) : null;
        String message = messageRes != null ? resources.getString(messageRes.intValue()) : null;
        ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
        buttons[0] = new ConfirmDialogInfo.Button(
                resources.getString(noStr != null ? noStr.intValue() : R.string.no), 0);
        buttons[1] = new ConfirmDialogInfo.Button(
                resources.getString(yesStr != null ? yesStr.intValue() : R.string.yes), 9);
        List list = i0.b.d.d.c(buttons);
        // Unlike the other yes/no methods, this call passes 64 as the last argument, not 96.
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, message, list, false, false, 64));
    }

    /**
     * The message is a ready String, not a resource id, so it is passed through untouched and may
     * be null. The title and button labels still come from resource ids, with the yes/no defaults.
     */
    public final void showDialogWithMessage(DialogQueue manager, Resources resources, Function0<Unit> listener,
            Integer imageRes, Integer titleRes, String message, Integer yesStr, Integer noStr) {
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(0, new YesSelectedFunctionC(listener));
        String title = titleRes != null ? resources.getString(titleRes.intValue()) : null;
        ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
        buttons[0] = new ConfirmDialogInfo.Button(
                resources.getString(noStr != null ? noStr.intValue() : R.string.no), 0);
        buttons[1] = new ConfirmDialogInfo.Button(
                resources.getString(yesStr != null ? yesStr.intValue() : R.string.yes), 9);
        List list = i0.b.d.d.c(buttons);
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, message, list, false, false, 96));
    }

    /**
     * A one-button variant. The action and the only button both carry option 9, and the label
     * falls back to R.string.ok when btnStr is null. YesSelectedFunctionD runs the listener only
     * for option 9.
     */
    public final void showOkDialog(DialogQueue manager, Resources resources, Function0<Unit> listener,
            Integer imageRes, Integer titleRes, Integer messageRes, Integer btnStr) {
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(9, new YesSelectedFunctionD(listener));
        String title = titleRes != null ? resources.getString(titleRes.intValue()) : null;
        String message = messageRes != null ? resources.getString(messageRes.intValue()) : null;
        String buttonText = resources.getString(btnStr != null ? btnStr.intValue() : R.string.ok);
        List list = i0.b.d.d.a(new ConfirmDialogInfo.Button(buttonText, 9));
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, message, list, false, false, 96));
    }

    /**
     * messageRes is resolved into the title, and the message argument is null. The buttons are
     * close (option 0) and continue (option 9), so the listener runs only for continue. The last
     * argument here is 104.
     */
    public final void showCloseContinueDialog(DialogQueue manager, Resources resources, int messageRes,
            Function0<Unit> listener) {
        ConfirmDialogInfo.DialogButtonAction action =
                new ConfirmDialogInfo.DialogButtonAction(0, new YesSelectedFunctionE(listener));
        Integer imageRes = R.drawable.ic_error_orange_60dp;
        String title = resources.getString(messageRes);
        ConfirmDialogInfo.Button[] buttons = new ConfirmDialogInfo.Button[2];
        buttons[0] = new ConfirmDialogInfo.Button(resources.getString(R.string.close), 0);
        buttons[1] = new ConfirmDialogInfo.Button(resources.getString(R.string.button_label_dialog_continue), 9);
        List list = i0.b.d.d.c(buttons);
        manager.enqueue(new ConfirmDialogInfo(action, imageRes, title, null, list, false, false, 104));
    }

    // The static overloads below pass null for every optional argument whose bit is set in mask.
    public static Dialog showConfirmDialog(DialogHelper helper, Context context, int titleRes,
            Function0<Unit> confirmListener, Function0<Unit> dismissListener, Integer imageRes, Integer confirmBtn,
            Integer dismissBtn, Integer message, int mask) {
        // Bits 1, 2 and 4 are never read, so context, titleRes and confirmListener always pass
        // through. Example: mask 0x90 (0x80 | 0x10) nulls message and imageRes and keeps
        // dismissListener, confirmBtn and dismissBtn.
        return helper.showConfirmDialog(context, titleRes, confirmListener,
                (mask & 8) != 0 ? null : dismissListener, (mask & 0x10) != 0 ? null : imageRes,
                (mask & 0x20) != 0 ? null : confirmBtn, (mask & 0x40) != 0 ? null : dismissBtn,
                (mask & 0x80) != 0 ? null : message);
    }

    /**
     * Only two bits are read here: bit 2 clears imageRes and bit 0x10 clears message. Example:
     * mask 0x12 nulls both, while mask 2 removes only the image.
     */
    public static Dialog showCongratsDialogWithText(DialogHelper helper, Context context, Integer imageRes,
            CharSequence titleRes, int button, Integer message, int mask) {
        return helper.showCongratsDialogWithText(context, (mask & 2) != 0 ? null : imageRes, titleRes, button,
                (mask & 0x10) != 0 ? null : message);
    }

    /**
     * Bits 8, 0x10, 0x20 and 0x40 clear imageRes, titleRes, messageRes and btnStr, in that order.
     * When btnStr is cleared, the button falls back to R.string.ok.
     */
    public static void showOkDialog(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> listener, Integer imageRes, Integer titleRes, Integer messageRes, Integer btnStr,
            int mask) {
        helper.showOkDialog(manager, resources, listener, (mask & 8) != 0 ? null : imageRes,
                (mask & 0x10) != 0 ? null : titleRes, (mask & 0x20) != 0 ? null : messageRes,
                (mask & 0x40) != 0 ? null : btnStr);
    }

    /** The one-button dialog (showOkDialog) under the name the money screens use; the same mask bits. */
    public static void showDialog(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> listener, Integer imageRes, Integer titleRes, Integer messageRes, Integer btnStr,
            int mask) {
        // The arguments go on unchanged, so showDialog and showOkDialog behave the same for every
        // mask value.
        showOkDialog(helper, manager, resources, listener, imageRes, titleRes, messageRes, btnStr, mask);
    }

    /** The dialog with an icon and a ready message (showDialogWithMessage); the same mask bits. */
    public static void showDialogWithIcon(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> listener, Integer imageRes, Integer titleRes, String message, Integer yesStr,
            Integer noStr, int mask) {
        // Forwards to the static showDialogWithMessage, so bit 0x20 clears the String message
        // itself rather than a resource id.
        showDialogWithMessage(helper, manager, resources, listener, imageRes, titleRes, message, yesStr, noStr, mask);
    }

    public static void showYesNoDialog(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> listener, Integer imageRes, Integer titleRes, Integer messageRes, Integer yesStr,
            Integer noStr, int mask) {
        // Example: mask 0x60 clears messageRes and yesStr, so the dialog has no message and the
        // yes button shows R.string.yes.
        helper.showYesNoDialog(manager, resources, listener, (mask & 8) != 0 ? null : imageRes,
                (mask & 0x10) != 0 ? null : titleRes, (mask & 0x20) != 0 ? null : messageRes,
                (mask & 0x40) != 0 ? null : yesStr, (mask & 0x80) != 0 ? null : noStr);
    }

    public static void showDialogWithMessage(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> listener, Integer imageRes, Integer titleRes, String message, Integer yesStr,
            Integer noStr, int mask) {
        // Example: mask 0xF8 clears every optional argument, which gives no image, no title, no
        // message and the default no/yes labels.
        helper.showDialogWithMessage(manager, resources, listener, (mask & 8) != 0 ? null : imageRes,
                (mask & 0x10) != 0 ? null : titleRes, (mask & 0x20) != 0 ? null : message,
                (mask & 0x40) != 0 ? null : yesStr, (mask & 0x80) != 0 ? null : noStr);
    }

    public static void showYesNoDialogWithListeners(DialogHelper helper, DialogQueue manager, Resources resources,
            Function0<Unit> yesListener, Function0<Unit> noListener, Integer imageRes, Integer titleRes,
            Integer messageRes, Integer yesStr, Integer noStr, int mask) {
        // The bits here sit one place higher than in showYesNoDialog: 0x10 for imageRes up to
        // 0x100 for noStr, and bit 8 is not read. The same mask value therefore clears different
        // arguments in the two methods.
        helper.showYesNoDialogWithListeners(manager, resources, yesListener, noListener,
                (mask & 0x10) != 0 ? null : imageRes, (mask & 0x20) != 0 ? null : titleRes,
                (mask & 0x40) != 0 ? null : messageRes, (mask & 0x80) != 0 ? null : yesStr,
                (mask & 0x100) != 0 ? null : noStr);
    }

    /** showYesNoDialogWithListeners with its default-argument mask, as PictureCaptureHelper calls it. */
    public static void showYesNoDialogWithListenersWithDefaults(DialogHelper helper, DialogQueue manager,
            Resources resources, Function0<Unit> yesListener, Function0<Unit> noListener, Integer imageRes,
            Integer titleRes, Integer messageRes, Integer yesStr, Integer noStr, int mask) {
        // The mask is forwarded as given, so imageRes starts at bit 0x10 and noStr ends at 0x100.
        showYesNoDialogWithListeners(helper, manager, resources, yesListener, noListener, imageRes, titleRes,
                messageRes, yesStr, noStr, mask);
    }

    public interface DialogCallback {}

    /**
     * Every dialog built from a layout here is one of these, and ConfirmClickListener,
     * CongratsClickListener and DismissClickListener all cast their dialog to this type. Its
     * window fills the screen, has a transparent background and does not dim what lies behind it.
     */
    public static final class FullScreenDialog extends Dialog {
        public FullScreenDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The window settings are applied after super.onCreate and are skipped when getWindow
            // returns null.
            Window window = getWindow();
            if (window != null) {
                // MATCH_PARENT in both directions makes the window cover the full width and
                // height.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the layout
                // is resized instead of being covered.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /** showConfirmDialog with its default-argument mask (the same bits), as the booking request card calls it. */
    public static Dialog showConfirmDialogWithDefaults$default(DialogHelper helper, Context context, int titleRes,
            Function0<Unit> confirmListener, Function0<Unit> dismissListener, Integer imageRes, Integer confirmBtn,
            Integer dismissBtn, Integer message, int mask) {
        // Example: mask 0x48 nulls dismissListener and dismissBtn. The root view and the right
        // button then only dismiss, and the left button keeps its layout text.
        return showConfirmDialog(helper, context, titleRes, confirmListener, dismissListener, imageRes, confirmBtn,
                dismissBtn, message, mask);
    }
}
