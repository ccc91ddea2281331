package app.ontrip.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.R;
import io.reactivex.functions.Consumer;
import vn.fenradex.android.ui.activity.call.CallActivity;

/**
 * The answer to the microphone request of an in-app call: granted opens the call screen, which
 * calls the driver; refused tells the rider the call needs the microphone.
 */
public final class CallPermissionConsumer implements Consumer<Object> {
    public final View view;

    public CallPermissionConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object granted) {
        Context context = view.getContext();
        if (Boolean.TRUE.equals(granted)) {
            context.startActivity(CallActivity.getIntent(context).putExtra(CallActivity.EXTRA_CALLER, true));
        } else {
            Toast.makeText(context, R.string.on_trip_call_needs_microphone, Toast.LENGTH_SHORT).show();
        }
    }
}
