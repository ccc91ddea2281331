/*
 * Handles a tap on one DateAdapter page by making that page's position the selected index. It
 * reads the current value from the adapter's selected-index subject and acts only when the tap
 * lands on a different position. In that case it publishes the new index and calls a_4.a for both
 * the new and the old position.
 */
package app.rider.history.adapter;

import android.view.View;

import k0.t.c.i;

public final class PageClickListener implements View.OnClickListener {
    public final DateAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        i0.d.z.a selectedIndexSubject = DateAdapter.selectedIndexSubjectOf(this.adapter);
        i.a(selectedIndexSubject, "selectedIndexSubject");
        Integer selected = (Integer) selectedIndexSubject.o();
        int clickedPosition = this.position;
        // For example, with 2 selected, a tap on 5 publishes 5 and then calls a_4.a for 5 and for
        // 2. A second tap on 2 does nothing. With no selection yet (null), only the tapped page
        // gets the call.
        if (selected == null || clickedPosition != selected.intValue()) {
            this.adapter.getSelectedIndexSubject().onNext(Integer.valueOf(this.position));
            // Redraw the newly selected page and the previously selected one.
            DateAdapter dateAdapter = this.adapter;
            dateAdapter.a_4.a(this.position, 1, null);
            if (selected != null) {
                dateAdapter = this.adapter;
                dateAdapter.a_4.a(selected.intValue(), 1, null);
            }
        }
    }

    public PageClickListener(DateAdapter dateAdapter, int position) {
        this.adapter = dateAdapter;
        this.position = position;
    }
}
