/*
 * View for the note dialog. a(view) fills the note field from the session that SessionInitializer
 * derives from tripManagerOp. On attach it subscribes four streams through a provider taken from
 * the root view. The background's stream goes to NoteFocusListener and cancel goes to
 * NoteDialogClickListener action 0. Apply goes to a lambda that sends the typed note to the
 * pending NoteDialogRoute's subject. A stream built from Unit.INSTANCE and 500 milliseconds goes
 * to action 1 on the root view. Every close goes through dismissDialog on the container.
 */
package app.dialog.note;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.booking.map.ModeProvider;
import app.call.ApiService;
import app.dialog.queue.DialogQueue;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;
import app.resources.ViewIds;
import app.trip.manager.TripManagerImpl;
import app.trip.manager.TripScreenState;

import g0.h.b.a.Optional;
import g0.h.d.m.f0.a.a1;
import g0.m.a.n;
import g0.m.a.p;

import i0.d.Observable;
import i0.d.Observer;

import k0.Lazy;
import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;
import k0.t.c.q;
import k0.t.c.v;

import java.util.concurrent.TimeUnit;

public final class NoteDialogView extends g0.m.b.b.a.a<View> implements NoteDialogPresenter.NoteDialogViewContract {

    /**
     * Must be a DialogRouter at runtime, because pendingDialog and dismiss are reached only
     * through that cast.
     */
    public final DialogRouterAware container;
    /**
     * When its c() returns null, the session is null and the note field is set to null text.
     */
    public final Optional<ApiService> tripManagerOp;
    /**
     * SessionInitializer supplies this session value; a() reads it through getValue().
     */
    public final Lazy tripSession$delegate;


    /**
     * Filled once at class load with one entry, built from this class and the property name
     * session.
     */
    public static final k0.w.h[] $$delegatedProperties;

    static {
        q sessionProperty = new q(v.a(NoteDialogView.class), "session", "getSession()Lvn/fenradex/android/manager/data/TripSession;");
        v.a.a(sessionProperty);
        $$delegatedProperties = new k0.w.h[]{sessionProperty};
    }

    public NoteDialogView(
            g0.m.b.b.a.e_2.a builder,
            DialogRouterAware container,
            Optional<ApiService> tripManagerOp) {
        super(builder);

        if (builder == null) {
            Intrinsics.a("builder");
            throw null;
        }
        if (container == null) {
            Intrinsics.a("container");
            throw null;
        }
        if (tripManagerOp == null) {
            Intrinsics.a("tripManagerOp");
            throw null;
        }

        this.container = container;
        this.tripManagerOp = tripManagerOp;

        // Returns the trip manager's activeRequest, or null when tripManagerOp.c() is null; a
        // non-null manager must be a TripManagerImpl for the cast to succeed.
        final class SessionInitializer extends Lambda implements Function0<Object> {

            @Override
            public final Object invoke() {
                ApiService tripManager = NoteDialogView.this.tripManagerOp.c();
                return tripManager != null ? ((TripManagerImpl) tripManager).activeRequest : null;
            }

            SessionInitializer() {
                super(0);
            }
        }
        this.tripSession$delegate = i0.b.d.d.a(new SessionInitializer());
    }

    @Override
    public void a(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        super.a(view);
        EditText noteText = (EditText) view.findViewById(ViewIds.confirmBookingNote);
        // The session is cast to ModeProvider and then to TripScreenState to read note; a null
        // session makes the field's text null.
        ModeProvider session = (ModeProvider) this.tripSession$delegate.getValue();
        noteText.setText(session != null ? ((TripScreenState) session).note : null);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        super.onViewAttachedToWindow(view);
        // This one provider, taken from the root view, is passed to all four subscriptions below.
        p provider = i0.b.d.d.b(view);
        // Items from the background's stream go to NoteFocusListener, which acts only while the
        // background has focus.
        View noteBg = view.findViewById(ViewIds.confirmBookingNoteBg);
        ((n) a1.b(noteBg).a(a1.a(provider)))
                .a(new NoteFocusListener(view));

        // Cancel uses action 0, which only closes the dialog and sends nothing to any subject.
        TextView cancelBtn = (TextView) view.findViewById(ViewIds.confirmBookingNoteBtnCancel);
        ((n) g0.d.a.a.a.a(provider, a1.a((View) cancelBtn), "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(new NoteDialogClickListener(0, this));

        TextView applyBtn = (TextView) view.findViewById(ViewIds.confirmBookingNoteBtnApply);
        ((n) g0.d.a.a.a.a(provider, a1.a((View) applyBtn), "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(unit -> {
                    // The route is read when apply fires, not at attach, so the dialog pending at
                    // that moment decides where the note goes.
                    DialogQueue.Info pendingDialog = ((DialogRouter) this.container).pendingDialog;
                    NoteDialogRoute route = pendingDialog instanceof NoteDialogRoute
                            ? (NoteDialogRoute) pendingDialog
                            : null;
                    // If there is no NoteDialogRoute, no holder or no subject, the send is
                    // skipped, but the dialog still closes below.
                    if (route != null) {
                        NoteDialogRoute.NoteSubjectHolder methodSubject = route.getData();
                        if (methodSubject != null) {
                            Observer subject = methodSubject.subject;
                            if (subject != null) {
                                EditText noteText = (EditText) view.findViewById(ViewIds.confirmBookingNote);
                                Editable note = noteText.getText();
                                // An empty field sends Optional.a(""), and a null Editable sends
                                // Optional.a(null).
                                subject.onNext(Optional.a(note != null ? note.toString() : null));
                            }
                        }
                    }
                    // Runs on every apply, whether or not a note was sent.
                    this.dismissDialog();
                });

        ((n) g0.d.a.a.a.a(provider,
                g0.d.a.a.a.a(Observable.a(Unit.INSTANCE).b(500L, TimeUnit.MILLISECONDS),
                        "Observable.just(Unit)\n  \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .a(new NoteDialogClickListener(1, view));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }

        i0.b.d.d.a(view);
        super.onViewDetachedFromWindow(view);
    }

    /**
     * Static entry that NoteDialogClickListener action 0 uses to reach dismissDialog.
     */
    public static final void hideNoteDialog(NoteDialogView $receiver) {
        $receiver.dismissDialog();
    }

    /**
     * NoteDialogPresenter.d(), the cancel button and the apply button all close the dialog through
     * this cast to DialogRouter.
     */
    public final void dismissDialog() {
        ((DialogRouter) this.container).dismiss();
    }
}
