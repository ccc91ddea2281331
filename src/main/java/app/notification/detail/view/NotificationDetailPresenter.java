package app.notification.detail.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.R;
import app.data.model2.NotificationsInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Presenter of the notification detail screen: shows the clicked notification's title, time and
 * body, and reports taps on its back button.
 */
public final class NotificationDetailPresenter extends g0.m.b.b.a.a<View>
    implements NotificationDetailInteractor.Presenter {

    /** The builder of this screen's view: app_view_notification_detail under parent. */
    public static g0.m.b.b.a.e_2.a viewBuilder(ViewGroup parent) {
        if (parent == null) {
            k0.t.c.i.a("parent");
            throw null;
        }
        return new g0.m.b.b.a.e_2.a(parent, R.layout.app_view_notification_detail, null, null);
    }

    public final NotificationsInfo.Data data;

    private final PublishSubject<kotlin.Unit> backSubject = PublishSubject.create();

    public NotificationDetailPresenter(g0.m.b.b.a.e_2.a builder, NotificationsInfo.Data data) {
        super(builder);
        if (data == null) {
            k0.t.c.i.a("data");
            throw null;
        }
        this.data = data;
        View view = currentView();
        if (view != null) {
            fill(view);
        }
    }

    @Override
    public void a(View view) {
        super.a(view);
        fill(view);
    }

    /** Fills the views from the notification; a missing time leaves the time row empty. */
    private void fill(View view) {
        ((TextView) view.findViewById(R.id.notificationDetailTitle)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.notificationDetailBody)).setText(data.getBody());
        Long time = data.getCreatedAt() != null ? data.getCreatedAt() : data.getUpdatedAt();
        ((TextView) view.findViewById(R.id.notificationDetailTime)).setText(
            time != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(time)) : "");
        view.findViewById(R.id.notificationDetailBtnBack).setOnClickListener(v -> backSubject.onNext(kotlin.Unit.INSTANCE));
    }

    @Override
    public Observable<kotlin.Unit> backClicks() {
        return backSubject.hide();
    }
}
