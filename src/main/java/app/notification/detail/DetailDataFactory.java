/*
 * Supplies the notification Data shown by the detail screen: it takes a presenter from its
 * provider and returns that presenter's selected entry through
 * NotificationListBuilder.ViewModule.COMPANION.getDetailData.
 */
package app.notification.detail;

import g0.h.d.m.f0.a.a1;

import j0.a.a;

import app.data.model2.NotificationsInfo.Data;

public final class DetailDataFactory implements h0.d.d {
    public final a<NotificationListPresenter> presenterProvider;

    public DetailDataFactory(a<NotificationListPresenter> presenterProvider2) {
        this.presenterProvider = presenterProvider2;
    }

    @Override
    public Object get() {
        NotificationListPresenter presenter = this.presenterProvider.get();
        Data detailData = NotificationListBuilder.ViewModule.COMPANION.getDetailData(presenter);
        // getDetailData stops on a null selectedData, so this factory only yields data after a
        // list click has stored one.
        a1.c(detailData, "Cannot return null from a non-@Nullable @Provides method");
        return detailData;
    }
}
