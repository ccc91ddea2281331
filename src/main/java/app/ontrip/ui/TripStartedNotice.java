package app.ontrip.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.R;

/**
 * The notice shown once when a driver takes the booking and the trip starts. A tap closes it.
 */
public final class TripStartedNotice extends Dialog {
    public TripStartedNotice(View view) {
        super(view.getContext());
        TextView text = new TextView(view.getContext());
        text.setText(R.string.on_trip_started_notice);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (24 * view.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setOnClickListener(clicked -> dismiss());
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
