/*
 * Drives the confirm dialog's view. When the view attaches, it reads the dialog router's current
 * dialog info, fills the image, title, message and up to two buttons, and tags each shown button
 * with its result id. Button clicks go into one event subject and pass a 500-millisecond timed
 * operator. handleButtonClick then gives the result to the dialog's registered handler and
 * dismisses the dialog if its key calls for that. A back press goes down the same handler path
 * with the cancel result, but only when the dialog is cancelable.
 */
package app.ui.dialog.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.mobile.core.ui.model.dialog.DialogInfo;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;

import g0.e.a.RequestManager;

import g0.h.d.m.f0.a.a1;

import g0.m.a.p;

import i0.d.Observable;
import i0.d.v.Consumer;
import i0.d.z.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k0.Lazy;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;
import k0.w.KProperty;

public final class ConfirmDialogPresenter extends g0.m.b.b.a.a<View> implements ConfirmDialogInteractor.Listener {
    /**
     * Holds the property reference for eventSubject, built once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Cast to DialogRouter every time it is read, so the supplied container must be a
     * DialogRouter. Its currentDialog is the source of every key and every set of params this
     * presenter looks up.
     */
    public final DialogRouterAware container;
    /**
     * Used to load the dialog's optional image into its image view.
     */
    public final RequestManager requestManager;
    /**
     * The event subject is read from this Lazy. SubjectFactory, passed when it is set up, makes a
     * new PublishSubject.
     */
    public final Lazy eventSubjectDelegate;

    static {
        PropertyReference1Impl eventSubjectProperty = new PropertyReference1Impl(Reflection.a(ConfirmDialogPresenter.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.a.a(eventSubjectProperty);
        delegatedProperties = new KProperty[]{eventSubjectProperty};
    }

    public ConfirmDialogPresenter(g0.m.b.b.a.e_2.a builder, DialogRouterAware container, RequestManager requestManager) {
        super(builder);
        if (builder == null) {
            Intrinsics.a("builder");
            throw null;
        } else if (container == null) {
            Intrinsics.a("container");
            throw null;
        } else if (requestManager != null) {
            this.container = container;
            this.requestManager = requestManager;
            this.eventSubjectDelegate = i0.b.d.d.a(SubjectFactory.INSTANCE);
        } else {
            Intrinsics.a("requestManager");
            throw null;
        }
    }

    /**
     * Static accessor used by ButtonClickListener and by onViewAttachedToWindow. Both go through
     * the same Lazy, so clicks published by the listeners reach the subscription made at attach
     * time.
     */
    public static final PublishSubject getEventSubject(ConfirmDialogPresenter confirmDialogPresenter) {
        Lazy lazy = confirmDialogPresenter.eventSubjectDelegate;
        KProperty property = delegatedProperties[0];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * Looks up the current dialog's key twice: first to ask whether the dialog is cancelable, then
     * to find its result handler. A non-cancelable dialog swallows the back press and stays open.
     * Otherwise the handler's callback receives cancelResult, a one-shot handler loses its
     * callback, and the dialog is dismissed. Returns true on both paths.
     */
    public boolean handleBackPress() {
        Object key;
        ConfirmDialogInfo.Companion companion = ConfirmDialogInfo.Companion;
        // With no current dialog the key is null, and that null key is what isCancelable decides
        // on.
        DialogRouter router = (DialogRouter) this.container;
        DialogInfo dialogInfo = router.currentDialog;
        Object obj = null;
        if (dialogInfo != null) {
            key = dialogInfo.getKey();
        } else {
            key = null;
        }
        if (!companion.isCancelable(key)) {
            return true;
        }
        ConfirmDialogInfo.Companion companion2 = ConfirmDialogInfo.Companion;
        DialogRouter router2 = (DialogRouter) this.container;
        DialogInfo dialogInfo2 = router2.currentDialog;
        if (dialogInfo2 != null) {
            obj = dialogInfo2.getKey();
        }
        ConfirmDialogInfo.ResultHandler resultHandler = companion2.findResultHandler(obj);
        if (resultHandler != null) {
            // findResultHandler's result is used as a CallbackResultHandler here, so its callback
            // and cancelResult can be read.
            ConfirmDialogInfo.CallbackResultHandler handler = (ConfirmDialogInfo.CallbackResultHandler) resultHandler;
            k0.t.b.b callback = handler.callback;
            if (callback != null) {
                Unit unit = (Unit) callback.a(handler.cancelResult);
            }
            // Once the callback is cleared, a later back press or click on the same one-shot
            // handler delivers nothing.
            if (handler.isOneShot()) {
                handler.callback = null;
            }
        }
        requestDismiss();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view != null) {
            super.onViewAttachedToWindow(view);
            DialogRouter router = (DialogRouter) this.container;
            DialogInfo info = router.currentDialog;
            if (!(info instanceof ConfirmDialogInfo)) {
                info = null;
            }
            ConfirmDialogInfo confirmDialogInfo = (ConfirmDialogInfo) info;
            if (confirmDialogInfo != null) {
                Object params = confirmDialogInfo.params;
                if (params != null) {
                    List<ConfirmDialogInfo.Button> buttons = ConfirmDialogInfo.Companion.getButtons(params);
                    CharSequence title = ConfirmDialogInfo.Companion.getTitle(params);
                    CharSequence message = ConfirmDialogInfo.Companion.getMessage(params);
                    Object image = ConfirmDialogInfo.Companion.getImage(params);
                    // Buttons alone do not keep the dialog open: with title, message and image all
                    // null it closes even if buttons exist.
                    if (title == null && message == null && image == null) {
                        requestDismiss();
                        return;
                    }
                    // The image request runs even when image is null; in that case the image view
                    // is hidden just below.
                    this.requestManager.a(image).a((ImageView) view.findViewById(ViewIds.confirmDialogImage));
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.confirmDialogImage);
                    Intrinsics.a(imageView, "view.confirmDialogImage");
                    // These are the Android View constants: 0 is VISIBLE and 8 is GONE, so each
                    // part shows only when its value is non-null.
                    imageView.setVisibility(image != null ? 0 : 8);
                    TextView titleView = (TextView) view.findViewById(ViewIds.confirmDialogTitle);
                    Intrinsics.a(titleView, "view.confirmDialogTitle");
                    titleView.setVisibility(title != null ? 0 : 8);
                    TextView titleTextView = (TextView) view.findViewById(ViewIds.confirmDialogTitle);
                    Intrinsics.a(titleTextView, "view.confirmDialogTitle");
                    titleTextView.setText(title);
                    TextView messageView = (TextView) view.findViewById(ViewIds.confirmDialogMessage);
                    Intrinsics.a(messageView, "view.confirmDialogMessage");
                    messageView.setVisibility(message != null ? 0 : 8);
                    TextView messageTextView = (TextView) view.findViewById(ViewIds.confirmDialogMessage);
                    Intrinsics.a(messageTextView, "view.confirmDialogMessage");
                    messageTextView.setText(message);
                    // Layout depends on the button count. With none, both buttons and both divider
                    // lines are hidden. With one, only the right button shows, with the top line.
                    // With two or more, both show with the dividing line, and only entries 0 and 1
                    // are used.
                    if (!(buttons == null || buttons.isEmpty())) {
                        if (buttons.size() == 1) {
                            g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineBetween, "view.confirmDialogBtnLineBetween", 8);
                            TextView leftButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                            Intrinsics.a(leftButton, "view.confirmDialogBtnLeft");
                            leftButton.setVisibility(8);
                            TextView rightButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButton, "view.confirmDialogBtnRight");
                            rightButton.setVisibility(0);
                            g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineTop, "view.confirmDialogBtnLineTop", 0);
                            TextView rightButtonText = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButtonText, "view.confirmDialogBtnRight");
                            rightButtonText.setText(buttons.get(0).text);
                            TextView rightButtonTag = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButtonTag, "view.confirmDialogBtnRight");
                            // The tag holds the button's id. ButtonClickListener reads it back on
                            // a click, so this id is the result the handler receives.
                            rightButtonTag.setTag(Integer.valueOf(buttons.get(0).id));
                        } else {
                            g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineBetween, "view.confirmDialogBtnLineBetween", 0);
                            TextView leftButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                            Intrinsics.a(leftButton, "view.confirmDialogBtnLeft");
                            leftButton.setVisibility(0);
                            TextView rightButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButton, "view.confirmDialogBtnRight");
                            rightButton.setVisibility(0);
                            g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineTop, "view.confirmDialogBtnLineTop", 0);
                            TextView leftButtonText = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                            Intrinsics.a(leftButtonText, "view.confirmDialogBtnLeft");
                            leftButtonText.setText(buttons.get(0).text);
                            TextView rightButtonText = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButtonText, "view.confirmDialogBtnRight");
                            rightButtonText.setText(buttons.get(1).text);
                            TextView leftButtonTag = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                            Intrinsics.a(leftButtonTag, "view.confirmDialogBtnLeft");
                            leftButtonTag.setTag(Integer.valueOf(buttons.get(0).id));
                            TextView rightButtonTag = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                            Intrinsics.a(rightButtonTag, "view.confirmDialogBtnRight");
                            // Example: for buttons [Cancel with id 0, OK with id 1], the left
                            // button shows Cancel tagged 0 and the right shows OK tagged 1; a
                            // third entry would be left out.
                            rightButtonTag.setTag(Integer.valueOf(buttons.get(1).id));
                        }
                    } else {
                        g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineBetween, "view.confirmDialogBtnLineBetween", 8);
                        TextView leftButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                        Intrinsics.a(leftButton, "view.confirmDialogBtnLeft");
                        leftButton.setVisibility(8);
                        TextView rightButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                        Intrinsics.a(rightButton, "view.confirmDialogBtnRight");
                        rightButton.setVisibility(8);
                        g0.d.a.a.a.a(view, ViewIds.confirmDialogBtnLineTop, "view.confirmDialogBtnLineTop", 8);
                    }
                    // All three subscriptions below share this scope value, which is derived from
                    // the view.
                    p scope = i0.b.d.d.b(view);
                    PublishSubject eventSubject = getEventSubject(this);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Both buttons publish into the one subject, so every click passes this
                    // 500-millisecond timed operator before it reaches handleButtonClick.
                    Observable events = eventSubject.c(500L, timeUnit);
                    Intrinsics.a(events, "eventSubject\n           \u20260, TimeUnit.MILLISECONDS)");
                    i0.b.d.d.a(events, scope).a(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            // Each emitted tag is unboxed and forwarded through emitButtonClick.
                            Integer result = (Integer) o;
                            ConfirmDialogPresenter presenter = ConfirmDialogPresenter.this;
                            Intrinsics.a(result, "it");
                            ConfirmDialogPresenter.emitButtonClick(presenter, result.intValue());
                        }
                    });
                    TextView rightButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnRight);
                    Intrinsics.a(rightButton, "view.confirmDialogBtnRight");
                    // Kind 0 reads the right button's tag and kind 1 the left's; each listener
                    // gets this presenter and the root view so it can find its button on a click.
                    i0.b.d.d.a(a1.a((View) rightButton), scope).a(new ButtonClickListener(0, this, view));
                    TextView leftButton = (TextView) view.findViewById(ViewIds.confirmDialogBtnLeft);
                    Intrinsics.a(leftButton, "view.confirmDialogBtnLeft");
                    i0.b.d.d.a(a1.a((View) leftButton), scope).a(new ButtonClickListener(1, this, view));
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.a("view");
        throw null;
    }

    /**
     * Gives result to the current dialog's result handler and clears a one-shot handler's
     * callback. It then dismisses only if the dialog's key says it dismisses on click; otherwise
     * the dialog stays open after the callback runs. Both lookups read the router's currentDialog
     * at call time, so with no current dialog both checks get a null key.
     */
    public final void handleButtonClick(int result) {
        ConfirmDialogInfo.Companion companion = ConfirmDialogInfo.Companion;
        DialogRouter router = (DialogRouter) this.container;
        DialogInfo dialogInfo = router.currentDialog;
        Object obj = null;
        ConfirmDialogInfo.ResultHandler resultHandler = companion.findResultHandler(dialogInfo != null ? dialogInfo.getKey() : null);
        if (resultHandler != null) {
            ConfirmDialogInfo.CallbackResultHandler handler = (ConfirmDialogInfo.CallbackResultHandler) resultHandler;
            k0.t.b.b callback = handler.callback;
            if (callback != null) {
                Unit unit = (Unit) callback.a(result);
            }
            if (handler.isOneShot()) {
                handler.callback = null;
            }
        }
        ConfirmDialogInfo.Companion companion2 = ConfirmDialogInfo.Companion;
        DialogRouter router2 = (DialogRouter) this.container;
        DialogInfo dialogInfo2 = router2.currentDialog;
        if (!companion2.dismissesOnClick(dialogInfo2 != null ? dialogInfo2.getKey() : obj)) {
            return;
        }
        requestDismiss();
    }

    /**
     * Static bridge used by the click subscription in onViewAttachedToWindow.
     */
    public static final void emitButtonClick(ConfirmDialogPresenter confirmDialogPresenter, int result) {
        confirmDialogPresenter.handleButtonClick(result);
    }

    /**
     * Every dismiss path ends here and closes whatever dialog the router currently holds.
     */
    public final void requestDismiss() {
        ((DialogRouter) this.container).dismissCurrentDialog();
    }
}
