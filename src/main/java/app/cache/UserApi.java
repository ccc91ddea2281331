/*
 * Retrofit declarations for the account side of the client: profile and login, saved places,
 * favourites and blacklist, PIN handling, balances, promotions, trip history, notifications,
 * withdrawals, and driver, vehicle and document submissions. Every method returns an Observable of
 * BaseResponse, with the payload type as its type argument. Several paths are declared twice with
 * different body or result types, so a change to one of them must be checked against its twin.
 */
package app.cache;

import app.data.model.DocumentInfoList;
import app.data.model.LoginTripData;
import app.data.model.SessionToken;
import app.data.entity.InternalVerifyRequest;
import app.data.remote.LoginRequest;
import app.data.model.ReferenceDetail;
import app.data.model.Vehicle;
import app.data.model.VehicleDocument;
import app.data.model.VehicleDocumentInfo;
import app.data.model.VerifyRequest;
import app.cache.requests.DesiredLocationRequest;
import e.a.a.d.requests.DriverVehicleRequest;
import e.a.a.d.requests.LoginInput;
import e.a.a.d.requests.PinChangeRequest;
import e.a.a.d.requests.PinRequest;
import e.a.a.d.requests.RatingRequest;
import e.a.a.d.requests.SavedPlace;
import e.a.a.d.requests.TargetIdRequest;
import app.data.model2.AccountInfo;
import app.data.model2.BalancePendingResponse;
import app.data.model2.BalanceResponse;
import app.data.model2.BaseResponse;
import app.data.model2.DriverList;
import app.data.model2.NotificationsInfo;
import app.data.model2.PromotionResponse;
import app.data.model2.RatingInfo;
import app.data.model.ReferralInfo;
import app.data.model2.StatsPoint;
import app.data.model2.TokenRefreshOptions;
import app.data.model2.TransactionList;
import app.data.model2.TransactionOrder;
import app.data.model2.TripHistoryResponse;
import app.data.model2.UserInfo;
import app.data.model2.UserInfoResponse;
import app.data.model2.UserType;
import app.data.model2.WithdrawalRequest;
import app.data.model2.WithdrawOrderList;
import i0.d.Observable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

  /**
   * addDriver and removeDriver post the same DriverVehicleRequest body type to paired add and
   * remove paths.
   */
  @POST("api/c1/vehicle_submission/add_driver")
  Observable<BaseResponse<Boolean>> addDriver(@Body DriverVehicleRequest request);

  /**
   * Answers with a Long payload, but removeLocation takes a full SavedPlace.Location body rather
   * than that number.
   */
  @POST("api/c1/user/add_location")
  Observable<BaseResponse<Long>> addLocation(@Body SavedPlace.Location savedPlace);

  /**
   * The four favourite and blacklist calls, add and remove, each send a TargetIdRequest body and
   * answer with a Boolean.
   */
  @POST("api/c1/user/add_to_blacklist")
  Observable<BaseResponse<Boolean>> addToBlacklist(@Body TargetIdRequest request);

  @POST("api/c1/user/add_to_favorite")
  Observable<BaseResponse<Boolean>> addToFavorite(@Body TargetIdRequest request);

  @POST("api/c1/trip/add_rating")
  Observable<BaseResponse<Object>> addRating(@Body RatingRequest request);

  @POST("api/c1/trip/add_review")
  Observable<BaseResponse<Object>> addReview(@Body ReferenceDetail request);

  @GET("milatro/get_access_token")
  Observable<BaseResponse<String>> getAccessToken();

  /**
   * getAccountInfo and getAccount read AccountInfo from two different path families; updateAccount
   * sends a UserInfo body and reads AccountInfo back.
   */
  @GET("api/q1/user/get")
  Observable<BaseResponse<AccountInfo>> getAccountInfo();

  @GET("pl/account")
  Observable<BaseResponse<AccountInfo>> getAccount();

  @GET("api/q1/vehicle_submission/list_driver_by_vehicle")
  Observable<BaseResponse<List<UserInfo>>> listDriversByVehicle(@Query("vehicleId") long vehicleId);

  /**
   * Same page and size parameters and result as getDocumentSubmissionList, but on the
   * list_submission path rather than list.
   */
  @GET("api/q1/document_submission/list_submission")
  Observable<BaseResponse<DocumentInfoList>> listSubmissions(@Query("page") int page, @Query("size") int size);

  @GET("api/q1/document_submission/list")
  Observable<BaseResponse<DocumentInfoList>> getDocumentSubmissionList(@Query("page") int page, @Query("size") int size);

  /**
   * Shares its path with cancelDocumentInput; both document calls in this pair take a
   * VehicleDocument body.
   */
  @POST("api/c1/document_submission/cancel_submission")
  Observable<BaseResponse<Object>> cancelDocumentSubmission(@Body VehicleDocument request);

  @POST("api/c1/document_submission/push_submission")
  Observable<BaseResponse<Object>> pushDocumentSubmission(@Body VehicleDocument request);

  /**
   * Answers with a list of UserInfo, the same shape as getBlacklist and listDriversByVehicle.
   */
  @GET("api/q1/user/list_favorite")
  Observable<BaseResponse<List<UserInfo>>> getFavoriteUsers();

  /**
   * Shares its path with getShareInfo, so both payload types depend on one server answer.
   */
  @GET("api/q1/user/referral_info")
  Observable<BaseResponse<ReferralInfo>> getReferralInfo();

  /** The same answer as the invite link and text that InviteFriendsView shares (ShareInfo). */
  @GET("api/q1/user/referral_info")
  Observable<BaseResponse<app.data.model2.ShareInfo>> getShareInfo();

  @GET("api/q1/user/list_location")
  Observable<BaseResponse<List<SavedPlace.Location>>> getSavedLocations();

  /** The same list, typed as the saved places refresh reads it (UserManager: ListMapper casts each to FavoritePlaceResponse). */
  @GET("api/q1/user/list_location")
  Observable<BaseResponse<List<app.data.remote.favorite.FavoritePlaceResponse>>> getFavoritePlaces();

  /**
   * The phone number travels in the query string, so it is part of the request URL.
   */
  @GET("api/q1/user/get_info_by_phone_qos")
  Observable<BaseResponse<UserType>> getUserByPhone(@Query("phone") String phone);

  @GET("api/q1/user/get_info")
  Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Query("id") String id);

  /**
   * Shares its path with pushVehicleInput. This method sends a Vehicle and reads
   * VehicleDocumentInfo, where its twin reads an untyped Object.
   */
  @POST("api/c1/vehicle_submission/push_submission")
  Observable<BaseResponse<VehicleDocumentInfo>> pushVehicleSubmission(@Body Vehicle request);

  @POST("api/c1/vehicle_submission/remove_driver")
  Observable<BaseResponse<Boolean>> removeDriver(@Body DriverVehicleRequest request);

  @POST("api/c1/user/remove_from_favorite")
  Observable<BaseResponse<Boolean>> removeFromFavorite(@Body TargetIdRequest request);

  @POST("api/c1/user/remove_from_blacklist")
  Observable<BaseResponse<Boolean>> removeFromBlacklist(@Body TargetIdRequest request);

  @POST("api/c1/vehicle_submission/cancel_submission")
  Observable<BaseResponse<Object>> cancelVehicleSubmission(@Body Vehicle request);

  @POST("api/c1/user/remove_location")
  Observable<BaseResponse<Object>> removeLocation(@Body SavedPlace.Location info);

  @GET("api/q1/driver/get_rating")
  Observable<BaseResponse<RatingInfo>> getDriverRating(@Query("driverId") String driverId);

  /**
   * A GET with no parameters, so nothing in this declaration says whose PIN is checked.
   */
  @GET("api/c1/user/check_pin")
  Observable<BaseResponse<Boolean>> checkPin();

  /**
   * getPendingBalance and getBalance read separate payload types from two balance paths.
   */
  @GET("api/q1/balance/get_pending")
  Observable<BaseResponse<BalancePendingResponse>> getPendingBalance();

  @GET("api/q1/user/list_blacklist")
  Observable<BaseResponse<List<UserInfo>>> getBlacklist();

  /**
   * setPin, changePin, PaymentApi.verifyPin and PaymentApi.resetPin each answer with a Boolean;
   * setPin shares the PinRequest body with verifyPin.
   */
  @POST("api/c1/user/set_pin")
  Observable<BaseResponse<Boolean>> setPin(@Body PinRequest pin);

  @POST("api/c1/user/change_pin")
  Observable<BaseResponse<Boolean>> changePin(@Body PinChangeRequest request);

  @GET("api/q1/trip/summary")
  Observable<BaseResponse<List<StatsPoint>>> getTripSummary();

  @GET("api/q1/balance/get")
  Observable<BaseResponse<BalanceResponse>> getBalance();

  /**
   * service and payment are boxed Longs. Retrofit leaves a null query value out of the URL, so
   * passing null drops that parameter.
   */
  @GET("api/q1/promotion/list")
  Observable<BaseResponse<PromotionResponse>> listPromotions(@Query("service") Long service, @Query("payment") Long payment);

  /**
   * Takes the same optional service and payment parameters as listPromotions, plus the code being
   * searched.
   */
  @GET("api/q1/promotion/search")
  Observable<BaseResponse<PromotionResponse>> searchPromotion(@Query("code") String promoCode, @Query("service") Long service, @Query("payment") Long payment);

  /**
   * from and to are sent unchanged as longs, and nothing here converts them; listTripsByDriver
   * takes the same four parameters on its own path.
   */
  @GET("api/q1/trip/list")
  Observable<BaseResponse<TripHistoryResponse>> listTrips(@Query("from") long from, @Query("to") long to, @Query("page") int page, @Query("size") int size);

  @GET("api/q1/trip/list_by_driver")
  Observable<BaseResponse<TripHistoryResponse>> listTripsByDriver(@Query("from") long from, @Query("to") long to, @Query("page") int page, @Query("size") int size);

  /**
   * Returns one TripReceipt, the type nested in TripHistoryResponse, for the given id.
   */
  @GET("api/q1/trip/get")
  Observable<BaseResponse<TripHistoryResponse.TripReceipt>> getTrip(@Query("id") String id);

  @POST("api/c1/driver/update_desired_location")
  Observable<BaseResponse<Object>> updateDesiredLocation(@Body DesiredLocationRequest request);

  @POST("pl/update_account")
  Observable<BaseResponse<AccountInfo>> updateAccount(@Body UserInfo accountInfo);

  /**
   * page and size are declared as Number, so any numeric type is written out in its toString form,
   * and null leaves the parameter out. listNotifications and listTransactions do the same.
   */
  @GET("api/q1/withdraw/list")
  Observable<BaseResponse<WithdrawOrderList<WithdrawalRequest>>> listWithdrawOrders(@Query("page") Number page, @Query("size") Number size);

  @GET("api/q1/notification/list")
  Observable<BaseResponse<NotificationsInfo>> listNotifications(@Query("page") Number page, @Query("size") Number size);

  /**
   * Shares pl/login with loginTrip; this variant sends LoginInput and reads TokenRefreshOptions.
   */
  @POST("pl/login")
  Observable<BaseResponse<TokenRefreshOptions>> login(@Body LoginInput request);

  /**
   * The body is declared as Object, so whatever the caller passes is serialised by the configured
   * converter.
   */
  @POST("api/c1/auth/logout")
  Observable<BaseResponse<Object>> logout(@Body Object body);

  @GET("api/q1/transaction/list")
  Observable<BaseResponse<TransactionList<TransactionOrder>>> listTransactions(@Query("type") Number type, @Query("page") Number page, @Query("size") Number size);

  /**
   * A GET on an api/c1 path, unlike most reads here, which sit under api/q1.
   */
  @GET("api/c1/driver/search_nearby")
  Observable<BaseResponse<DriverList>> searchNearbyDrivers(@Query("lat") double lat, @Query("lon") double lon, @Query("service") long serviceId);

  /**
   * Shares pa/verify_code with verifySession; this variant sends a VerifyRequest and reads a
   * String.
   */
  @POST("pa/verify_code")
  Observable<BaseResponse<String>> verifyCode(@Body VerifyRequest request);

  /**
   * pl/login for a session that has no profile yet; the answer says whether to fetch a fresh token.
   */
  @POST("pl/login")
  Observable<BaseResponse<LoginTripData>> loginTrip(@Body LoginRequest request);

  /**
   * Checks the code of a session whose code this server sent.
   */
  @POST("pa/verify_code")
  Observable<BaseResponse<Boolean>> verifySession(@Body InternalVerifyRequest request);

  /**
   * Asks this server to send a new code for an open sign-in session.
   */
  @POST("pa/request_code")
  Observable<BaseResponse<String>> verifySessionToken(@Body SessionToken token);

  /** The document and vehicle detail screen's bodies on the same submission paths. */
  @POST("api/c1/vehicle_submission/push_submission")
  Observable<BaseResponse<Object>> pushVehicleInput(@Body vn.fenradex.android.data.model.VehicleInput request);

  @POST("api/c1/vehicle_submission/cancel_submission")
  Observable<BaseResponse<Object>> cancelVehicleInput(@Body vn.fenradex.android.data.model.VehicleInput request);

  /**
   * Same paths as pushDocumentSubmission and cancelDocumentSubmission, but with DocumentInput
   * bodies instead of VehicleDocument.
   */
  @POST("api/c1/document_submission/push_submission")
  Observable<BaseResponse<Object>> pushDocumentInput(@Body vn.fenradex.android.data.model.DocumentInput request);

  @POST("api/c1/document_submission/cancel_submission")
  Observable<BaseResponse<Object>> cancelDocumentInput(@Body vn.fenradex.android.data.model.DocumentInput request);
}
