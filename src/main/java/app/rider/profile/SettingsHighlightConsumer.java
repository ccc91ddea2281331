/*
 * Shows or hides the highlight marker on the Settings row of the second menu from a Boolean
 * version flag. It finds the row by the position of the Settings entry in getMenu2().
 */
package app.rider.profile;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;

import java.util.Iterator;

import vn.fenradex.android.ui.rib.root.client.bottombar.profile.MyProfileView;

public final class SettingsHighlightConsumer<T> implements i0.d.v.e_2 {
    public final MyProfileView view;

    public SettingsHighlightConsumer(MyProfileView myProfileView) {
        this.view = myProfileView;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Iterator<MyProfileView.MenuItem> it = this.view.getMenu2().iterator();
        // Position of the Settings entry in the second menu, -1 if absent
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().getEvent() == ProfileInteractor.ProfileMenuItem.Settings) {
                break;
            } else {
                i++;
            }
        }
        // The list index is reused as the child index of profileMenu2, because bindMenu binds item
        // i to child i. When Settings is absent, i is -1 and nothing changes.
        if (i >= 0) {
            View childAt = ((LinearLayout) this.view.findCachedView(ViewIds.profileMenu2)).getChildAt(i);
            View findViewById = childAt.findViewById(ViewIds.profileItemHighlight);
            // true shows the highlight (0 is View.VISIBLE), and false hides it (8 is View.GONE).
            findViewById.setVisibility(bool.booleanValue() ? 0 : 8);
        }
    }
}
