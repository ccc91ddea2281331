/*
 * Maps an x-axis position to a weekday label by truncating it to an index into labels, so 2.7
 * gives labels[2]. A position outside the list, or a null label, gives an empty string.
 */
package app.statistic.detail;

import android.view.View;

import java.util.ArrayList;

public final class WeekdayAxisFormatter extends g0.g.a.a.f.c {
    public final ArrayList<String> labels;

    @Override
    public String a(float value) {
        int index = (int) value;
        String str = null;
        if (index >= 0 && index < this.labels.size()) {
            str = this.labels.get(index);
        }
        return str == null ? "" : str;
    }

    public WeekdayAxisFormatter(View view, ArrayList<String> labels) {
        this.labels = labels;
    }
}
