/*
 * Singleton holder of nineteen route URIs, each kept in a kotlin Lazy built from one shared
 * RouteUriFunction instance, so a URI is made on first request and the same object is returned
 * afterwards. The static block fills $$delegatedProperties, sets instance, and then creates the
 * Lazy fields. Getters read their own Lazy and a slot whose index follows the static block's
 * order, not the field or method order. getMain is static, the other getters go through instance,
 * and topUp and setupPin forward to instance. getPaymentRoute and verifyPaymentRoute build fresh
 * URIs without a Lazy.
 */
package app.root.routes;

import android.net.Uri;

import i0.b.d.d;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

public final class Routes {
    public static final Lazy getPromoListWithoutMap$delegate;
    public static final Lazy getPromoDetail$delegate;
    public static final Lazy getTopUp$delegate;
    public static final Lazy getWithdraw$delegate;
    public static final Lazy getEditData$delegate;
    public static final Lazy getSetupPin$delegate;
    public static final Lazy getUserList$delegate;
    public static final Lazy getMain$delegate;
    public static final Lazy getMap$delegate;
    public static final Lazy getNumbersGame$delegate;
    public static final Lazy getPlaceDetail$delegate;
    public static final Lazy getHistoryList$delegate;
    public static final Lazy getDriverRating$delegate;
    public static final Lazy getInviteFriend$delegate;
    public static final Lazy getEditProfile$delegate;
    public static final Lazy getWeb$delegate;
    public static final Lazy getSign$delegate;
    public static final Lazy getSettings$delegate;
    public static final Lazy getCreateTransaction$delegate;
    public static final Routes instance;
    public static final KProperty[] $$delegatedProperties;

    /**
     * Returns PROMOCODE from promoCodePath (index 11) and reads slot 0.
     */
    public final Uri getPromoListWithoutMap() {
        Lazy delegate = Routes.getPromoListWithoutMap$delegate;
        // Each getter reads the slot its name was given in the static block; for example, getTopUp
        // reads 11 and getMain reads 4.
        KProperty property = $$delegatedProperties[0];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns CODEDETAIL from codeDetailPath (index 10) and reads slot 1.
     */
    public final Uri getPromoDetail() {
        Lazy delegate = Routes.getPromoDetail$delegate;
        KProperty property = $$delegatedProperties[1];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /** The top-up route, as the money screens name it. */
    public static Uri topUp() {
        // Static shortcut through instance that returns the very Uri object getTopUp holds,
        // TOPUP_SCREEN.
        return instance.getTopUp();
    }

    /** The PIN set-up route, as the money screens name it. */
    public static Uri setupPin() {
        // Static shortcut through instance that returns getSetupPin's cached SETUPPIN Uri.
        return instance.getSetupPin();
    }

    /**
     * Returns TOPUP_SCREEN from topUpScreenPath (index 15) and reads slot 11.
     */
    public final Uri getTopUp() {
        Lazy delegate = Routes.getTopUp$delegate;
        KProperty property = $$delegatedProperties[11];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns VERIFYPROFILE, because its Lazy was built from verifyProfilePath (index 18); reads
     * slot 12.
     */
    public final Uri getWithdraw() {
        Lazy delegate = Routes.getWithdraw$delegate;
        KProperty property = $$delegatedProperties[12];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns EDITDATA from editDataPath (index 2) and reads slot 13.
     */
    public final Uri getEditData() {
        Lazy delegate = Routes.getEditData$delegate;
        KProperty property = $$delegatedProperties[13];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns SETUPPIN from setupPinPath (index 13) and reads slot 14.
     */
    public final Uri getSetupPin() {
        Lazy delegate = Routes.getSetupPin$delegate;
        KProperty property = $$delegatedProperties[14];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns USERLIST from userListPath (index 16) and reads slot 15.
     */
    public final Uri getUserList() {
        Lazy delegate = Routes.getUserList$delegate;
        KProperty property = $$delegatedProperties[15];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * The only static getter, called on the class rather than on instance; it returns BOTTOMBAR
     * from bottomBarPath (index 6).
     */
    public static Uri getMain() {
        Lazy delegate = Routes.getMain$delegate;
        KProperty property = $$delegatedProperties[4];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns MAP from mapPath (index 7); getPaymentRoute starts from this cached value.
     */
    public final Uri getMap() {
        Lazy delegate = Routes.getMap$delegate;
        KProperty property = $$delegatedProperties[2];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns NUMBERS_GAME from numbersGamePath (index 8) and reads slot 3.
     */
    public final Uri getNumbersGame() {
        Lazy delegate = Routes.getNumbersGame$delegate;
        KProperty property = $$delegatedProperties[3];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns PLACEDETAIL from placeDetailPath (index 9) and reads slot 16.
     */
    public final Uri getPlaceDetail() {
        Lazy delegate = Routes.getPlaceDetail$delegate;
        KProperty property = $$delegatedProperties[16];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns HISTORYLIST from historyListPath (index 4) and reads slot 17.
     */
    public final Uri getHistoryList() {
        Lazy delegate = Routes.getHistoryList$delegate;
        KProperty property = $$delegatedProperties[17];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns RATEDRIVER from rateDriverPath (index 1) and reads slot 5.
     */
    public final Uri getDriverRating() {
        Lazy delegate = Routes.getDriverRating$delegate;
        KProperty property = $$delegatedProperties[5];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns INVITEFRIENDS from inviteFriendsPath (index 5) and reads slot 7.
     */
    public final Uri getInviteFriend() {
        Lazy delegate = Routes.getInviteFriend$delegate;
        KProperty property = $$delegatedProperties[7];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns EDITPROFILE from editProfilePath (index 3) and reads slot 6.
     */
    public final Uri getEditProfile() {
        Lazy delegate = Routes.getEditProfile$delegate;
        KProperty property = $$delegatedProperties[6];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns WEB from webPath (index 17) and reads slot 10.
     */
    public final Uri getWeb() {
        Lazy delegate = Routes.getWeb$delegate;
        KProperty property = $$delegatedProperties[10];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns SIGN from signPath (index 14) and reads slot 8.
     */
    public final Uri getSign() {
        Lazy delegate = Routes.getSign$delegate;
        KProperty property = $$delegatedProperties[8];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns APPSETTINGS from appSettingsPath (index 12) and reads slot 18.
     */
    public final Uri getSettings() {
        Lazy delegate = Routes.getSettings$delegate;
        KProperty property = $$delegatedProperties[18];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    /**
     * Returns CREATETRANSACTION from createTransactionPath (index 0) and reads slot 9.
     */
    public final Uri getCreateTransaction() {
        Lazy delegate = Routes.getCreateTransaction$delegate;
        KProperty property = $$delegatedProperties[9];
        Uri uri = (Uri)delegate.getValue();
        return uri;
    }

    static {
        // Nineteen slots, one per getter, filled in the order below; a getter's slot index is the
        // position its name receives here.
        KProperty[] properties = new KProperty[19];
        PropertyReference1Impl promoListWithoutMap = new PropertyReference1Impl(Reflection.a(Routes.class), "PromoListWithoutMap", "getPromoListWithoutMap()Landroid/net/Uri;");
        Reflection.a.a(promoListWithoutMap);
        properties[0] = promoListWithoutMap;
        PropertyReference1Impl promoDetail = new PropertyReference1Impl(Reflection.a(Routes.class), "PromoDetail", "getPromoDetail()Landroid/net/Uri;");
        Reflection.a.a(promoDetail);
        properties[1] = promoDetail;
        PropertyReference1Impl map = new PropertyReference1Impl(Reflection.a(Routes.class), "Map", "getMap()Landroid/net/Uri;");
        Reflection.a.a(map);
        properties[2] = map;
        PropertyReference1Impl numbersGame = new PropertyReference1Impl(Reflection.a(Routes.class), "NumbersGame", "getNumbersGame()Landroid/net/Uri;");
        Reflection.a.a(numbersGame);
        properties[3] = numbersGame;
        PropertyReference1Impl main = new PropertyReference1Impl(Reflection.a(Routes.class), "Main", "getMain()Landroid/net/Uri;");
        Reflection.a.a(main);
        properties[4] = main;
        PropertyReference1Impl driverRating = new PropertyReference1Impl(Reflection.a(Routes.class), "DriverRating", "getDriverRating()Landroid/net/Uri;");
        Reflection.a.a(driverRating);
        properties[5] = driverRating;
        PropertyReference1Impl editProfile = new PropertyReference1Impl(Reflection.a(Routes.class), "EditProfile", "getEditProfile()Landroid/net/Uri;");
        Reflection.a.a(editProfile);
        properties[6] = editProfile;
        PropertyReference1Impl inviteFriend = new PropertyReference1Impl(Reflection.a(Routes.class), "InviteFriend", "getInviteFriend()Landroid/net/Uri;");
        Reflection.a.a(inviteFriend);
        properties[7] = inviteFriend;
        PropertyReference1Impl sign = new PropertyReference1Impl(Reflection.a(Routes.class), "Sign", "getSign()Landroid/net/Uri;");
        Reflection.a.a(sign);
        properties[8] = sign;
        PropertyReference1Impl createTransaction = new PropertyReference1Impl(Reflection.a(Routes.class), "CreateTransaction", "getCreateTransaction()Landroid/net/Uri;");
        Reflection.a.a(createTransaction);
        properties[9] = createTransaction;
        PropertyReference1Impl web = new PropertyReference1Impl(Reflection.a(Routes.class), "Web", "getWeb()Landroid/net/Uri;");
        Reflection.a.a(web);
        properties[10] = web;
        PropertyReference1Impl topUp = new PropertyReference1Impl(Reflection.a(Routes.class), "TopUp", "getTopUp()Landroid/net/Uri;");
        Reflection.a.a(topUp);
        properties[11] = topUp;
        PropertyReference1Impl withdraw = new PropertyReference1Impl(Reflection.a(Routes.class), "Withdraw", "getWithdraw()Landroid/net/Uri;");
        Reflection.a.a(withdraw);
        properties[12] = withdraw;
        PropertyReference1Impl editData = new PropertyReference1Impl(Reflection.a(Routes.class), "EditData", "getEditData()Landroid/net/Uri;");
        Reflection.a.a(editData);
        properties[13] = editData;
        PropertyReference1Impl setupPin = new PropertyReference1Impl(Reflection.a(Routes.class), "SetupPin", "getSetupPin()Landroid/net/Uri;");
        Reflection.a.a(setupPin);
        properties[14] = setupPin;
        PropertyReference1Impl userList = new PropertyReference1Impl(Reflection.a(Routes.class), "UserList", "getUserList()Landroid/net/Uri;");
        Reflection.a.a(userList);
        properties[15] = userList;
        PropertyReference1Impl placeDetail = new PropertyReference1Impl(Reflection.a(Routes.class), "PlaceDetail", "getPlaceDetail()Landroid/net/Uri;");
        Reflection.a.a(placeDetail);
        properties[16] = placeDetail;
        PropertyReference1Impl historyList = new PropertyReference1Impl(Reflection.a(Routes.class), "HistoryList", "getHistoryList()Landroid/net/Uri;");
        Reflection.a.a(historyList);
        properties[17] = historyList;
        PropertyReference1Impl settings = new PropertyReference1Impl(Reflection.a(Routes.class), "Settings", "getSettings()Landroid/net/Uri;");
        Reflection.a.a(settings);
        properties[18] = settings;
        $$delegatedProperties = properties;
        // instance is set before the Lazy fields. Code outside the class cannot run until this
        // whole block has finished, so the delegates are assigned by the time topUp or setupPin
        // reach instance.
        instance = new Routes();
        // Each pairing is made by field, not by index; for example, getMain receives bottomBarPath
        // (index 6, BOTTOMBAR) and getWithdraw receives verifyProfilePath (index 18,
        // VERIFYPROFILE).
        getPromoListWithoutMap$delegate = d.a(RouteUriFunction.promoCodePath);
        getPromoDetail$delegate = d.a(RouteUriFunction.codeDetailPath);
        getMap$delegate = d.a(RouteUriFunction.mapPath);
        getNumbersGame$delegate = d.a(RouteUriFunction.numbersGamePath);
        getMain$delegate = d.a(RouteUriFunction.bottomBarPath);
        getDriverRating$delegate = d.a(RouteUriFunction.rateDriverPath);
        getEditProfile$delegate = d.a(RouteUriFunction.editProfilePath);
        getInviteFriend$delegate = d.a(RouteUriFunction.inviteFriendsPath);
        getSign$delegate = d.a(RouteUriFunction.signPath);
        getCreateTransaction$delegate = d.a(RouteUriFunction.createTransactionPath);
        getWeb$delegate = d.a(RouteUriFunction.webPath);
        getTopUp$delegate = d.a(RouteUriFunction.topUpScreenPath);
        getWithdraw$delegate = d.a(RouteUriFunction.verifyProfilePath);
        getEditData$delegate = d.a(RouteUriFunction.editDataPath);
        getSetupPin$delegate = d.a(RouteUriFunction.setupPinPath);
        getUserList$delegate = d.a(RouteUriFunction.userListPath);
        getPlaceDetail$delegate = d.a(RouteUriFunction.placeDetailPath);
        getHistoryList$delegate = d.a(RouteUriFunction.historyListPath);
        getSettings$delegate = d.a(RouteUriFunction.appSettingsPath);
    }

    /** The payment screen over the map: /ROOT/MAP/PAYMENTPROCESSING. */
    public final Uri getPaymentRoute() {
        // buildUpon starts a new builder from the cached map Uri, so the Lazy's value keeps its
        // two segments while each call returns a new three-segment Uri.
        return getMap().buildUpon().appendPath("PAYMENTPROCESSING").build();
    }

    /** /ROOT/VERIFYPROFILE. */
    public final Uri verifyPaymentRoute() {
        // Calls the function directly instead of reading getWithdraw's Lazy, so each call builds a
        // new Uri that compares equal to getWithdraw's cached one, because both carry the same
        // path.
        return (Uri) RouteUriFunction.verifyProfilePath.invoke();
    }
}
