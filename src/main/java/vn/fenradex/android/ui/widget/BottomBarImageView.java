/*
 * An image view whose tint follows its enabled state: grey when enabled and purple when disabled.
 * The tint is set again on inflation and on every setEnabled call. lastEnabled holds the last
 * state applied, so setColorFilter runs only when the state changes.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import app.resources.ColorIds;

public final class BottomBarImageView extends AppCompatImageView {
    /**
     * Null until the first update, so the first call always sets a filter.
     */
    public Boolean lastEnabled;

    public BottomBarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomBarImageView(Context context) {
        this(context, null /* attrs */);
    }

    public BottomBarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0 /* defStyle */);
    }

    public final synchronized void updateColorFilter() {
        boolean f = isEnabled();
        // Objects.equals handles the null start and compares the boxed value with the new state.
        if (!Objects.equals(lastEnabled, f)) {
            lastEnabled = Boolean.valueOf(f);
            setColorFilter(f ? ContextCompat.getColor(getContext(),
                    ColorIds.text_color_grey) :
                    ContextCompat.getColor(getContext(),
                            ColorIds.text_color_purple));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        updateColorFilter();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first so that isEnabled already returns the new value when the tint is
        // chosen.
        super.setEnabled(enabled);
        updateColorFilter();
    }
}
