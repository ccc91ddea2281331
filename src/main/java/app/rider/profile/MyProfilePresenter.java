/*
 * Presenter for the profile tab, which runs on the view's attach. It merges the five header button
 * clicks and the rows of three menus into one event subject of ProfileInteractor.ProfileMenuItem.
 * It fills the name, verified badge and avatar from the items its data holder emits. It also uses
 * the app-version check to toggle the highlight on the Settings row. All subscriptions are made
 * through a1.a(scope) on the scope taken from the attached view. Menu rows are inflated or reused
 * per menu list, so each bind resets every optional attribute.
 */
package app.rider.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import e.a.a.d.contracts.Tagged;
import app.data.entity.LogEntry;
import app.trip.log.impl.DefaultLogger;
import app.resources.Dimens;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.trip.rx.Logger2;
import unnamed.ProfileTabMapper;

import g0.h.d.m.f0.a.a1;

import java.util.ArrayList;
import java.util.List;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.rib.root.client.bottombar.profile.MyProfileView;

public final class MyProfilePresenter extends g0.m.b.b.a.a implements ProfileInteractor.ProfileView {
    public final k0.d eventSubjectLazy$delegate;
    public final k0.d dataSubjectLazy$delegate;
    public final RemoteDataSource remoteSource;
    public final AppConfiguration appConfig;
    public final Logger2 logger;
    public final g0.e.a.l requestManager;

    public MyProfilePresenter(g0.m.b.b.a.e_2.a viewParams, RemoteDataSource remoteSource, AppConfiguration appConfig, Logger2 logger, g0.e.a.l requestManager) {
        super(viewParams);
        this.remoteSource = remoteSource;
        this.appConfig = appConfig;
        this.logger = logger;
        this.requestManager = requestManager;
        // Both holders are built through i0.b.d.d.a from the supplier singletons and read only via
        // getValue. Each presenter instance therefore has its own event and data objects.
        this.dataSubjectLazy$delegate = i0.b.d.d.a(BehaviorSubjectSupplier.INSTANCE);
        this.eventSubjectLazy$delegate = i0.b.d.d.a(PublishSubjectSupplier.INSTANCE);
    }

    /**
     * Static accessor used by EventSubjectForwarder and by the row click consumer in bindItem. It
     * returns the same object as getEventSubject2.
     */
    public static final i0.d.z.b<ProfileInteractor.ProfileMenuItem> getEventSubject(MyProfilePresenter presenter) {
        return (i0.d.z.b<ProfileInteractor.ProfileMenuItem>) presenter.eventSubjectLazy$delegate.getValue();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The attached view must be a MyProfileView; any other view makes this cast throw
        // ClassCastException.
        MyProfileView myProfileView2 = (MyProfileView) view;
        super.onViewAttachedToWindow(myProfileView2);
        // Logs the pixel size of Dimens.dp_10 and the resources hash to both LogEntry and the
        // debug logger, under the tag RESOURCES.
        LogEntry.Companion.log(LogEntry.DEFAULT, "MyProfilePresenter: 10dp = " + myProfileView2.getResources().getDimension(Dimens.dp_10) + ", resources = " + myProfileView2.getResources().hashCode(), (Throwable) null, 2);
        ((DefaultLogger) this.logger).logDebug("RESOURCES", "MyProfilePresenter: 10dp = " + myProfileView2.getResources().getDimension(Dimens.dp_10) + ", resources = " + myProfileView2.getResources().hashCode());
        // Switches the app style to dark on every attach.
        this.appConfig.updateAppStyle(AppStyle.Companion.getDark());
        // Every subscription below is passed through a1.a with this scope, tying it to the
        // attached view.
        g0.m.a.p scope = i0.b.d.d.b(myProfileView2);
        // Slot order: promo, rewards, place, the profile layout and the avatar. Each slot is
        // mapped through its ProfileTabMapper entry, and the last two map through two separate
        // edit-profile mappers.
        i0.d.h[] observableArr = new i0.d.h[5];
        LinearLayout linearLayout = (LinearLayout) myProfileView2.findCachedView(ViewIds.profilePromoBtn);
        observableArr[0] = a1.a(linearLayout).b(ProfileTabMapper.promoListMapper);
        LinearLayout linearLayout2 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profileRewardsBtn);
        observableArr[1] = a1.a(linearLayout2).b(ProfileTabMapper.inviteFriendsMapper);
        LinearLayout linearLayout3 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profilePlaceBtn);
        observableArr[2] = a1.a(linearLayout3).b(ProfileTabMapper.favoritedPlacesMapper);
        LinearLayout linearLayout4 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profileLayout1);
        observableArr[3] = a1.a(linearLayout4).b(ProfileTabMapper.editProfileMapper);
        ImageView imageView = (ImageView) myProfileView2.findCachedView(ViewIds.profileImageAvatar);
        observableArr[4] = a1.a(imageView).b(ProfileTabMapper.editProfileAltMapper);
        List clicks = i0.b.d.d.c(observableArr);
        // Menus are bound before any subscription below. SettingsHighlightConsumer relies on the
        // rows of profileMenu2 already existing at matching indices.
        ArrayList<MyProfileView.MenuItem> menu1 = myProfileView2.getMenu1();
        LinearLayout linearLayout5 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profileMenu1);
        bindMenu(scope, menu1, linearLayout5);
        ArrayList<MyProfileView.MenuItem> menu2 = myProfileView2.getMenu2();
        LinearLayout linearLayout6 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profileMenu2);
        bindMenu(scope, menu2, linearLayout6);
        ArrayList<MyProfileView.MenuItem> menu3 = myProfileView2.getMenu3();
        LinearLayout linearLayout7 = (LinearLayout) myProfileView2.findCachedView(ViewIds.profileMenu3);
        bindMenu(scope, menu3, linearLayout7);
        // The five header streams are merged into one, and every click is forwarded into the event
        // subject.
        i0.d.h merged = i0.d.h.a(clicks);
        ((g0.m.a.n) merged.a(a1.a(scope))).a(new EventSubjectForwarder(this));
        // Each item the data holder emits through b() goes to ProfileInfoConsumer, which updates
        // the name, badge and avatar of this view.
        Object dataUpdates = ((i0.d.z.a) this.dataSubjectLazy$delegate.getValue()).b().a(a1.a(scope));
        ((g0.m.a.n) dataUpdates).a(new ProfileInfoConsumer(this, myProfileView2));
        // The version check result is reduced to a Boolean by HasNewVersionMapper and then
        // delivered to SettingsHighlightConsumer.
        g0.m.a.n versionUpdates = (g0.m.a.n) g0.d.a.a.a.a(scope,
                g0.d.a.a.a.a(remoteSource.checkAppVersion().b(HasNewVersionMapper.INSTANCE).b(), "remoteSource.hasNewVersi\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))");
        versionUpdates.a(new SettingsHighlightConsumer(myProfileView2));
    }

    // Reuses existing rows, inflates the missing ones and hides the surplus ones.
    public final void bindMenu(g0.m.a.p scope, List<MyProfileView.MenuItem> list, ViewGroup viewGroup) {
        // An empty list hides the whole group (8 is View.GONE). Its existing children are left
        // untouched.
        if (list.isEmpty()) {
            viewGroup.setVisibility(8);
            return;
        }
        viewGroup.setVisibility(0);
        int childCount = viewGroup.getChildCount();
        int size = list.size();
        // Looping to the larger count covers both directions. With 3 children and 5 items, rows 0
        // to 2 are rebound and rows 3 and 4 are inflated. With 5 children and 2 items, rows 0 and
        // 1 are rebound and rows 2 to 4 are hidden.
        int max = Math.max(childCount, size);
        int i = 0;
        while (true) {
            if (i >= max) {
                break;
            } else if (i >= childCount) {
                MyProfileView.MenuItem menuItem = list.get(i);
                View inflated = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.app_view_my_profile_item, viewGroup, false);
                viewGroup.addView(inflated);
                // isLast is true only for index size - 1, which hides that row's divider.
                bindItem(scope, menuItem, inflated, i + 1 == size);
            } else if (i >= size) {
                // Surplus rows are hidden rather than removed, so the child count never shrinks
                // and a later, longer list reuses them.
                View childAt2 = viewGroup.getChildAt(i);
                childAt2.setVisibility(8);
            } else {
                MyProfileView.MenuItem menuItem2 = list.get(i);
                View childAt3 = viewGroup.getChildAt(i);
                // A reused row may have been hidden by an earlier, shorter bind, so it is made
                // visible again.
                childAt3.setVisibility(0);
                bindItem(scope, menuItem2, childAt3, i + 1 == size);
            }
            i++;
        }
    }

    public final void bindItem(g0.m.a.p scope, final MyProfileView.MenuItem menuItem, View view, boolean isLast) {
        // A null icon hides the icon view and skips the tint, background and padding settings.
        if (menuItem.icon == null) {
            ImageView imageView = (ImageView) view.findViewById(ViewIds.profileItemIcon);
            imageView.setVisibility(8);
        } else {
            ImageView imageView2 = (ImageView) view.findViewById(ViewIds.profileItemIcon);
            imageView2.setVisibility(0);
            // Loads menuItem.icon into the icon view through requestManager.
            this.requestManager.a(menuItem.icon).a((ImageView) view.findViewById(ViewIds.profileItemIcon));
            // Each optional attribute is reset when null because rows are reused. Otherwise a
            // previous item's tint, background or padding would stay on the row.
            Number textColorRes = menuItem.textColorRes;
            if (textColorRes != null) {
                int intValue = textColorRes.intValue();
                ((ImageView) view.findViewById(ViewIds.profileItemIcon)).setColorFilter(f0.l.f.a.a(view.getContext(), intValue));
            } else {
                ImageView imageView3 = (ImageView) view.findViewById(ViewIds.profileItemIcon);
                imageView3.setColorFilter(null);
            }
            Number backgroundRes = menuItem.backgroundRes;
            if (backgroundRes != null) {
                ((ImageView) view.findViewById(ViewIds.profileItemIcon)).setBackgroundResource(backgroundRes.intValue());
            } else {
                ImageView imageView4 = (ImageView) view.findViewById(ViewIds.profileItemIcon);
                imageView4.setBackground(null);
            }
            Number spaceRes = menuItem.spaceRes;
            if (spaceRes != null) {
                // The dimension is truncated to whole pixels and applied as equal padding on all
                // four sides.
                int dimension = (int) view.getResources().getDimension(spaceRes.intValue());
                ((ImageView) view.findViewById(ViewIds.profileItemIcon)).setPadding(dimension, dimension, dimension, dimension);
            } else {
                ImageView imageView5 = (ImageView) view.findViewById(ViewIds.profileItemIcon);
                imageView5.setPadding(0, 0, 0, 0);
            }
        }
        TextView textView = (TextView) view.findViewById(ViewIds.profileItemName);
        textView.setText(menuItem.title);
        TextView textView2 = (TextView) view.findViewById(ViewIds.profileItemNote);
        textView2.setText(menuItem.subtitle);
        // Clicks anywhere on the row push this item's event into the event subject, bound to
        // scope.
        g0.m.a.n itemClicks = (g0.m.a.n) a1.a(view).a(a1.a(scope));
        itemClicks.a(new i0.d.v.e_2() {
            @Override
            public void accept(Object o) {
                getEventSubject(MyProfilePresenter.this).onNext(menuItem.getEvent());
            }
        });
        View findViewById = view.findViewById(ViewIds.profileItemLine);
        // 4 is View.INVISIBLE, so the last row's divider keeps its space; other rows show it (0 is
        // View.VISIBLE).
        findViewById.setVisibility(isLast ? 4 : 0);
    }

    public final i0.d.z.b<ProfileInteractor.ProfileMenuItem> getEventSubject2() {
        return (i0.d.z.b<ProfileInteractor.ProfileMenuItem>) this.eventSubjectLazy$delegate.getValue();
    }

    /**
     * This is the object whose b() stream onViewAttachedToWindow feeds to ProfileInfoConsumer.
     */
    public final i0.d.z.a<g0.h.b.a.i<Tagged>> getDataSubject2() {
        return (i0.d.z.a<g0.h.b.a.i<Tagged>>) this.dataSubjectLazy$delegate.getValue();
    }
}
