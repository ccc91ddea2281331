/*
 * Defines the trip status codes used in trip commands and the coarser outcome states shown in trip
 * history, with one shared helper that converts between codes and constants. String codes go
 * through fromTripCode or the static lookup shortcut, which tries the full prefixed code first and
 * then the two-digit form. Integer outcome codes go through fromStatusCode. The helper also
 * answers settled, terminal, success and pending questions, and turns an outcome state into string
 * and color resource ids. It holds no state, so its methods can be called in any order.
 */
package app.data.model;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.resources.ColorIds;
import app.resources.StringIds2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// C: client
// D:driver
// A: admin
// 1st digit: status
// 2nd digit specify
public enum TripStatus {
    /**
     * Fallback for null, unmatched or wrongly sized codes. Its empty code and short code are never
     * compared, because the lookup only tests two- and three-character input.
     */
    Unknown("","",TripState.CREATED),
    //Booking
    ClientCreateBook("C0","0",TripState.CREATED),
    /**
     * Full codes like this are compared whole first. The short code is the fallback when the role
     * letter differs, so "C12" also resolves here.
     */
    DriverAccepted_D12("D12","12",TripState.STARTED),
    AutoClientConfirmed_C13("C13","13",TripState.STARTED),
    AutoDriverConfirmed_D14("D14","14",TripState.STARTED),
    AutoAcceptDriverConfirmed_D11("D11","11",TripState.STARTED),

    DriverGoDropOff_D15("D15","15",TripState.STARTED),


    DriverCompleted_D21("D21","21",TripState.COMPLETED),

    ClientTimeout_C31("C31","31",TripState.CLIENT_TIMEOUT),
    ClientCancelInBook_C32("C32","32",TripState.CLIENT_CANCEL_IN_BOOKING),
    ClientCancelInTrip_C33("C33","33",TripState.CLIENT_CANCEL_IN_RECEIVING),
    ClientTimeoutAutoAccept_C34("C34","34",TripState.DRIVER_CANCEL_AUTO_ACCEPT),

    DriverTimeoutAccept_D43("D43","43",TripState.DRIVER_CANCEL_IN_BOOKING),
    DriverTimeoutByAutoAccept_D49("D49","49",TripState.DRIVER_CANCEL_AUTO_ACCEPT),
    DriverCancelInBook_D41("D41","41",TripState.DRIVER_CANCEL_IN_BOOKING_BUTTON),
    DriverCancelInTrip_D45("D45","45",TripState.DRIVER_CANCEL_IN_RECEIVING),


    AdminCancel_A51("A51","51",TripState.ADMIN_CANCEL),
    AdminFinished_A52("A52","52",TripState.ADMIN_FINISH),

    DeclinePaymentRider_C35("C35","35",TripState.ADMIN_FINISH),
    DeclinePaymentDriver_D46("D46","46",TripState.ADMIN_FINISH);

    /**
     * Single shared helper. The constructor ignores its marker argument, so null is passed. Static
     * fields are initialised after the enum constants, so the constants already exist when it is
     * used.
     */
    public static final Lookup Companion = new Lookup(null);
    /** The helpers under the name the trip models use. */
    public static final Lookup lookup = Companion;

    /** The status of a trip command code, "D12" or "12"; Unknown for anything else. */
    public static TripStatus lookup(String code) {
        // Delegates to fromTripCode, so it never returns null.
        return Companion.fromTripCode(code);
    }
    public final String code;//full code with role prefix, e.g. "D12"
    /**
     * The code without its role letter, e.g. "12", compared when no full code matches. For
     * ClientCreateBook it is the single digit "0", which never equals a two-character input, so
     * the input "0" alone resolves to Unknown.
     */
    public final String shortCode;

    /** The code as a command document's value field holds it (the same as code). */
    public final String value;

    TripStatus(String code, String shortCode,TripState state) {
        this.code = code;
        this.value = code;
        this.shortCode = shortCode;
    }

    /**
     * Coarse trip outcome for history display: a numeric code plus resource ids for title,
     * description and color. Every declared state uses the same id for title and description.
     * Codes group as 0 created, 10 started, 20 completed, 30s client, 40s driver and 50s admin.
     */
    public enum TripState {
        CREATED(0, StringIds2.trip_history_status_unknown,StringIds2.trip_history_status_unknown, ColorIds.designOrange),
        STARTED(10,StringIds2.trip_history_status_in_trip, StringIds2.trip_history_status_in_trip,ColorIds.designOrange),
        COMPLETED(20, StringIds2.trip_history_status_success,StringIds2.trip_history_status_success, ColorIds.localGreen),

        CLIENT_TIMEOUT(30, StringIds2.trip_history_status_client_timeout,StringIds2.trip_history_status_client_timeout, ColorIds.designRed),
        CLIENT_CANCEL_IN_BOOKING(32, StringIds2.trip_history_status_client_cancel_in_book,StringIds2.trip_history_status_client_cancel_in_book, ColorIds.designRed),
        CLIENT_CANCEL_IN_RECEIVING(33, StringIds2.trip_history_status_client_cancel_in_pickup,StringIds2.trip_history_status_client_cancel_in_pickup, ColorIds.designRed),

        DRIVER_CANCEL_AUTO_ACCEPT(40, StringIds2.trip_history_status_driver_timeout,StringIds2.trip_history_status_driver_timeout, ColorIds.designRed),
        DRIVER_CANCEL_IN_BOOKING(41, StringIds2.trip_history_status_driver_timeout,StringIds2.trip_history_status_driver_timeout, ColorIds.designRed),
        DRIVER_CANCEL_IN_BOOKING_BUTTON(42, StringIds2.trip_history_status_driver_cancel_in_book,StringIds2.trip_history_status_driver_cancel_in_book, ColorIds.designRed),
        DRIVER_CANCEL_IN_RECEIVING(43, StringIds2.trip_history_status_driver_cancel_in_pickup,StringIds2.trip_history_status_driver_cancel_in_pickup, ColorIds.designRed),


        ADMIN_CANCEL(51, StringIds2.trip_history_status_admin_cancel,StringIds2.trip_history_status_admin_cancel, ColorIds.designRed),
        ADMIN_FINISH(52, StringIds2.trip_history_status_success,StringIds2.trip_history_status_success, ColorIds.localGreen);

        /**
         * Key that fromStatusCode matches. The declared values are all distinct, so each known
         * code picks exactly one state.
         */
        public final int code;
        /** The code under the name the local trip records compare. */
        public final int status;
        public final int descRes;
        public final int titleRes;
        /**
         * A color resource id, not a color value; resolveColor turns it into an ARGB int through a
         * Context.
         */
        public final int colorRes;

        TripState(int code, int titleRes,int descRes, int colorRes) {
            this.code = code;
            this.status = code;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.colorRes = colorRes;

        }
    }






    public static final class Lookup {

        public Lookup(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the unknown-status string id for a null state, so the caller always gets a
         * usable id.
         */
        public final int getTitle(TripState state) {
            return (state != null)
                    ? state.titleRes
                    : StringIds2.trip_history_status_unknown;
        }

        public final int  getDescription(TripState state) {
            return (state != null)
                    ? state.descRes
                    : StringIds2.trip_history_status_unknown;
        }


        /**
         * Resolves the state's color resource against the context. A null state returns 0, a fully
         * transparent ARGB value, and the context is not touched in that case.
         */
        public final int resolveColor(TripState state, Context context) {
            return state != null
                    ? ContextCompat.getColor(context, state.colorRes)
                    : 0;
        }

        /**
         * Gives the same result as resolveColor for every input, including 0 for null.
         */
        public final int resolveColorOrDefault(TripState state, Context context) {
            return state != null
                    ? ContextCompat.getColor(context, state.colorRes)
                    : 0;
        }

        /** fromStatusCode for a primitive code. */
        public final TripState fromCode(int code) {
            // The boxed int is never null, but unmatched values, including 0, still give CREATED.
            return fromStatusCode(code);
        }

        /**
         * Compares the code with each declared state code in turn. Null and unmatched codes fall
         * through to CREATED, and 0 gives CREATED as its own code. Example: 33 fails the first
         * four tests and matches CLIENT_CANCEL_IN_RECEIVING; 35 matches nothing and gives CREATED.
         */
        public final TripState fromStatusCode(Integer code) {
            TripState result;
            // The null test must come first: comparing an Integer with an int unboxes it, which
            // throws on null.
            if (code != null && code == TripState.STARTED.code) {
                result = TripState.STARTED;
            } else if (code != null && code == TripState.COMPLETED.code) {
                result = TripState.COMPLETED;
            } else if (code != null && code == TripState.CLIENT_TIMEOUT.code) {
                result = TripState.CLIENT_TIMEOUT;
            } else if (code != null && code == TripState.CLIENT_CANCEL_IN_BOOKING.code) {
                result = TripState.CLIENT_CANCEL_IN_BOOKING;
            } else if (code != null && code == TripState.CLIENT_CANCEL_IN_RECEIVING.code) {
                result = TripState.CLIENT_CANCEL_IN_RECEIVING;
            } else if (code != null && code == TripState.DRIVER_CANCEL_AUTO_ACCEPT.code) {
                result = TripState.DRIVER_CANCEL_AUTO_ACCEPT;
            } else if (code != null && code == TripState.DRIVER_CANCEL_IN_BOOKING.code) {
                result = TripState.DRIVER_CANCEL_IN_BOOKING;
            } else if (code != null && code == TripState.DRIVER_CANCEL_IN_BOOKING_BUTTON.code) {
                result = TripState.DRIVER_CANCEL_IN_BOOKING_BUTTON;
            } else if (code != null && code == TripState.DRIVER_CANCEL_IN_RECEIVING.code) {
                result = TripState.DRIVER_CANCEL_IN_RECEIVING;
            } else if (code != null && code == TripState.ADMIN_CANCEL.code) {
                result = TripState.ADMIN_CANCEL;
            } else if (code != null && code == TripState.ADMIN_FINISH.code) {
                result = TripState.ADMIN_FINISH;
            } else {
                result = TripState.CREATED;
            }

            return result;
        }

        /**
         * Resolves a code string in two passes. A three-character input is compared with every
         * full code. If none matches, its first character is dropped and the short-code pass runs,
         * so a wrong role letter is tolerated. Examples: "D12" matches directly; "A12" becomes
         * "12" and also gives DriverAccepted_D12; "D99" becomes "99" and gives Unknown.
         */
        public TripStatus fromTripCode(String code) {
            if(code==null) return Unknown;
            TripStatus status=null;
            if(code.length()==3){
                if(Intrinsics.areEqual(code,ClientCreateBook.code)){
                    status=ClientCreateBook;
                }
                else if(Intrinsics.areEqual(code,DriverAccepted_D12.code)){
                    status=DriverAccepted_D12;
                }
                else if(Intrinsics.areEqual(code,AutoClientConfirmed_C13.code)){
                    status=AutoClientConfirmed_C13;
                }
                else if(Intrinsics.areEqual(code,AutoDriverConfirmed_D14.code)){
                    status=AutoDriverConfirmed_D14;
                }
                else if(Intrinsics.areEqual(code,DriverCompleted_D21.code)){
                    status=DriverCompleted_D21;
                }
                else if(Intrinsics.areEqual(code,ClientTimeout_C31.code)){
                    status=ClientTimeout_C31;
                }
                else if(Intrinsics.areEqual(code,ClientCancelInBook_C32.code)){
                    status=ClientCancelInBook_C32;
                }
                else if(Intrinsics.areEqual(code,ClientCancelInTrip_C33.code)){
                    status=ClientCancelInTrip_C33;
                }
                else if(Intrinsics.areEqual(code,DriverCancelInBook_D41.code)){
                    status=DriverCancelInBook_D41;
                }
                else if(Intrinsics.areEqual(code,DriverTimeoutAccept_D43.code)){
                    status=DriverTimeoutAccept_D43;
                }
                else if(Intrinsics.areEqual(code,DriverCancelInTrip_D45.code)){
                    status=DriverCancelInTrip_D45;
                }
                else if(Intrinsics.areEqual(code,AdminCancel_A51.code)){
                    status=AdminCancel_A51;
                }
                else if(Intrinsics.areEqual(code,AutoAcceptDriverConfirmed_D11.code)){
                    status=AutoAcceptDriverConfirmed_D11;
                }
                else if(Intrinsics.areEqual(code,DriverTimeoutByAutoAccept_D49.code)){
                    status=DriverTimeoutByAutoAccept_D49;
                }
                else if(Intrinsics.areEqual(code,AdminFinished_A52.code)){
                    status=AdminFinished_A52;
                }
                else if(Intrinsics.areEqual(code,ClientTimeoutAutoAccept_C34.code)){
                    status=ClientTimeoutAutoAccept_C34;
                }
                else if(Intrinsics.areEqual(code,DriverGoDropOff_D15.code)){
                    status=DriverGoDropOff_D15;
                }
                else if(Intrinsics.areEqual(code,DeclinePaymentRider_C35.code)){
                    status=DeclinePaymentRider_C35;
                }
                else if(Intrinsics.areEqual(code,DeclinePaymentDriver_D46.code)){
                    status=DeclinePaymentDriver_D46;
                }

                // no full match: drop the role prefix and try the short code
                if(status==null){
                    // Only reached when no full code matched. Reassigning code makes the length-2
                    // block below run on the last two characters. A matched input keeps length 3
                    // and skips that block.
                    String substring = code.substring(1, code.length());
                    code=substring;
                }
            }
            if(code.length()==2){
                // The full-code test makes "C0" resolve, since it is the only two-character full
                // code.
                if(Intrinsics.areEqual(code,ClientCreateBook.shortCode)||Intrinsics.areEqual(code,ClientCreateBook.code)){
                    status=ClientCreateBook;
                }
                else if(Intrinsics.areEqual(code,DriverAccepted_D12.shortCode)){
                    status=DriverAccepted_D12;
                }
                else if(Intrinsics.areEqual(code,AutoClientConfirmed_C13.shortCode)){
                    status=AutoClientConfirmed_C13;
                }
                else if(Intrinsics.areEqual(code,AutoDriverConfirmed_D14.shortCode)){
                    status=AutoDriverConfirmed_D14;
                }
                else if(Intrinsics.areEqual(code,DriverCompleted_D21.shortCode)){
                    status=DriverCompleted_D21;
                }
                else if(Intrinsics.areEqual(code,ClientTimeout_C31.shortCode)){
                    status=ClientTimeout_C31;
                }
                else if(Intrinsics.areEqual(code,ClientCancelInBook_C32.shortCode)){
                    status=ClientCancelInBook_C32;
                }
                else if(Intrinsics.areEqual(code,ClientCancelInTrip_C33.shortCode)){
                    status=ClientCancelInTrip_C33;
                }
                else if(Intrinsics.areEqual(code,DriverCancelInBook_D41.shortCode)){
                    status=DriverCancelInBook_D41;
                }
                else if(Intrinsics.areEqual(code,DriverTimeoutAccept_D43.shortCode)){
                    status=DriverTimeoutAccept_D43;
                }
                else if(Intrinsics.areEqual(code,DriverCancelInTrip_D45.shortCode)){
                    status=DriverCancelInTrip_D45;
                }
                else if(Intrinsics.areEqual(code,AdminCancel_A51.shortCode)){
                    status=AdminCancel_A51;
                }
                else if(Intrinsics.areEqual(code,AutoAcceptDriverConfirmed_D11.shortCode)){
                    status=AutoAcceptDriverConfirmed_D11;
                }
                else if(Intrinsics.areEqual(code,DriverTimeoutByAutoAccept_D49.shortCode)){
                    status=DriverTimeoutByAutoAccept_D49;
                }
                else if(Intrinsics.areEqual(code,AdminFinished_A52.shortCode)){
                    status=AdminFinished_A52;
                }
                else if(Intrinsics.areEqual(code,ClientTimeoutAutoAccept_C34.shortCode)){
                    status=ClientTimeoutAutoAccept_C34;
                }
                else if(Intrinsics.areEqual(code,DriverGoDropOff_D15.shortCode)){
                    status=DriverGoDropOff_D15;
                }
                else if(Intrinsics.areEqual(code,DeclinePaymentRider_C35.shortCode)){
                    status=DeclinePaymentRider_C35;
                }
                else if(Intrinsics.areEqual(code,DeclinePaymentDriver_D46.shortCode)){
                    status=DeclinePaymentDriver_D46;
                }
            }

            // Every path that set nothing, including lengths other than 2 or 3, returns Unknown
            // instead of null.
            status=(status!=null)?status:Unknown;
            return status;
        }

        /**
         * True only for completed, admin-finished and the two payment-decline statuses. Null and
         * all other statuses give false.
         */
        public boolean isSettled(TripStatus status) {
            if(status==null) return false;
            switch (status){
                case AdminFinished_A52:
                case DriverCompleted_D21:
                case DeclinePaymentRider_C35:
                case DeclinePaymentDriver_D46:
                    return true;
                    default:return false;
            }
        }

        /**
         * True for 13 of the 20 statuses: every completion, cancellation, timeout and payment
         * decline. Null, Unknown, ClientCreateBook and D11, D12, C13, D14 and D15 fall through the
         * switch and give false.
         */
        public boolean isTerminal(TripStatus status) {
            if(status==null) return false;
            boolean terminal=false;
            switch (status){
                case AdminFinished_A52:
                case AdminCancel_A51:
                case ClientCancelInBook_C32:
                case ClientCancelInTrip_C33:
                case ClientTimeoutAutoAccept_C34:
                case ClientTimeout_C31:

                case DriverCompleted_D21:
                case DriverCancelInBook_D41:
                case DriverCancelInTrip_D45:
                case DriverTimeoutAccept_D43:
                case DriverTimeoutByAutoAccept_D49:

                case DeclinePaymentRider_C35:
                case DeclinePaymentDriver_D46:
                    terminal=true;
                    break;
            }
            return terminal;
        }

        /**
         * Works on the outcome state: only COMPLETED and ADMIN_FINISH count as success. Null,
         * CREATED, STARTED and every cancel or timeout state give true.
         */
        public boolean isNotSuccess(TripState tripState) {
            if(tripState==null) return true;
            switch (tripState){
                case ADMIN_FINISH:
                case COMPLETED:
                    return false;
            }
            return true;
        }
        /**
         * True for null, CREATED and STARTED; every completed, cancelled or timed-out state gives
         * false.
         */
        public boolean isPending(TripState tripState){//trip not yet ended
            if(tripState==null) return true;
            switch (tripState){
                case STARTED:
                case CREATED:
                    return true;
            }
            return false;
        }

    }
}
