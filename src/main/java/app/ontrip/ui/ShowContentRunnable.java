package app.ontrip.ui;

import android.view.View;

import app.R;

/**
 * Reveals the card content after the entry animation has started.
 */
public final class ShowContentRunnable implements Runnable {
    public final View view;

    public ShowContentRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View content = view.findViewById(R.id.findDriverContent);
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }
}
