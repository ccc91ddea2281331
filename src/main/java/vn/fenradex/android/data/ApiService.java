package vn.fenradex.android.data;

import app.cache.requests.DesiredLocationRequest;
import app.cache.response.MomoPayResult;
import app.client.common.cache.model.PaymentStatus;
import app.client.common.cache.model.TokenInfo;
import app.client.common.cache.requests.PaymentRequest;
import app.client.common.cache.requests.WithdrawInfoRequest;
import app.data.entity.InternalVerifyRequest;
import app.data.model.DocumentInfoList;
import app.data.model.LoginTripData;
import app.data.model.PushRegistration;
import app.data.model.ReferenceDetail;
import app.data.model.ReferralInfo;
import app.data.model.SessionInfo;
import app.data.model.SessionToken;
import app.data.model.Vehicle;
import app.data.model.VehicleDocument;
import app.data.model.VehicleDocumentInfo;
import app.data.model2.AccountInfo;
import app.data.model2.BalancePendingResponse;
import app.data.model2.BalanceResponse;
import app.data.model2.BaseResponse;
import app.data.model2.DriverList;
import app.data.model2.FareInfo;
import app.data.model2.FeatureFlag;
import app.data.model2.GeocodingInfo;
import app.data.model2.NotificationsInfo;
import app.data.model2.PromotionResponse;
import app.data.model2.RatingInfo;
import app.data.model2.StatsPoint;
import app.data.model2.TokenRefreshOptions;
import app.data.model2.TransactionList;
import app.data.model2.TransactionOrder;
import app.data.model2.TripHistoryResponse;
import app.data.model2.UserInfo;
import app.data.model2.UserInfoResponse;
import app.data.model2.UserType;
import app.data.model2.WithdrawInfo;
import app.data.model2.WithdrawOrderList;
import app.data.model2.WithdrawalRequest;
import app.data.remote.LoginRequest;
import e.a.a.d.requests.CounterInput;
import e.a.a.d.requests.DriverVehicleRequest;
import e.a.a.d.requests.EmptyRequest;
import e.a.a.d.requests.FareInput;
import e.a.a.d.requests.LoginInput;
import e.a.a.d.requests.MomoCreateResponse;
import e.a.a.d.requests.MomoPaymentRequest;
import e.a.a.d.requests.PinChangeRequest;
import e.a.a.d.requests.PinRequest;
import e.a.a.d.requests.RatingRequest;
import e.a.a.d.requests.SavedPlace;
import e.a.a.d.requests.TargetIdRequest;
import e.a.a.d.requests.TripInput;
import e.a.a.d.requests.WithdrawAddInput;
import e.a.a.d.requests.WithdrawInfoInput;
import i0.d.Observable;
import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

/**
 * The app's REST facade: every call the screens and managers make, each answered by one endpoint
 * of the Retrofit interfaces (app.cache.UserApi, PaymentApi, SystemApi, MapApi). ApiRepository is
 * the implementation; RemoteDataSource builds it.
 */
public interface ApiService {
    Observable<BaseResponse<WithdrawOrderList<WithdrawalRequest>>> getWithdrawOrders(Number page, Number size);
    Observable<BaseResponse<Boolean>> checkCounter(CounterInput input);
    Observable<BaseResponse<WithdrawInfo>> getPaymentInfo(String id);
    Observable<BaseResponse<Boolean>> releaseVehicle(DriverVehicleRequest input);
    Observable<BaseResponse<Boolean>> removeTarget(TargetIdRequest input);
    Observable<BaseResponse<List<UserInfo>>> getBlacklist();
    Observable<BaseResponse<Boolean>> resetPin();
    Observable<BaseResponse<TokenRefreshOptions>> login(LoginInput input);
    Call<BaseResponse<String>> saveTripInput(TripInput input);
    Observable<BaseResponse<Boolean>> cancelTarget(TargetIdRequest input);
    Observable<BaseResponse<AccountInfo>> getAccountInfo();
    Observable<BaseResponse<Boolean>> checkTarget(TargetIdRequest input);
    Observable<BaseResponse<Boolean>> sendToServer(HashMap<String, Object> map);
    Observable<BaseResponse<TransactionList<TransactionOrder>>> getTransactionOrders(Number type, Number page, Number size);
    Observable<BaseResponse<Boolean>> verifyPin(PinRequest input);
    Observable<BaseResponse<DocumentInfoList>> getDocuments(int userId, int page);
    Observable<BaseResponse<UserType>> findUserByPhone(String phone);
    Observable<BaseResponse<Object>> updateVehicle(Vehicle item);
    Observable<BaseResponse<VehicleDocumentInfo>> registerVehicle(Vehicle item);
    Observable<BaseResponse<String>> verifySessionToken(SessionToken input);
    Observable<BaseResponse<TokenInfo>> verifyToken(String token);
    Observable<BaseResponse<Boolean>> markTarget(TargetIdRequest input);
    Observable<BaseResponse<DriverList>> getDrivers(double latitude, double longitude, long vehicleType);
    Observable<BaseResponse<RatingInfo>> getDriverRating(String driverId);
    Observable<BaseResponse<List<UserInfo>>> getUserList(long userId);
    Observable<BaseResponse<NotificationsInfo>> getNotifications(Number page, Number size);
    Observable<BaseResponse<Object>> saveWithdrawInfo(WithdrawInfoInput input);
    Observable<BaseResponse<WithdrawInfo>> getWithdrawInfo(WithdrawInfoRequest input);
    Observable<BaseResponse<MomoCreateResponse>> createWithdraw(WithdrawAddInput input);
    Observable<BaseResponse<List<SavedPlace.Location>>> getSavedLocations();
    Observable<BaseResponse<Long>> addSavedPlace(SavedPlace.Location input);
    Observable<BaseResponse<SessionInfo>> registerPush(PushRegistration registration);
    Observable<BaseResponse<BalanceResponse>> getBalance();
    Observable<BaseResponse<DocumentInfoList>> getDocumentSubmissions(int userId, int page);
    Observable<BaseResponse<Object>> addWithdraw(WithdrawAddInput input);
    Observable<BaseResponse<List<GeocodingInfo>>> searchPlaces(double latitude, double longitude, String query);
    Observable<BaseResponse<Boolean>> assignVehicle(DriverVehicleRequest input);
    Observable<BaseResponse<GeocodingInfo>> geocode(double latitude, double longitude);
    Observable<BaseResponse<List<UserInfo>>> getFavoriteUsers();
    Observable<BaseResponse<Object>> submitWithdraw(WithdrawAddInput input);
    Observable<BaseResponse<String>> getAccessToken();
    Observable<BaseResponse<Boolean>> checkAccount();
    Observable<BaseResponse<TripHistoryResponse>> getTripDetails(long tripId, long ownerId, int filter, int option);
    Observable<BaseResponse<Object>> saveVehicleDocument(VehicleDocument item);
    Observable<BaseResponse<BalancePendingResponse>> getPendingBalance();
    Observable<BaseResponse<Boolean>> changePin(PinChangeRequest input);
    Observable<BaseResponse<PromotionResponse>> getPromotion(String code, Long tripId, Long fareAmount);
    Observable<BaseResponse<PromotionResponse>> getAvailablePromotion(Long tripId, Long fareAmount);
    Call<BaseResponse<String>> buildTrip(TripInput input);
    Observable<okhttp3.ResponseBody> downloadFile(String fileUrl);
    Observable<BaseResponse<List<StatsPoint>>> getStatsPoints();
    Observable<BaseResponse<Object>> updateVehicleDocument(VehicleDocument item);
    Observable<BaseResponse<FeatureFlag>> getServiceStatus();
    Observable<BaseResponse<AccountInfo>> getAccount();
    Observable<BaseResponse<ReferralInfo>> getReferralInfo();
    Observable<BaseResponse<AccountInfo>> getReferences(UserInfo user);
    Observable<BaseResponse<Object>> saveReferenceDetail(ReferenceDetail input);
    Observable<BaseResponse<Object>> updateSavedPlace(SavedPlace.Location input);
    Observable<BaseResponse<TripHistoryResponse.TripReceipt>> getTrip(String tripId);
    Observable<BaseResponse<Object>> saveLocation(DesiredLocationRequest request);
    Observable<BaseResponse<Object>> sendRating(RatingRequest input);
    Observable<BaseResponse<FareInfo>> getFare(FareInput input);
    Observable<BaseResponse<PaymentStatus>> requestPayment(PaymentRequest input);
    Observable<BaseResponse<MomoPayResult>> createMomoPayment(MomoPaymentRequest input);
    Observable<BaseResponse<UserInfoResponse>> getUserInfoByFirebaseId(String firebaseId);
    Observable<BaseResponse<Object>> saveObject(Object item);
    Observable<BaseResponse<TripHistoryResponse>> getTripHistory(long userId, long driverId, int status, int page);
    Observable<BaseResponse<MomoCreateResponse>> createMomoOrder(HashMap<String, Object> map);
    Observable<BaseResponse<Boolean>> saveSettings(HashMap<String, Object> map);
    Observable<Object> observeNetworkStatus();

    // Names the callers use for calls above, or for calls on the same endpoints.

    /** The start-up sync: the server's feature flags (pa/service_status). */
    Observable<BaseResponse<FeatureFlag>> configuration(EmptyRequest request);

    /** pa/network_status, without the offline check. */
    Observable<Object> checkNetwork();

    /** The signed-in account (pl/account). */
    Observable<BaseResponse<AccountInfo>> login();

    /** pl/login for a session without a profile yet. */
    Observable<BaseResponse<LoginTripData>> loginTrip(LoginRequest request);

    /** The pending (credit) balance. */
    Observable<BaseResponse<BalancePendingResponse>> getCredit();

    /** Opens a sign-in session whose code this server sends (pa/request_session). */
    Observable<BaseResponse<SessionInfo>> requestSmsCode(PushRegistration registration);

    /** Checks the code of a session opened with requestSmsCode (pa/verify_code). */
    Observable<BaseResponse<Boolean>> verifySession(InternalVerifyRequest request);

    /** Whether sign-in codes come from this server rather than Firebase. */
    Observable<BaseResponse<FeatureFlag>> getSmsConfig();

    /** The same flag as getSmsConfig, as a Boolean. */
    Observable<BaseResponse<Boolean>> getFeatureSetting();

    /** The signed-in user's invite link and text (user/referral_info), read by InviteFriendsView as a ShareInfo. */
    Observable<BaseResponse<app.data.model2.ShareInfo>> userGetReferralInfo();

    Observable<BaseResponse<Boolean>> addBlacklist(TargetIdRequest request);

    Observable<BaseResponse<Boolean>> addFavorite(TargetIdRequest request);

    Observable<BaseResponse<List<UserInfo>>> getFavorites();

    /** The drivers registered on a vehicle. */
    Observable<BaseResponse<List<UserInfo>>> getVehicleDrivers(long vehicleId);

    Observable<BaseResponse<DocumentInfoList>> getApprovedDocuments(int page, int size);

    Observable<BaseResponse<DocumentInfoList>> getPendingDocuments(int page, int size);

    Observable<BaseResponse<TransactionList<TransactionOrder>>> getWalletTransactions(Number type, Number page, Number size);

    /** The saved withdraw details of one channel. */
    io.reactivex.Single<BaseResponse<WithdrawInfo>> getWithdrawInfoForPackage(String code);

    Observable<BaseResponse<NotificationsInfo>> getNotificationList(Number page, Number size);

    /** The named place nearest to a point. */
    Observable<BaseResponse<GeocodingInfo>> getNearbyGeofence(double latitude, double longitude);

    Observable<BaseResponse<List<app.data.remote.favorite.FavoritePlaceResponse>>> getFavoritePlaces();

    Observable<BaseResponse<Object>> rateDriver(RatingRequest request);

    Observable<BaseResponse<Object>> getReferenceDetail(ReferenceDetail detail);

    Observable<BaseResponse<List<StatsPoint>>> getStatistics();

    /** The promotion codes matching a code, for a service and payment. */
    Observable<BaseResponse<PromotionResponse>> fetchCodes(String code, Long service, Long payment);

    /** Every promotion code available for a service and payment. */
    Observable<BaseResponse<PromotionResponse>> fetchCodes(Long service, Long payment);

    /** Sets the wallet PIN (user/set_pin). */
    Observable<BaseResponse<Boolean>> setPin(PinRequest input);

    /** Whether the account has a wallet PIN (user/check_pin), before a PIN-guarded wallet call. */
    Observable<BaseResponse<Boolean>> verifyAccount();

    /** Settles the pending MoMo top-up with the token the MoMo app returned (topup/momo/pay). */
    Observable<BaseResponse<app.data.api.MomoResult>> completeMomo(app.data.topup.MomoPayment payment);

    /** Opens a MoMo top-up order for the amount (topup/momo/create_order). */
    Observable<BaseResponse<MomoCreateResponse>> topUpCash(app.data.topup.TopUpRequest request);

    /** Withdraws cash to the payout account (withdraw/add). */
    Observable<BaseResponse<Object>> withdraw(app.data.topup.TopUpRequest request);

    /** The wallet balance, read before a MoMo payout (balance/get). */
    Observable<BaseResponse<BalanceResponse>> getMomoInfo();

    /** A page of the wallet's transactions of one type (transaction/list). */
    Observable<BaseResponse<TransactionList<TransactionOrder>>> getTransactionHistory(Integer type, Integer page, Integer size);

    /** The detail screen's vehicle and document, sent for review (push_submission) or withdrawn (cancel_submission). */
    Observable<BaseResponse<Object>> updateVehicle(vn.fenradex.android.data.model.VehicleInput input);

    Observable<BaseResponse<Object>> deleteVehicle(vn.fenradex.android.data.model.VehicleInput input);

    Observable<BaseResponse<Object>> updateDocument(vn.fenradex.android.data.model.DocumentInput input);

    Observable<BaseResponse<Object>> deleteDocument(vn.fenradex.android.data.model.DocumentInput input);

    /** Saves the payout account (id card, name, bank id) of one withdraw channel (withdraw/update_payment_info). */
    Observable<BaseResponse<Object>> updateWithdrawInfo(WithdrawInfoInput input);

    /** The places matching a text near a point (map/place_search), as the map home searches them. */
    default Observable<BaseResponse<List<GeocodingInfo>>> searchAddress(double latitude, double longitude, String query) {
        return searchPlaces(latitude, longitude, query);
    }

    /** The drivers near a point offering the given services (driver/search_nearby), as the map home asks. */
    default Observable<BaseResponse<DriverList>> findNearestDrivers(double latitude, double longitude, long serviceId) {
        return getDrivers(latitude, longitude, serviceId);
    }
}
