/*
 * Zero-argument function whose int index selects one of nineteen relative URIs, each built from
 * two path segments: ROOT, then a screen name. The class creates nineteen shared static instances
 * covering indices 0 through 18 exactly once. Routes wraps each of them in a kotlin Lazy so that
 * every URI is built on first use. The fields are not declared in index order, so the field name,
 * not its position, tells which segment it yields.
 */
package app.root.routes;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteUriFunction extends Lambda implements Function0 {
    /**
     * The index is fixed at construction; for example, index 11 makes invoke return the
     * ROOT/PROMOCODE path.
     */
    public static final RouteUriFunction promoCodePath = new RouteUriFunction(11);
    public static final RouteUriFunction codeDetailPath = new RouteUriFunction(10);
    public static final RouteUriFunction mapPath = new RouteUriFunction(7);
    public static final RouteUriFunction numbersGamePath = new RouteUriFunction(8);
    public static final RouteUriFunction bottomBarPath = new RouteUriFunction(6);
    public static final RouteUriFunction rateDriverPath = new RouteUriFunction(1);
    public static final RouteUriFunction editProfilePath = new RouteUriFunction(3);
    public static final RouteUriFunction inviteFriendsPath = new RouteUriFunction(5);
    public static final RouteUriFunction signPath = new RouteUriFunction(14);
    /**
     * Index 0, the first switch case, which yields CREATETRANSACTION.
     */
    public static final RouteUriFunction createTransactionPath = new RouteUriFunction(0);
    public static final RouteUriFunction webPath = new RouteUriFunction(17);
    public static final RouteUriFunction topUpScreenPath = new RouteUriFunction(15);
    public static final RouteUriFunction verifyProfilePath = new RouteUriFunction(18);
    public static final RouteUriFunction editDataPath = new RouteUriFunction(2);
    public static final RouteUriFunction setupPinPath = new RouteUriFunction(13);
    public static final RouteUriFunction userListPath = new RouteUriFunction(16);
    public static final RouteUriFunction placeDetailPath = new RouteUriFunction(9);
    public static final RouteUriFunction historyListPath = new RouteUriFunction(4);
    public static final RouteUriFunction appSettingsPath = new RouteUriFunction(12);
    /**
     * Picks the switch case in invoke; only 0 to 18 have a case.
     */
    public final int index;


    @Override
    public final Object invoke() {
        Uri uri;
        // Every call makes a new Uri.Builder and a new Uri. The builder gets no scheme or
        // authority, so the result carries only a path.
        switch(this.index) {
            case 0:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("CREATETRANSACTION")
                    .build();
                return uri;
            case 1:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("RATEDRIVER")
                    .build();
                return uri;
            case 2:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("EDITDATA")
                    .build();
                return uri;
            case 3:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("EDITPROFILE")
                    .build();
                return uri;
            case 4:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("HISTORYLIST")
                    .build();
                return uri;
            case 5:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("INVITEFRIENDS")
                    .build();
                return uri;
            case 6:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("BOTTOMBAR")
                    .build();
                return uri;
            case 7:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("MAP")
                    .build();
                return uri;
            // Only two segments contain an underscore: NUMBERS_GAME here and TOPUP_SCREEN at index
            // 15. All the others are a single run of capitals.
            case 8:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("NUMBERS_GAME")
                    .build();
                return uri;
            case 9:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("PLACEDETAIL")
                    .build();
                return uri;
            case 10:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("CODEDETAIL")
                    .build();
                return uri;
            case 11:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("PROMOCODE")
                    .build();
                return uri;
            case 12:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("APPSETTINGS")
                    .build();
                return uri;
            case 13:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("SETUPPIN")
                    .build();
                return uri;
            case 14:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("SIGN")
                    .build();
                return uri;
            // Index 15 belongs to topUpScreenPath, which Routes hands to getTopUp.
            case 15:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("TOPUP_SCREEN")
                    .build();
                return uri;
            case 16:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("USERLIST")
                    .build();
                return uri;
            case 17:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("WEB")
                    .build();
                return uri;
            // Index 18 belongs to verifyProfilePath, which backs both getWithdraw and
            // verifyPaymentRoute in Routes.
            case 18:
                uri = (new Uri.Builder())
                    .appendPath("ROOT")
                    .appendPath("VERIFYPROFILE")
                    .build();
                return uri;
            // The constructor is public, so an index outside 0 to 18 can be created; it fails only
            // when invoke runs and throw null raises a NullPointerException.
            default:
                throw null;
        }
    }

    public RouteUriFunction(int index) {
        // Passes arity 0 to the kotlin Lambda base, matching the no-argument Function0 contract.
        super(0);
        this.index = index;
    }
}
