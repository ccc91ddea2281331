/*
 * Applies Boolean values from the presenter's actionEnabledSubject to one fixed row, chosen by
 * kind. bindStreams subscribes kind 0 and kind 1, each behind an EnabledStateFilter of the same
 * kind. When a value differs from the row's enabled flag, the flag is stored and the row
 * reschedules its update. In every case the row is then added to the home adapter and a Unit is
 * pushed to the event subject, whose subscription in bindStreams calls applyDiff.
 */
package app.home.presenter;

import app.home.items.HomeBannerItem;
import app.home.items.HomeServicesBinder;

// kind 0 handles the services item, kind 1 the fast-book banner
public final class EnabledStateConsumer<T> implements i0.d.v.e_2 {
    public final int kind;
    public final Object presenter;

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 ends here in throw null, which raises a
                // NullPointerException.
                throw null;
            }
            Boolean enabled = (Boolean) o;
            HomeBannerItem fastBookItem = HomeNavigationPresenter.access$getFastBookItem$p((HomeNavigationPresenter) presenter);
            k0.t.c.i.a(enabled, "it");
            boolean booleanValue = enabled;
            // Only a real change touches the banner, so a repeated value causes no reschedule,
            // though it still adds the row and emits a signal.
            if (fastBookItem.enabled != booleanValue) {
                fastBookItem.enabled = booleanValue;
                fastBookItem.rescheduleSelfUpdate();
            }
            ((HomeNavigationPresenter) presenter).getHomeAdapter().addItem(HomeNavigationPresenter.access$getFastBookItem$p((HomeNavigationPresenter) presenter));
            ((HomeNavigationPresenter) presenter).getEventSubject().onNext(kotlin.Unit.INSTANCE);
            return;
        }
        Boolean enabled = (Boolean) o;
        HomeServicesBinder homeServicesItem = HomeNavigationPresenter.access$getHomeServicesItem$p((HomeNavigationPresenter) presenter);
        k0.t.c.i.a(enabled, "it");
        boolean booleanValue = enabled;
        if (homeServicesItem.enabled != booleanValue) {
            homeServicesItem.enabled = booleanValue;
            homeServicesItem.rescheduleSelfUpdate();
        }
        ((HomeNavigationPresenter) presenter).getHomeAdapter().addItem(HomeNavigationPresenter.access$getHomeServicesItem$p((HomeNavigationPresenter) presenter));
        ((HomeNavigationPresenter) presenter).getEventSubject().onNext(kotlin.Unit.INSTANCE);
    }

    public EnabledStateConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
