/*
 * Runs the invite-friends screen. On attach it opens five subscriptions. The cached referral list
 * is cut down to entries flagged for the current app type, ordered by PriorityComparator, reduced
 * to its first entry, and used to fill the logo, title and description. Back-button clicks
 * navigate back. Invite-button clicks and scroll-view events go through ViewActionListener. A
 * referral-info request, whose failures pass through RetryDelayFunction, stores its result in
 * shareInfo and draws it as a QR code. onInviteClick shares that cached info or fetches it first,
 * and a(View) restyles the header for driver apps.
 */
package app.invite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources.ColorIds;
import app.resources.Dimens;
import app.resources.LayoutResources;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.call.ErrorDispatcher;
import app.data.firestore.MasterDataRepository;
import app.data.model.ReferralInfo;
import app.data.model2.ShareInfo;
import app.dialog.queue.BooleanState;
import app.trip.rx.Logger2;
import app.trip.rx.MainNavigator;
import app.qrcode.QrCodeImages;

import g0.e.a.RequestManager;
import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import k0.Lazy;
import k0.t.c.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppType;
import vn.fenradex.android.ui.widget.BackImageView;

public final class InviteFriendsView extends g0.m.b.b.a.a<View>
    implements InviteFriendsInteractor.InviteFriendsUi {
  /**
   * Null until a referral-info request succeeds. It is written by the attach subscription and by
   * ShareInfoConsumer, and onInviteClick reads it to choose between sharing and fetching.
   */
  public ShareInfo shareInfo;
  /**
   * Read by RetryDelayFunction, which casts it to LoggerImpl to record failures of the
   * referral-info request.
   */
  public final Logger2 logger;
  public final MainNavigator navigation;
  /**
   * Its type decides which referral entries are kept and whether a(View) applies the driver
   * colors.
   */
  public final AppConfiguration appConfig;
  public final RemoteDataSource remoteSource;
  /**
   * Raised by onInviteClick before it fetches share info, and lowered again by LoadingResetAction.
   */
  public final BooleanState loading;
  public final ErrorDispatcher errorManager;
  /**
   * Loads the referral banner into the logo, and the generated QR-code file into its image view.
   */
  public final RequestManager requestManager;

  public InviteFriendsView(ViewGroup container, Logger2 logger, MainNavigator navigation,
      AppConfiguration appConfig, RemoteDataSource remoteSource, BooleanState loading,
      ErrorDispatcher errorManager, RequestManager requestManager) {
    // The container and the invite-friends layout id go to the superclass; only the other seven
    // collaborators are kept in the fields below.
    super(new g0.m.b.b.a.e_2.a(container, LayoutResources.app_view_invite_friends, null, null, 12));
    if (container == null) {
      Intrinsics.a("parent");
      throw null;
    }
    if (logger == null) {
      Intrinsics.a("logger");
      throw null;
    }
    if (navigation == null) {
      Intrinsics.a("navigation");
      throw null;
    }
    if (appConfig == null) {
      Intrinsics.a("appConfig");
      throw null;
    }
    if (remoteSource == null) {
      Intrinsics.a("remoteSource");
      throw null;
    }
    if (loading == null) {
      Intrinsics.a("loading");
      throw null;
    }
    if (errorManager == null) {
      Intrinsics.a("errorManager");
      throw null;
    }
    if (requestManager == null) {
      Intrinsics.a("requestManager");
      throw null;
    }
    this.logger = logger;
    this.navigation = navigation;
    this.appConfig = appConfig;
    this.remoteSource = remoteSource;
    this.loading = loading;
    this.errorManager = errorManager;
    this.requestManager = requestManager;
  }

  @Override public void onViewAttachedToWindow(View view) {
    if (view == null) {
      Intrinsics.a("view");
      throw null;
    }
    super.onViewAttachedToWindow(view);
    // This scope provider, built from the view, binds the referral, back, invite and scroll
    // subscriptions; the share-info request is bound through the view itself instead.
    p scopeProvider = g0.m.a.r.b.a(view);
    Intrinsics.a(scopeProvider, "ViewScopeProvider.from(this)");
    // The referral source is read from a lazy delegate on the master data and cast before the
    // filter is applied.
    Lazy referral$delegate = remoteSource.getMasterData2().referral$delegate;
    k0.w.h property = MasterDataRepository.$$delegatedProperties[8];
    ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(
        ((i0.d.z.a) referral$delegate.getValue()).b(new i0.d.v.k<List<ReferralInfo>, List<ReferralInfo>>() {
          // Keeps the entries meant for this app type, highest value first.
          @Override
          public List<ReferralInfo> apply(List<ReferralInfo> list) {
            if (list == null) {
              Intrinsics.a("list");
              throw null;
            }
            // Builds a fresh list for each emission, so filtering leaves the list that was handed
            // in unchanged.
            Collection<ReferralInfo> arrayList = new ArrayList<>();
            for (ReferralInfo referralInfo : list) {
              boolean z = true;
              // Keeps an entry when its driver flag matches true in a driver app, or when its
              // rider flag matches true in a client app. Example: an entry with driver true and
              // rider false fails both arms in a client app and is dropped, while the same entry
              // in a driver app is kept.
              if ((!Intrinsics.a(referralInfo.getDriver(), true) || appConfig.getType() != AppType.Driver)
                  && (!Intrinsics.a(referralInfo.getRider(), true) || appConfig.getType() != AppType.Client)) {
                z = false;
              }
              if (z) {
                arrayList.add(referralInfo);
              }
            }
            // FirstItemMapper then takes element 0 of this ordered list. A filtered list with no
            // matches goes down its empty branch, so no entry reaches the render step below.
            return k0.p.g.a(arrayList, new PriorityComparator<ReferralInfo>());
          }
        }).a(FirstItemMapper.INSTANCE, false, Integer.MAX_VALUE).b(),
        "remoteSource\n           \u2026dSchedulers.mainThread())"),
        "this.`as`(AutoDispose.autoDisposable(provider))")).a(
        new i0.d.v.e_2<ReferralInfo>() {
          @Override
          public void accept(ReferralInfo referralInfo) {
            ImageView inviteFriendsLogo = (ImageView) view.findViewById(ViewIds.inviteFriendsLogo);
            Intrinsics.a(inviteFriendsLogo, "view.inviteFriendsLogo");
            // Fit-center scaling is set before the banner request so the loaded image is scaled to
            // fit inside the logo view.
            inviteFriendsLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            TextView inviteFriendsIntroduce =
                (TextView) view.findViewById(ViewIds.inviteFriendsIntroduce);
            Intrinsics.a(inviteFriendsIntroduce, "view.inviteFriendsIntroduce");
            Context context = view.getContext();
            Intrinsics.a(context, "view.context");
            inviteFriendsIntroduce.setText(referralInfo.getTitle(context));
            TextView inviteFriendsDescription =
                (TextView) view.findViewById(ViewIds.inviteFriendsDescription);
            Intrinsics.a(inviteFriendsDescription, "view.inviteFriendsDescription");
            Context context2 = view.getContext();
            Intrinsics.a(context2, "view.context");
            inviteFriendsDescription.setText(referralInfo.getDescription(context2));
            requestManager.a(referralInfo.getBanner())
                .a((ImageView) view.findViewById(ViewIds.inviteFriendsLogo));
          }
        });
    // Each back-button click calls navigateBack; like the other click streams, it is bound to the
    // scope provider above.
    BackImageView inviteFriendsBackButton =
        (BackImageView) view.findViewById(ViewIds.inviteFriendsBackButton);
    Intrinsics.a(inviteFriendsBackButton, "view.inviteFriendsBackButton");
    ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(
        a1.a(inviteFriendsBackButton),
        "view.inviteFriendsBackBu\u2026dSchedulers.mainThread())"),
        "this.`as`(AutoDispose.autoDisposable(provider))")).a(
        new i0.d.v.e_2<kotlin.Unit>() {
          @Override
          public void accept(kotlin.Unit unit) {
            navigation.navigateBack();
          }
        });
    // Invite-button clicks go to ViewActionListener action 0, which calls onInviteClick with this
    // presenter and the view.
    TextView inviteFriendsInviteBtn = (TextView) view.findViewById(ViewIds.inviteFriendsInviteBtn);
    Intrinsics.a(inviteFriendsInviteBtn, "view.inviteFriendsInviteBtn");
    ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(
        a1.a((View) inviteFriendsInviteBtn),
        "view.inviteFriendsInvite\u2026dSchedulers.mainThread())"),
        "this.`as`(AutoDispose.autoDisposable(provider))")).a(
        new ViewActionListener(0, this, view));
    // Events from the scroll view go to action 1, which calls fixScrollHeight so the content
    // matches the scroll view's current height.
    ScrollView inviteFriendsScrollView =
        (ScrollView) view.findViewById(ViewIds.inviteFriendsScrollView);
    Intrinsics.a(inviteFriendsScrollView, "view.inviteFriendsScrollView");
    ((g0.m.a.n) g0.d.a.a.a.a(scopeProvider, g0.d.a.a.a.a(
        a1.c(inviteFriendsScrollView), "view.inviteFriendsScroll\u2026dSchedulers.mainThread())"),
        "this.`as`(AutoDispose.autoDisposable(provider))")).a(
        new ViewActionListener(1, this, view));
    ((g0.m.a.n) g0.d.a.a.a.a(view,
        g0.d.a.a.a.a(remoteSource.getApiService()
            .userGetReferralInfo()
            .b(ShareInfoMapper.INSTANCE)
            .d(new i0.d.v.k<i0.d.h, Object>() {
              @Override
              public Object apply(i0.d.h errors) {
                if (errors == null) {
                  Intrinsics.a("errors");
                  throw null;
                }
                // A new counter for each subscription makes RetryDelayFunction number failures
                // from 1. Failures 1 to 5 wait 5 seconds each, the 6th waits 6, and the 5th and
                // 10th are logged. Errors that reach the subscriber go to errorManager's default
                // consumer.
                AtomicLong atomicLong = new AtomicLong(0L);
                return errors.a(new RetryDelayFunction(InviteFriendsView.this, atomicLong), false,
                    Integer.MAX_VALUE);
              }
            }).a(i0.d.s.b.a.a()), "remoteSource.apiService\n\u2026dSchedulers.mainThread())"),
        "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(
        new i0.d.v.e_2<ShareInfo>() {
          @Override public void accept(ShareInfo info) {
            // Caching the info here lets the first invite click share at once, with no second
            // request.
            shareInfo = info;
            renderQrCode(info, view);
          }
        }, ErrorDispatcher.createErrorConsumerDefault$default(errorManager, false, 1));
  }

  @Override
  public void a(View view) {
    if (view == null) {
      Intrinsics.a("view");
      throw null;
    }
    super.a(view);
    // Only driver apps are restyled: a white top-bar background, purple title, introduce and
    // description text, and inviteFriendsTopBarBg passed with 4 to the helper call. Client apps
    // keep the layout's colors.
    if (appConfig.getType() == AppType.Driver) {
      int white = f0.l.f.a.a(view.getContext(), ColorIds.white);
      int purple = f0.l.f.a.a(view.getContext(), ColorIds.text_color_purple);
      View inviteFriendsTopBarBg2 = view.findViewById(ViewIds.inviteFriendsTopBarBg2);
      inviteFriendsTopBarBg2.setBackgroundColor(white);
      ((TextView) view.findViewById(ViewIds.inviteFriendsTitle)).setTextColor(purple);
      ((TextView) view.findViewById(ViewIds.inviteFriendsIntroduce)).setTextColor(purple);
      ((TextView) view.findViewById(ViewIds.inviteFriendsDescription)).setTextColor(purple);
      g0.d.a.a.a.a(view, ViewIds.inviteFriendsTopBarBg, "view.inviteFriendsTopBarBg", 4);
    }
  }

  // Shares the referral link, loading it first when it is not known yet.
  public static final void onInviteClick(InviteFriendsView inviteFriendsView, View view) {
    ShareInfo info = inviteFriendsView.shareInfo;
    // With no cached info, the loading flag is raised and the request runs. On success,
    // ShareInfoConsumer caches the info, draws the QR code and resizes the scroll content but
    // opens no chooser, so it takes a second click to share.
    if (info == null) {
      inviteFriendsView.loading.setValue(true);
      // LoadingResetAction lowers the loading flag again, and errors go to errorManager's default
      // consumer.
      i0.d.h request = inviteFriendsView.remoteSource.getApiService()
          .userGetReferralInfo()
          .b(ShareInfoUnwrapper.INSTANCE)
          .a(i0.d.s.b.a.a())
          .a(new LoadingResetAction(inviteFriendsView));
      Intrinsics.a(request, "remoteSource.apiService\n\u2026{ loading.value = false }");
      ((g0.m.a.n) g0.d.a.a.a.a(view, request, "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))"))
          .a(new ShareInfoConsumer(inviteFriendsView, view),
              ErrorDispatcher.createErrorConsumerDefault$default(inviteFriendsView.errorManager, false, 1));
    } else {
      String string2 = view.getResources().getString(StringIds2.profile_menu_invite_friends);
      Intrinsics.a(string2, "view.resources.getString\u2026file_menu_invite_friends)");
      String string3 =
          view.getResources().getString(StringIds2.invite_friends_screen_title_chooser);
      Intrinsics.a(string3, "view.resources.getString\u2026nds_screen_title_chooser)");
      // The message is invite_friend_format filled with the share text first and then the share
      // link.
      String string4 = view.getResources()
          .getString(StringIds2.invite_friend_format, info.getShareText(),
              info.getShareLink());
      Intrinsics.a(string4, "view.resources.getString\u2026hareText, info.shareLink)");
      // A plain-text ACTION_SEND intent carries the menu title as its subject and the message as
      // its text. It is shown through a chooser titled invite_friends_screen_title_chooser.
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", string2);
      intent.putExtra("android.intent.extra.TEXT", string4);
      view.getContext().startActivity(Intent.createChooser(intent, string3));
    }
  }

  /**
   * Draws the share link as a QR image, writes it to a QRCode file under the external cache
   * directory, and loads that file into the QR image view. A null or empty link skips everything
   * after the size and file setup.
   */
  public final void renderQrCode(ShareInfo shareInfo2, View view) {
    // Both sizes are dimension resources cut to whole pixels by the int cast, so 180.6 becomes
    // 180. The first is the image size and the second is the icon size passed to writeQrCode.
    int width = (int) view.getResources().getDimension(Dimens.qr_code_image_size);
    int size = (int) view.getResources().getDimension(Dimens.qr_code_image_icon_size);
    Context context = view.getContext();
    Intrinsics.a(context, "view.context");
    File file = new File(context.getExternalCacheDir(), "QRCode");
    CharSequence shareLink = shareInfo2.getShareLink();
    if (shareLink != null && shareLink.length() != 0) {
      File file2 = QrCodeImages.Companion.writeQrCode(file, width, size, shareInfo2.getShareLink());
      g0.e.a.k it = requestManager.f();
      it.G = file2;
      it.M = true;
      it.a((ImageView) view.findViewById(ViewIds.inviteFriendQRCode));
    }
  }

  // Makes the scroll content as tall as the scroll view.
  public final void fixScrollHeight(View view) {
    ScrollView inviteFriendsScrollView = (ScrollView) view.findViewById(ViewIds.inviteFriendsScrollView);
    Intrinsics.a(inviteFriendsScrollView, "view.inviteFriendsScrollView");
    // Uses the scroll view's height as measured at this moment, so a call made before layout reads
    // 0.
    int height = inviteFriendsScrollView.getHeight();
    View inviteFriendsScrollViewContent = view.findViewById(ViewIds.inviteFriendsScrollViewContent);
    Intrinsics.a(inviteFriendsScrollViewContent, "view.inviteFriendsScrollViewContent");
    ViewGroup.LayoutParams layoutParams = inviteFriendsScrollViewContent.getLayoutParams();
    // Layout params are reassigned only when the height changes. With content at 0 and the scroll
    // view at 1200, the content becomes 1200; a repeat event with 1200 already set skips
    // setLayoutParams and the re-layout it requests.
    if (layoutParams.height != height) {
      layoutParams.height = height;
      View inviteFriendsScrollViewContent2 =
          view.findViewById(ViewIds.inviteFriendsScrollViewContent);
      Intrinsics.a(inviteFriendsScrollViewContent2, "view.inviteFriendsScrollViewContent");
      inviteFriendsScrollViewContent2.setLayoutParams(layoutParams);
    }
  }
}
