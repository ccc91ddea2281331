/*
 * Holds in-app navigation URIs, each made of a ROOT path segment followed by one route segment.
 * Each URI is built by a RoutePathBuilder whose integer id selects the route. The static
 * initializer records ten property descriptors, then passes every builder to i0.b.d.d.a. It keeps
 * the Chat, Vehicle and Wallet results in fields. Each getter calls getValue on its field and
 * casts the result to Uri. These three are the only routes with getters.
 */
package app.navigation.routes;

import android.net.Uri;
import android.net.Uri.Builder;

import k0.d;
import k0.t.b.a;
import k0.t.c.j;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class AppRoutes {
  /**
   * Ten descriptors, indexed 0 to 9 in order from Home to Wallet; the getters use indexes 5, 7 and
   * 9.
   */
  public static final h[] $$delegatedProperties;
  public static final AppRoutes INSTANCE;
  public static final d Chat$delegate;
  public static final d Vehicle$delegate;
  public static final d Wallet$delegate;

  static {
    // The length must equal the number of descriptors assigned below, or the last store goes out
    // of bounds.
    h[] properties = new h[10];
    q home = new q(v.a(AppRoutes.class), "Home", "getHome()Landroid/net/Uri;");
    v.a.a(home);
    properties[0] = home;
    q profile = new q(v.a(AppRoutes.class), "Profile", "getProfile()Landroid/net/Uri;");
    v.a.a(profile);
    properties[1] = profile;
    q notificationList = new q(v.a(AppRoutes.class), "NotificationList", "getNotificationList()Landroid/net/Uri;");
    v.a.a(notificationList);
    properties[2] = notificationList;
    q tripHistoryList = new q(v.a(AppRoutes.class), "TripHistoryList", "getTripHistoryList()Landroid/net/Uri;");
    v.a.a(tripHistoryList);
    properties[3] = tripHistoryList;
    q statistic = new q(v.a(AppRoutes.class), "Statistic", "getStatistic()Landroid/net/Uri;");
    v.a.a(statistic);
    properties[4] = statistic;
    q chat = new q(v.a(AppRoutes.class), "Chat", "getChat()Landroid/net/Uri;");
    v.a.a(chat);
    properties[5] = chat;
    q billing = new q(v.a(AppRoutes.class), "Billing", "getBilling()Landroid/net/Uri;");
    v.a.a(billing);
    properties[6] = billing;
    q vehicle = new q(v.a(AppRoutes.class), "Vehicle", "getVehicle()Landroid/net/Uri;");
    v.a.a(vehicle);
    properties[7] = vehicle;
    q vehicleManager = new q(v.a(AppRoutes.class), "VehicleManager", "getVehicleManager()Landroid/net/Uri;");
    v.a.a(vehicleManager);
    properties[8] = vehicleManager;
    q wallet = new q(v.a(AppRoutes.class), "Wallet", "getWallet()Landroid/net/Uri;");
    v.a.a(wallet);
    properties[9] = wallet;
    $$delegatedProperties = properties;
    // The delegate fields below are still null when INSTANCE is created.
    INSTANCE = new AppRoutes();
    // Only the Chat, Vehicle and Wallet delegates are kept; the others are created and dropped.
    i0.b.d.d.a(RoutePathBuilder.leftMenuPath);
    i0.b.d.d.a(RoutePathBuilder.editProfilePath);
    i0.b.d.d.a(RoutePathBuilder.notificationListPath);
    i0.b.d.d.a(RoutePathBuilder.historyPath);
    i0.b.d.d.a(RoutePathBuilder.statisticPath);
    Chat$delegate = i0.b.d.d.a(RoutePathBuilder.chatPath);
    i0.b.d.d.a(RoutePathBuilder.billingPath);
    // Vehicle is backed by vehicleManagementPath (id 7, segment VEHICLEMANAGEMENT), not by
    // vehicleManagerPath (id 8).
    Vehicle$delegate = i0.b.d.d.a(RoutePathBuilder.vehicleManagementPath);
    i0.b.d.d.a(RoutePathBuilder.vehicleManagerPath);
    Wallet$delegate = i0.b.d.d.a(RoutePathBuilder.walletPath);
  }

  public final Uri getChat() {
    d delegate = Chat$delegate;
    h property = $$delegatedProperties[5];
    return (Uri)delegate.getValue();
  }

  public final Uri getVehicle() {
    d delegate = Vehicle$delegate;
    h property = $$delegatedProperties[7];
    return (Uri)delegate.getValue();
  }

  public final Uri getWallet() {
    d delegate = Wallet$delegate;
    h property = $$delegatedProperties[9];
    return (Uri)delegate.getValue();
  }

  /**
   * One class serves all ten routes: $id selects the branch in invoke. Each static instance fixes
   * its id when the class loads. Ids do not follow field order; for example, billingPath is 0 and
   * leftMenuPath is 2.
   */
  public static final class RoutePathBuilder extends j implements a {
    public static final AppRoutes.RoutePathBuilder billingPath = new AppRoutes.RoutePathBuilder(0);
    public static final AppRoutes.RoutePathBuilder chatPath = new AppRoutes.RoutePathBuilder(1);
    public static final AppRoutes.RoutePathBuilder editProfilePath = new AppRoutes.RoutePathBuilder(4);
    public static final AppRoutes.RoutePathBuilder historyPath = new AppRoutes.RoutePathBuilder(6);
    public static final AppRoutes.RoutePathBuilder leftMenuPath = new AppRoutes.RoutePathBuilder(2);
    public static final AppRoutes.RoutePathBuilder notificationListPath = new AppRoutes.RoutePathBuilder(3);
    public static final AppRoutes.RoutePathBuilder statisticPath = new AppRoutes.RoutePathBuilder(5);
    public static final AppRoutes.RoutePathBuilder vehicleManagementPath = new AppRoutes.RoutePathBuilder(7);
    public static final AppRoutes.RoutePathBuilder vehicleManagerPath = new AppRoutes.RoutePathBuilder(8);
    public static final AppRoutes.RoutePathBuilder walletPath = new AppRoutes.RoutePathBuilder(9);
    public final int $id;

    public RoutePathBuilder(int $id) {
       super(0);
       this.$id = $id;
    }

    @Override
    public final Object invoke() {
       switch (this.$id) {
          case 0:
             Builder builder = (new Builder()).appendPath("ROOT").appendPath("BILLING");
             return builder.build();
          case 1:
             builder = (new Builder()).appendPath("ROOT").appendPath("CHAT");
             return builder.build();
          case 2:
             // The left-menu route is the only one with a query parameter, color=white.
             builder = (new Builder()).appendPath("ROOT").appendPath("LEFTMENU").appendQueryParameter("color", "white");
             return builder.build();
          case 3:
             builder = (new Builder()).appendPath("ROOT").appendPath("NOTIFICATIONLIST");
             return builder.build();
          case 4:
             builder = (new Builder()).appendPath("ROOT").appendPath("EDITPROFILE");
             return builder.build();
          case 5:
             builder = (new Builder()).appendPath("ROOT").appendPath("STATISTIC");
             return builder.build();
          case 6:
             builder = (new Builder()).appendPath("ROOT").appendPath("HISTORY");
             return builder.build();
          case 7:
             builder = (new Builder()).appendPath("ROOT").appendPath("VEHICLEMANAGEMENT");
             return builder.build();
          case 8:
             builder = (new Builder()).appendPath("ROOT").appendPath("VEHICLEMANAGER");
             return builder.build();
          case 9:
             builder = (new Builder()).appendPath("ROOT").appendPath("MYWALLET");
             return builder.build();
          default:
             // An id outside 0 to 9 throws a NullPointerException, because throwing null raises
             // one.
             throw null;
       }
    }
 }
}
