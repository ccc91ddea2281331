/*
 * Builds a call screen in code and binds it to CallManager. onCreate lays out a vertical column of
 * name, state text and five buttons, places an outgoing call when opened with EXTRA_CALLER, then
 * subscribes on the main thread to the manager's info, call state, hold, mute and speaker streams.
 * Button taps go through onAction back to the manager, and the toggles' new values return through
 * the same streams to redraw the buttons. Every subscription is kept in disposables and cleared in
 * onDestroy.
 */
package vn.fenradex.android.ui.activity.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.call.CallManager;
import app.call.map.CallActionSwitchMap;
import app.trip.rx.Logger2;

import com.milatro.call.MilatroCall;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import vn.fenradex.android.R;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * The voice call screen (opened from a call push, PushNotificationsService.Action.OpenCallActivity,
 * or by the on-trip in-app call, which it places with EXTRA_CALLER): shows who calls and the call's
 * state from CallManager, and turns the buttons into CallActions (accept, end, hold, mute, speaker)
 * on it. It closes when the call ends.
 */
public final class CallActivity extends AppCompatActivity {
    public static final String TAG = "CallActivity";
    /** Set by the on-trip screen's in-app call: this screen places the call to the trip's driver. */
    public static final String EXTRA_CALLER = "caller";

    /** Injected by the app's injector (FenraDexApplicationModule.contributeCallActivity). */
    public CallManager callManager;
    public Logger2 logger;
    public AppConfiguration appConfig;

    /**
     * Holds each subscription made in onCreate, so onDestroy can stop the streams from touching
     * this screen's views afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TextView nameView;
    public TextView stateView;
    public Button acceptButton;
    public Button holdButton;
    public Button muteButton;
    public Button speakerButton;

    public enum CallAction {
        AcceptCall,
        EndCall,
        Hold,
        Mute,
        Speaker
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, CallActivity.class);
        // NEW_TASK lets a context that is not an activity start the screen; SINGLE_TOP reuses an
        // instance already on top instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        g0.h.d.m.f0.a.a1.a(this);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        nameView = new TextView(this);
        nameView.setTextSize(24f);
        stateView = new TextView(this);
        root.addView(nameView);
        root.addView(stateView);
        acceptButton = button(root, "Accept", CallAction.AcceptCall);
        holdButton = button(root, "Hold", CallAction.Hold);
        muteButton = button(root, "Mute", CallAction.Mute);
        speakerButton = button(root, "Speaker", CallAction.Speaker);
        // The End button is not kept in a field because nothing updates it after creation.
        button(root, "End", CallAction.EndCall);
        setContentView(root);

        // Dials only on first creation; a recreated screen (with saved state) does not place the
        // call again.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_CALLER, false)) {
            callManager.makeCall();
        }

        // A null name is shown as empty text.
        disposables.add(callManager.getInfoSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> nameView.setText(info.getName() != null ? info.getName() : "")));
        // Every call-state emission goes through showState, which may finish the screen.
        disposables.add(callManager.getCallState().observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> showState(state.c())));
        // The selected state mirrors the subject, so a toggle sent by onAction comes back here to
        // redraw the button.
        disposables.add(callManager.getHoldSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(on -> holdButton.setSelected(on)));
        disposables.add(callManager.getMuteSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(on -> muteButton.setSelected(on)));
        disposables.add(callManager.getSpeakerSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(on -> speakerButton.setSelected(on)));
    }

    private Button button(LinearLayout root, String text, CallAction action) {
        Button button = new Button(this);
        button.setText(text);
        button.setBackgroundResource(R.drawable.bg_btn_call_action); // Hold, Mute, Speaker show if on
        button.setOnClickListener(v -> onAction(action));
        root.addView(button);
        return button;
    }

    /** The call's state as text; the accept button shows only while a call rings here. */
    public void showState(MilatroCall.SignalingState state) {
        stateView.setText(state != null ? state.name() : "");
        // A null isCaller value counts as not the caller, so a RINGING call with no known role
        // still shows Accept.
        boolean incoming = state == MilatroCall.SignalingState.RINGING
                && !Boolean.TRUE.equals(callManager.isCaller().getValue());
        acceptButton.setVisibility(incoming ? View.VISIBLE : View.GONE);
        // Only ENDED and BUSY close the screen; every other state keeps it open.
        if (state == MilatroCall.SignalingState.ENDED || state == MilatroCall.SignalingState.BUSY) {
            finish();
        }
    }

    public void onAction(CallAction action) {
        // The case numbers come from CallActionSwitchMap's table, so which action each case
        // handles is set by that table, not by the enum's declaration order.
        switch (CallActionSwitchMap.$SwitchMap$vn$fenradex$android$ui$activity$call$CallActivity$CallAction[action.ordinal()]) {
            case 1:
                callManager.endCall();
                // The screen closes right away rather than waiting for the ENDED state.
                finish();
                break;
            case 2:
                callManager.acceptCall();
                break;
            case 3:
                // A null current value counts as off, so the first tap emits true; the same holds
                // for mute and speaker.
                callManager.getHoldSubject().onNext(!Boolean.TRUE.equals(callManager.getHoldSubject().getValue()));
                break;
            case 4:
                callManager.getMuteSubject().onNext(!Boolean.TRUE.equals(callManager.getMuteSubject().getValue()));
                break;
            case 5:
                callManager.getSpeakerSubject().onNext(!Boolean.TRUE.equals(callManager.getSpeakerSubject().getValue()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every subscription while keeping the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
