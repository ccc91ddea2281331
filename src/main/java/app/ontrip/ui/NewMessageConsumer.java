package app.ontrip.ui;

import android.view.View;

import app.R;
import io.reactivex.functions.Consumer;

/**
 * Shows the message button's dot while the chat has an unread message.
 */
public final class NewMessageConsumer implements Consumer<Object> {
    public final View view;

    public NewMessageConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object hasNew) {
        View dot = view.findViewById(R.id.onTripBtnMessageNotification);
        if (dot != null) {
            dot.setVisibility(Boolean.TRUE.equals(hasNew) ? View.VISIBLE : View.GONE);
        }
    }
}
