/*
 * Implements the app's ApiService by forwarding each call to one of four injected API objects, and
 * sends almost every Observable result through guardNetwork. guardNetwork reads connectivity from
 * the application each time its body runs, and returns a SocketTimeoutException when offline. When
 * online it chains the shared ErrorRetryMapper, a ResponseSaver and an ErrorMapper, all tied to
 * the caller's captured stack trace. saveTripInput and buildTrip return raw Calls outside that
 * path, while downloadFile and observeNetworkStatus use only the ErrorRetryMapper and reportError.
 * The later methods are aliases that delegate to earlier ones or reshape a response's data, and
 * reportError and logError write failures as LogEntry rows through Realm under a shared lock.
 */
package app.cache;

import app.data.model.DocumentInfoList;
import app.data.entity.InternalVerifyRequest;
import app.data.model.LoginTripData;
import app.data.remote.LoginRequest;
import e.a.a.d.requests.EmptyRequest;
import e.a.a.d.requests.MomoCreateResponse;
import e.a.a.d.requests.MomoPaymentRequest;
import e.a.a.d.requests.PinRequest;
import app.data.model.ReferenceDetail;
import app.data.model.SessionToken;
import app.data.model.Vehicle;
import app.data.model.VehicleDocument;
import app.data.model.VehicleDocumentInfo;
import app.data.entity.LogEntry;
import e.a.a.d.errors.ContentException;
import e.a.a.d.errors.ResponseException;
import app.data.model2.AccountInfo;
import app.data.model2.BalancePendingResponse;
import app.data.model2.BalanceResponse;
import app.data.model2.BaseResponse;
import app.data.model2.DriverList;
import app.data.model2.FareInfo;
import app.data.model2.GeocodingInfo;
import app.data.model2.TransactionList;
import app.data.model2.NotificationsInfo;
import app.data.model2.WithdrawOrderList;
import app.data.model2.TokenRefreshOptions;
import app.client.common.util.ErrorParser;
import app.client.common.cache.model.PaymentStatus;
import app.data.model2.UserType;
import app.data.model2.PromotionResponse;
import app.data.model2.RatingInfo;
import app.data.model.ReferralInfo;
import app.data.model2.FeatureFlag;
import app.data.model2.StatsPoint;
import app.client.common.cache.model.TokenInfo;
import app.data.model2.TransactionOrder;
import app.data.model2.TripHistoryResponse;
import app.data.model2.UserInfo;
import app.data.model2.UserInfoResponse;
import app.data.model2.WithdrawInfo;
import app.data.model2.WithdrawalRequest;
import e.a.a.d.requests.CounterInput;
import e.a.a.d.requests.DriverVehicleRequest;
import e.a.a.d.requests.FareInput;
import app.cache.requests.DesiredLocationRequest;
import e.a.a.d.requests.LoginInput;
import app.cache.response.MomoPayResult;
import app.client.common.cache.requests.PaymentRequest;
import e.a.a.d.requests.PinChangeRequest;
import app.data.model.PushRegistration;
import e.a.a.d.requests.RatingRequest;
import e.a.a.d.requests.TargetIdRequest;
import e.a.a.d.requests.TripInput;
import e.a.a.d.requests.WithdrawAddInput;
import e.a.a.d.requests.WithdrawInfoInput;
import app.client.common.cache.requests.WithdrawInfoRequest;
import e.a.a.d.requests.SavedPlace;
import app.data.model.SessionInfo;
import i0.d.Observable;
import i0.d.v.Function;
import app.data.realm.trip.Realm;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import vn.fenradex.android.ui.app.FenraDexApplication;

public final class ApiRepository implements vn.fenradex.android.data.ApiService {
   /**
    * Serves most account, vehicle, document, favourite, blacklist, notification and trip-history
    * calls, plus login, loginTrip and the verify-code check.
    */
   public final UserApi origin;
   /**
    * Serves the PIN, fare, payment, withdraw, top-up, counter, messaging-token and trip-request
    * calls; saveTripInput and buildTrip use it without guardNetwork.
    */
   public final PaymentApi originImportant;
   /**
    * Used only by searchPlaces and geocode, and through geocode by getNearbyGeofence.
    */
   public final MapApi originMap;
   /**
    * Read only inside guardNetwork's body, so its isNetworkConnected answer reflects the moment
    * that body runs, not the moment a method here was called.
    */
   public final FenraDexApplication viApp;
   /**
    * Backs downloadFile, getServiceStatus and observeNetworkStatus; of these only getServiceStatus
    * passes through guardNetwork and its connectivity check.
    */
   public final SystemApi originWithoutHeaders;

   /**
    * Keeps the five dependencies as given with no null checks, so a missing one fails only when a
    * method that uses it runs.
    */
   public ApiRepository(UserApi origin, PaymentApi originImportant, MapApi originMap, FenraDexApplication viApp, SystemApi originWithoutHeaders) {
      super();
      this.origin = origin;
      this.originImportant = originImportant;
      this.originMap = originMap;
      this.viApp = viApp;
      this.originWithoutHeaders = originWithoutHeaders;
   }

   /**
    * As in most methods below, the API method is invoked here, before guardNetwork, so its
    * observable is built even when the device is offline; guardNetwork's connectivity branch then
    * decides whether it is used.
    */
   @Override
   public Observable<BaseResponse<WithdrawOrderList<WithdrawalRequest>>> getWithdrawOrders(Number page, Number size) {
      Observable<BaseResponse<WithdrawOrderList<WithdrawalRequest>>> result = this.guardNetwork(this.origin.listWithdrawOrders(page, size));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> checkCounter(CounterInput input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.originImportant.updateCounter(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<WithdrawInfo>> getPaymentInfo(String id) {
      Observable<BaseResponse<WithdrawInfo>> result = this.guardNetwork(this.originImportant.getPaymentInfo(id));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> releaseVehicle(DriverVehicleRequest input) {
      // Paired with assignVehicle: both take a DriverVehicleRequest, this one sent to removeDriver
      // and that one to addDriver.
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.removeDriver(input));
      return result;
   }

   /**
    * The TargetIdRequest methods pair up: markTarget and removeTarget edit favourites, checkTarget
    * and cancelTarget edit the blacklist, and addFavorite and addBlacklist further down are
    * aliases of the adding halves.
    */
   @Override
   public Observable<BaseResponse<Boolean>> removeTarget(TargetIdRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.removeFromFavorite(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<List<UserInfo>>> getBlacklist() {
      Observable<BaseResponse<List<UserInfo>>> result = this.guardNetwork(this.origin.getBlacklist());
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> resetPin() {
      // PIN calls are split across two APIs: resetPin and verifyPin use originImportant, while
      // changePin and setPin use origin.
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.originImportant.resetPin());
      return result;
   }

   // Fails fast while offline; otherwise retries, validates and maps errors with the caller's stack trace.
   public <T> Observable<BaseResponse<T>> guardNetwork(Observable<BaseResponse<T>> source) {
      // Captured on the calling thread when the observable is built, so a failure surfacing later
      // on another thread can still carry the frames of the code that asked for the request.
      Thread thread = Thread.currentThread();
      StackTraceElement[] myStackTrace = thread.getStackTrace();
      // Callback keeps the repository and the trace; its call() picks between the offline error
      // and the real request each time it runs, so connectivity is judged then and not when
      // guardNetwork returns.
      Observable deferred = Observable.a(new Callback(this, myStackTrace) {
         @Override
         public Object call() {
            Observable result;
            // On the offline path the error is a SocketTimeoutException, so anything that handles
            // timeouts also handles being offline, and source is not used at all.
            if (!ApiRepository.this.viApp.isNetworkConnected()) {
               SocketTimeoutException t = new SocketTimeoutException("Network is unavailable");
               t.setStackTrace(myStackTrace);
               result = Observable.a(t);
            } else {
               // Here this is the anonymous Callback, not the repository, so ResponseSaver and
               // ErrorMapper receive the object carrying myStackTrace; errorHandler() supplies the
               // shared ErrorRetryMapper first.
               result = source.d(ApiRepository.this.errorHandler()).b(new ResponseSaver(this)).c(new ErrorMapper(this));
            }
            return result;
         }
      });
      return deferred;
   }

   /**
    * Not the same as the no-argument login() further down, which fetches the account through
    * getAccount instead of calling this endpoint.
    */
   @Override
   public Observable<BaseResponse<TokenRefreshOptions>> login(LoginInput input) {
      Observable<BaseResponse<TokenRefreshOptions>> result = this.guardNetwork(this.origin.login(input));
      return result;
   }

   /**
    * Returns the raw Call outside guardNetwork: no connectivity check, ErrorRetryMapper or trace
    * mapping applies, and the caller must execute or enqueue it and handle its errors itself.
    */
   @Override
   public Call<BaseResponse<String>> saveTripInput(TripInput input) {
      Call<BaseResponse<String>> result = this.originImportant.requestOnDemand(input);
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> cancelTarget(TargetIdRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.removeFromBlacklist(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<AccountInfo>> getAccountInfo() {
      Observable<BaseResponse<AccountInfo>> result = this.guardNetwork(this.origin.getAccountInfo());
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> checkTarget(TargetIdRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.addToBlacklist(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> sendToServer(HashMap<String, Object> map) {
      // The caller's map goes to the endpoint as is; checkCode uses the same endpoint but copies
      // its map into a new HashMap first.
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.originImportant.promotionCodeRequest(map));
      return result;
   }

   @Override
   public Observable<BaseResponse<TransactionList<TransactionOrder>>> getTransactionOrders(Number type, Number page, Number size) {
      Observable<BaseResponse<TransactionList<TransactionOrder>>> result = this.guardNetwork(this.origin.listTransactions(type, page, size));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> verifyPin(PinRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.originImportant.verifyPin(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<DocumentInfoList>> getDocuments(int userId, int page) {
      Observable<BaseResponse<DocumentInfoList>> result = this.guardNetwork(this.origin.getDocumentSubmissionList(userId, page));
      return result;
   }

   @Override
   public Observable<BaseResponse<UserType>> findUserByPhone(String phone) {
      Observable<BaseResponse<UserType>> result = this.guardNetwork(this.origin.getUserByPhone(phone));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> updateVehicle(Vehicle item) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.cancelVehicleSubmission(item));
      return result;
   }

   @Override
   public Observable<BaseResponse<VehicleDocumentInfo>> registerVehicle(Vehicle item) {
      Observable<BaseResponse<VehicleDocumentInfo>> result = this.guardNetwork(this.origin.pushVehicleSubmission(item));
      return result;
   }

   @Override
   public Observable<BaseResponse<String>> verifySessionToken(SessionToken input) {
      Observable<BaseResponse<String>> result = this.guardNetwork(this.origin.verifySessionToken(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<TokenInfo>> verifyToken(String token) {
      Observable<BaseResponse<TokenInfo>> result = this.guardNetwork(this.originImportant.verifyToken(token));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> markTarget(TargetIdRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.addToFavorite(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<DriverList>> getDrivers(double latitude, double longitude, long vehicleType) {
      Observable<BaseResponse<DriverList>> result = this.guardNetwork(this.origin.searchNearbyDrivers(latitude, longitude, vehicleType));
      return result;
   }

   @Override
   public Observable<BaseResponse<RatingInfo>> getDriverRating(String driverId) {
      Observable<BaseResponse<RatingInfo>> result = this.guardNetwork(this.origin.getDriverRating(driverId));
      return result;
   }

   @Override
   public Observable<BaseResponse<List<UserInfo>>> getUserList(long userId) {
      Observable<BaseResponse<List<UserInfo>>> result = this.guardNetwork(this.origin.listDriversByVehicle(userId));
      return result;
   }

   @Override
   public Observable<BaseResponse<NotificationsInfo>> getNotifications(Number page, Number size) {
      Observable<BaseResponse<NotificationsInfo>> result = this.guardNetwork(this.origin.listNotifications(page, size));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> saveWithdrawInfo(WithdrawInfoInput input) {
      // updateWithdrawInfo further down delegates here.
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.originImportant.updateWithdrawPaymentInfo(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<WithdrawInfo>> getWithdrawInfo(WithdrawInfoRequest input) {
      Observable<BaseResponse<WithdrawInfo>> result = this.guardNetwork(this.originImportant.getWithdrawInfo(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<MomoCreateResponse>> createWithdraw(WithdrawAddInput input) {
      // Same endpoint as topUpCash, which builds its WithdrawAddInput from a TopUpRequest instead
      // of taking one.
      Observable<BaseResponse<MomoCreateResponse>> result = this.guardNetwork(this.originImportant.createMomoOrder(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<List<SavedPlace.Location>>> getSavedLocations() {
      Observable<BaseResponse<List<SavedPlace.Location>>> result = this.guardNetwork(this.origin.getSavedLocations());
      return result;
   }

   @Override
   public Observable<BaseResponse<Long>> addSavedPlace(SavedPlace.Location input) {
      Observable<BaseResponse<Long>> result = this.guardNetwork(this.origin.addLocation(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<SessionInfo>> registerPush(PushRegistration registration) {
      // requestSmsCode delegates here, so both send the same PushRegistration to requestSession
      // and get a SessionInfo back.
      Observable<BaseResponse<SessionInfo>> result = this.guardNetwork(this.originImportant.requestSession(registration));
      return result;
   }

   @Override
   public Observable<BaseResponse<BalanceResponse>> getBalance() {
      Observable<BaseResponse<BalanceResponse>> result = this.guardNetwork(this.origin.getBalance());
      return result;
   }

   @Override
   public Observable<BaseResponse<DocumentInfoList>> getDocumentSubmissions(int userId, int page) {
      Observable<BaseResponse<DocumentInfoList>> result = this.guardNetwork(this.origin.listSubmissions(userId, page));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> addWithdraw(WithdrawAddInput input) {
      // Same endpoint as withdraw, which builds its WithdrawAddInput from a TopUpRequest's amount
      // and PIN.
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.originImportant.addWithdraw(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<List<GeocodingInfo>>> searchPlaces(double latitude, double longitude, String query) {
      Observable<BaseResponse<List<GeocodingInfo>>> result = this.guardNetwork(this.originMap.searchPlaces(latitude, longitude, query));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> assignVehicle(DriverVehicleRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.addDriver(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<GeocodingInfo>> geocode(double latitude, double longitude) {
      Observable<BaseResponse<GeocodingInfo>> result = this.guardNetwork(this.originMap.geocode(latitude, longitude));
      return result;
   }

   @Override
   public Observable<BaseResponse<List<UserInfo>>> getFavoriteUsers() {
      Observable<BaseResponse<List<UserInfo>>> result = this.guardNetwork(this.origin.getFavoriteUsers());
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> submitWithdraw(WithdrawAddInput input) {
      // b at the end of the class delegates here.
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.originImportant.selfTransfer(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<String>> getAccessToken() {
      Observable<BaseResponse<String>> result = this.guardNetwork(this.origin.getAccessToken());
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> checkAccount() {
      // verifyAccount delegates here.
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.checkPin());
      return result;
   }

   @Override
   public Observable<BaseResponse<TripHistoryResponse>> getTripDetails(long tripId, long ownerId, int filter, int option) {
      // Returns the same TripHistoryResponse type as getTripHistory but from listTripsByDriver;
      // the four arguments are passed in the order received.
      Observable<BaseResponse<TripHistoryResponse>> result = this.guardNetwork(this.origin.listTripsByDriver(tripId, ownerId, filter, option));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> saveVehicleDocument(VehicleDocument item) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.pushDocumentSubmission(item));
      return result;
   }

   @Override
   public Observable<BaseResponse<BalancePendingResponse>> getPendingBalance() {
      Observable<BaseResponse<BalancePendingResponse>> result = this.guardNetwork(this.origin.getPendingBalance());
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> changePin(PinChangeRequest input) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.origin.changePin(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<PromotionResponse>> getPromotion(String code, Long tripId, Long fareAmount) {
      // tripId and fareAmount are boxed Longs, so a null passes unchanged to searchPromotion;
      // listPromotions below takes the same pair.
      Observable<BaseResponse<PromotionResponse>> result = this.guardNetwork(this.origin.searchPromotion(code, tripId, fareAmount));
      return result;
   }

   @Override
   public Observable<BaseResponse<PromotionResponse>> getAvailablePromotion(Long tripId, Long fareAmount) {
      Observable<BaseResponse<PromotionResponse>> result = this.guardNetwork(this.origin.listPromotions(tripId, fareAmount));
      return result;
   }

   @Override
   public Call<BaseResponse<String>> buildTrip(TripInput input) {
      // Like saveTripInput, this is a raw Call with none of guardNetwork's handling, but it is
      // sent to requestTrip instead of requestOnDemand.
      Call<BaseResponse<String>> result = this.originImportant.requestTrip(input);
      return result;
   }

   @Override
   public Observable<okhttp3.ResponseBody> downloadFile(String fileUrl) {
      // The trace is captured here for the same reason as in guardNetwork, because this chain
      // skips guardNetwork but still maps errors through reportError.
      Thread thread = Thread.currentThread();
      StackTraceElement[] myStackTrace = thread.getStackTrace();
      // No connectivity check precedes the download, and the body is not a BaseResponse, so there
      // is no ResponseSaver or ErrorMapper step; failures reach reportError with the captured
      // trace.
      Observable<okhttp3.ResponseBody> result = this.originWithoutHeaders.downloadFile(fileUrl).d(ErrorRetryMapper.INSTANCE).c(new Function() {
         @Override
         public Object apply(Object value) {
            Throwable error = (Throwable) value;
            return Observable.a(ApiRepository.this.reportError(error, myStackTrace));
         }
      });
      return result;
   }

   @Override
   public Observable<BaseResponse<List<StatsPoint>>> getStatsPoints() {
      Observable<BaseResponse<List<StatsPoint>>> result = this.guardNetwork(this.origin.getTripSummary());
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> updateVehicleDocument(VehicleDocument item) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.cancelDocumentSubmission(item));
      return result;
   }

   @Override
   public Observable<BaseResponse<FeatureFlag>> getServiceStatus() {
      // Unlike the other originWithoutHeaders calls, this one goes through guardNetwork;
      // configuration, getSmsConfig and getFeatureSetting all reuse it.
      Observable<BaseResponse<FeatureFlag>> result = this.guardNetwork(this.originWithoutHeaders.getServiceStatus());
      return result;
   }

   @Override
   public Observable<BaseResponse<AccountInfo>> getAccount() {
      Observable<BaseResponse<AccountInfo>> result = this.guardNetwork(this.origin.getAccount());
      return result;
   }

   @Override
   public Observable<BaseResponse<ReferralInfo>> getReferralInfo() {
      Observable<BaseResponse<ReferralInfo>> result = this.guardNetwork(this.origin.getReferralInfo());
      return result;
   }

   @Override
   public Observable<BaseResponse<AccountInfo>> getReferences(UserInfo user) {
      // Sends the UserInfo to updateAccount, the endpoint updateProfile also uses after converting
      // its body to a UserInfo.
      Observable<BaseResponse<AccountInfo>> result = this.guardNetwork(this.origin.updateAccount(user));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> saveReferenceDetail(ReferenceDetail input) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.addReview(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> updateSavedPlace(SavedPlace.Location input) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.removeLocation(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<TripHistoryResponse.TripReceipt>> getTrip(String tripId) {
      Observable<BaseResponse<TripHistoryResponse.TripReceipt>> result = this.guardNetwork(this.origin.getTrip(tripId));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> saveLocation(DesiredLocationRequest request) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.updateDesiredLocation(request));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> sendRating(RatingRequest input) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.addRating(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<FareInfo>> getFare(FareInput input) {
      Observable<BaseResponse<FareInfo>> result = this.guardNetwork(this.originImportant.requestFare(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<PaymentStatus>> requestPayment(PaymentRequest input) {
      Observable<BaseResponse<PaymentStatus>> result = this.guardNetwork(this.originImportant.requestPayment(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<MomoPayResult>> createMomoPayment(MomoPaymentRequest input) {
      // Same payMomo endpoint as completeMomo and confirmMomoPayment, which differ only in how
      // they build the request and shape the result.
      Observable<BaseResponse<MomoPayResult>> result = this.guardNetwork(this.originImportant.payMomo(input));
      return result;
   }

   @Override
   public Observable<BaseResponse<UserInfoResponse>> getUserInfoByFirebaseId(String firebaseId) {
      Observable<BaseResponse<UserInfoResponse>> result = this.guardNetwork(this.origin.getUserInfo(firebaseId));
      return result;
   }

   @Override
   public Observable<BaseResponse<Object>> saveObject(Object item) {
      Observable<BaseResponse<Object>> result = this.guardNetwork(this.origin.logout(item));
      return result;
   }

   @Override
   public Observable<BaseResponse<TripHistoryResponse>> getTripHistory(long userId, long driverId, int status, int page) {
      Observable<BaseResponse<TripHistoryResponse>> result = this.guardNetwork(this.origin.listTrips(userId, driverId, status, page));
      return result;
   }

   @Override
   public Observable<BaseResponse<MomoCreateResponse>> createMomoOrder(HashMap<String, Object> map) {
      Observable<BaseResponse<MomoCreateResponse>> result = this.guardNetwork(this.originImportant.createTripPay(map));
      return result;
   }

   @Override
   public Observable<BaseResponse<Boolean>> saveSettings(HashMap<String, Object> map) {
      Observable<BaseResponse<Boolean>> result = this.guardNetwork(this.originImportant.declinePayment(map));
      return result;
   }

   @Override
   public Observable<Object> observeNetworkStatus() {
      Thread thread = Thread.currentThread();
      StackTraceElement[] myStackTrace = thread.getStackTrace();
      // Built like downloadFile: no connectivity check and no BaseResponse steps, with failures
      // passed to reportError together with the trace taken above.
      Observable<Object> result = this.originWithoutHeaders.getNetworkStatus().d(ErrorRetryMapper.INSTANCE).c(new Function() {
         @Override
         public Object apply(Object value) {
            Throwable error = (Throwable) value;
            return Observable.a(ApiRepository.this.reportError(error, myStackTrace));
         }
      });
      return result;
   }

   // Names the callers use for the calls above, or for calls on the same endpoints.

   @Override
   public Observable<BaseResponse<FeatureFlag>> configuration(EmptyRequest request) {
      // The EmptyRequest argument is ignored; the result is exactly getServiceStatus, so it
      // carries the same guardNetwork handling.
      return this.getServiceStatus();
   }

   @Override
   public Observable<Object> checkNetwork() {
      return this.observeNetworkStatus();
   }

   @Override
   public Observable<BaseResponse<AccountInfo>> login() {
      // Fetches the account through getAccount rather than calling the login endpoint used by
      // login(LoginInput).
      return this.getAccount();
   }

   @Override
   public Observable<BaseResponse<LoginTripData>> loginTrip(LoginRequest request) {
      // Not an alias: loginTrip has its own endpoint and a LoginTripData result.
      return this.guardNetwork(this.origin.loginTrip(request));
   }

   @Override
   public Observable<BaseResponse<BalancePendingResponse>> getCredit() {
      // Credit here is the pending balance from getPendingBalance, not the balance from
      // getBalance, which getMomoInfo returns.
      return this.getPendingBalance();
   }

   @Override
   public Observable<BaseResponse<SessionInfo>> requestSmsCode(PushRegistration registration) {
      return this.registerPush(registration);
   }

   @Override
   public Observable<BaseResponse<Boolean>> verifySession(InternalVerifyRequest request) {
      // pa/verify_code answers the sign-in token of the checked code; a token means the code is right.
      return Observable.w(this.guardNetwork(this.origin.verifyCode(new app.data.model.VerifyRequest(request.verifyCode, request.sessionId)))
            .map(new io.reactivex.functions.Function<BaseResponse<String>, BaseResponse<Boolean>>() {
         @Override
         public BaseResponse<Boolean> apply(BaseResponse<String> response) {
            String token = response.getData();
            // Message, error code and time are copied unchanged and only the data is replaced:
            // data "abc" gives true, while null or "" gives false, so an error response without a
            // token still reaches the caller, as false with its error code kept.
            return new BaseResponse<>(response.getMessage(), response.getErrorCode(), token != null && !token.isEmpty(), response.getTime());
         }
      }));
   }

   @Override
   public Observable<BaseResponse<FeatureFlag>> getSmsConfig() {
      return this.getServiceStatus();
   }

   @Override
   public Observable<BaseResponse<Boolean>> getFeatureSetting() {
      return Observable.w(this.getServiceStatus().map(new io.reactivex.functions.Function<BaseResponse<FeatureFlag>, BaseResponse<Boolean>>() {
         @Override
         public BaseResponse<Boolean> apply(BaseResponse<FeatureFlag> response) {
            FeatureFlag flag = response.getData();
            // Null data stays null instead of becoming false, so callers must allow a null
            // Boolean; otherwise the flag's getEnabled value is passed through with the other
            // fields unchanged.
            return new BaseResponse<>(response.getMessage(), response.getErrorCode(), flag != null ? flag.getEnabled() : null, response.getTime());
         }
      }));
   }

   @Override
   public Observable<BaseResponse<app.data.model2.ShareInfo>> userGetReferralInfo() {
      // Unlike getReferralInfo, which returns ReferralInfo from origin.getReferralInfo, this reads
      // getShareInfo and returns ShareInfo.
      return this.guardNetwork(this.origin.getShareInfo());
   }

   @Override
   public Observable<BaseResponse<Boolean>> addBlacklist(TargetIdRequest request) {
      return this.checkTarget(request);
   }

   @Override
   public Observable<BaseResponse<Boolean>> addFavorite(TargetIdRequest request) {
      return this.markTarget(request);
   }

   @Override
   public Observable<BaseResponse<List<UserInfo>>> getFavorites() {
      return this.getFavoriteUsers();
   }

   @Override
   public Observable<BaseResponse<List<UserInfo>>> getVehicleDrivers(long vehicleId) {
      return this.getUserList(vehicleId);
   }

   @Override
   public Observable<BaseResponse<DocumentInfoList>> getApprovedDocuments(int page, int size) {
      return this.getDocuments(page, size);
   }

   @Override
   public Observable<BaseResponse<DocumentInfoList>> getPendingDocuments(int page, int size) {
      return this.getDocumentSubmissions(page, size);
   }

   @Override
   public Observable<BaseResponse<TransactionList<TransactionOrder>>> getWalletTransactions(Number type, Number page, Number size) {
      return this.getTransactionOrders(type, page, size);
   }

   @Override
   public io.reactivex.Single<BaseResponse<WithdrawInfo>> getWithdrawInfoForPackage(String code) {
      // firstOrError yields a Single of the first response, or an error if the stream completes
      // empty; errors from guardNetwork, including being offline, fail the Single.
      return this.getPaymentInfo(code).firstOrError();
   }

   @Override
   public Observable<BaseResponse<NotificationsInfo>> getNotificationList(Number page, Number size) {
      return this.getNotifications(page, size);
   }

   @Override
   public Observable<BaseResponse<GeocodingInfo>> getNearbyGeofence(double latitude, double longitude) {
      return this.geocode(latitude, longitude);
   }

   @Override
   public Observable<BaseResponse<List<app.data.remote.favorite.FavoritePlaceResponse>>> getFavoritePlaces() {
      return this.guardNetwork(this.origin.getFavoritePlaces());
   }

   @Override
   public Observable<BaseResponse<Object>> rateDriver(RatingRequest request) {
      return this.sendRating(request);
   }

   @Override
   public Observable<BaseResponse<Object>> getReferenceDetail(ReferenceDetail detail) {
      return this.saveReferenceDetail(detail);
   }

   @Override
   public Observable<BaseResponse<List<StatsPoint>>> getStatistics() {
      return this.getStatsPoints();
   }

   @Override
   public Observable<BaseResponse<PromotionResponse>> fetchCodes(String code, Long service, Long payment) {
      return this.getPromotion(code, service, payment);
   }

   @Override
   public Observable<BaseResponse<PromotionResponse>> fetchCodes(Long service, Long payment) {
      // With a code, fetchCodes searches that promotion; without one, this overload lists the
      // promotions available for the same service and payment values.
      return this.getAvailablePromotion(service, payment);
   }

   /**
    * Returns the response when its error code is null; any non-null code throws ResponseException,
    * which sneakyThrow rethrows undeclared, so the method needs no throws clause.
    */
   public final <T> BaseResponse<T> throwOnError(BaseResponse<T> response) {
      try {
         if (response.getErrorCode() != null) {
            throw new ResponseException(response);
         }
         return response;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Every guardNetwork chain gets this one shared instance, and sharing it shares no count,
    * because each apply of ErrorRetryMapper creates its own retry counter.
    */
   public final Function<Observable<Throwable>, Observable<Long>> errorHandler() {
      return ErrorRetryMapper.INSTANCE;
   }

   /**
    * Logs the failure according to its kind and returns the error the caller should see, with the
    * caller's trace stamped on it when it is an Exception.
    */
   public final Throwable reportError(Throwable error, StackTraceElement[] myStackTrace) {
      // A ContentException is logged with its content and then replaced by its inner error, so the
      // wrapper never reaches the caller.
      if (error instanceof ContentException) {
         ContentException contentException = (ContentException) error;
         logError(contentException.error, contentException.content);
         error = contentException.error;
      } else if (error instanceof HttpException) {
         // For an HttpException the original request is taken from the raw response and handed to
         // ErrorParser; a missing response, raw response or request leaves parsed null.
         Throwable parsed;
         try {
            Response response = ((HttpException) error).response();
            okhttp3.Response rawResponse;
            if (response != null) {
               rawResponse = response.raw();
            } else {
               rawResponse = null;
            }
            okhttp3.Request errorSource;
            if (rawResponse != null) {
               errorSource = rawResponse.request();
            } else {
               errorSource = null;
            }
            if (errorSource != null) {
               parsed = ErrorParser.Companion.parse(errorSource, null, 0L, false, k0.p.k.b, null, error);
            } else {
               parsed = null;
            }
         } catch (Throwable ignored) {
            parsed = null;
         }
         // Unlike the first branch, error is not replaced here: even when parsing yields a
         // ContentException, only its content is logged and the HttpException itself is returned.
         if (parsed instanceof ContentException) {
            ContentException contentException = (ContentException) parsed;
            logError(contentException.error, contentException.content);
         } else {
            logError(error, (String) null);
         }
      } else if (error instanceof ResponseException) {
         // The log content reads, for example, "code = 5, response = " followed by the response's
         // toString, so both the code and the full response are kept.
         StringBuilder builder = new StringBuilder();
         builder.append("code = ");
         ResponseException responseException = (ResponseException) error;
         logError(error, builder.append(responseException.response.getErrorCode()).append(", response = ").append(responseException.response).toString());
      } else {
         logError(error, (String) null);
      }

      // setStackTrace changes the logged instance in place, so the returned error carries the
      // caller's frames; a Throwable that is not an Exception, such as an Error, keeps its own
      // trace.
      Exception exception = error instanceof Exception ? (Exception) error : null;
      if (exception != null) {
         exception.setStackTrace(myStackTrace);
      }
      return error;
   }

   /**
    * Writes one or two LogEntry rows while holding the LogEntry lock, so rows from failures on
    * different threads are not written at the same time.
    */
   public final void logError(Throwable error, String content) {
      synchronized (LogEntry.Companion.getLock()) {
         long timestamp = System.currentTimeMillis();
         Realm realm = Realm.e();
         // With content, the content row takes the timestamp and the error row gets one
         // millisecond more: at 1000 ms the rows are stamped 1000 and 1001, and without content
         // the error row alone gets 1000.
         if (content != null) {
            LogEntry logEntry = new LogEntry();
            logEntry.setTimestamp(timestamp);
            logEntry.setContent(content);
            realm.a(new LogWriteAction(0, logEntry));
            timestamp += 1L;
         }

         LogEntry logEntry = new LogEntry();
         logEntry.setTimestamp(timestamp);
         // The error row is always written; getMessage may be null and then shows as "null", and
         // getCanonicalName is null for anonymous and local classes.
         logEntry.setContent("message: " + error.getMessage() + "\nclass: " + error.getClass().getCanonicalName());
         realm.a(new LogWriteAction(1, logEntry));
         realm.close();
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the throwable leaves as it is; the
      // RuntimeException return type lets callers write throw sneakyThrow(thrown).
      throw (T) thrown;
   }

   /**
    * The deferred body of guardNetwork: it knows its repository and the stack trace of the call
    * that asked for the request, which ResponseSaver and ErrorMapper read.
    */
   @SuppressWarnings("rawtypes")
   public abstract static class Callback implements Callable {
      /**
       * Set from the enclosing repository in guardNetwork, whose anonymous subclass reaches the
       * repository through ApiRepository.this rather than through this field.
       */
      public final ApiRepository repository;
      public final StackTraceElement[] myStackTrace;

      public Callback(ApiRepository repository, StackTraceElement[] myStackTrace) {
         this.repository = repository;
         this.myStackTrace = myStackTrace;
      }
   }

   @Override
   public Observable<BaseResponse<Boolean>> setPin(PinRequest input) {
      return this.guardNetwork(this.origin.setPin(input));
   }

   @Override
   public Observable<BaseResponse<Boolean>> verifyAccount() {
      return this.checkAccount();
   }

   @Override
   public Observable<BaseResponse<app.data.api.MomoResult>> completeMomo(app.data.topup.MomoPayment payment) {
      // The token settles the account's pending top-up order.
      // A MomoPaymentRequest (the MoMo app's result) also carries the order id and the paying phone.
      MomoPaymentRequest request = payment instanceof MomoPaymentRequest ? (MomoPaymentRequest) payment
            : new MomoPaymentRequest(payment.getToken(), null, null);
      return Observable.w(this.guardNetwork(this.originImportant.payMomo(request))
            .map(new io.reactivex.functions.Function<BaseResponse<MomoPayResult>, BaseResponse<app.data.api.MomoResult>>() {
         @Override
         public BaseResponse<app.data.api.MomoResult> apply(BaseResponse<MomoPayResult> response) {
            MomoPayResult paid = response.getData();
            // No data maps to null data; otherwise only status and order id are kept, and message,
            // error code and time are copied unchanged.
            app.data.api.MomoResult result = paid == null ? null : new app.data.api.MomoResult(paid.getStatus(), paid.getOrderId());
            return new BaseResponse<>(response.getMessage(), response.getErrorCode(), result, response.getTime());
         }
      }));
   }

   @Override
   public Observable<BaseResponse<MomoCreateResponse>> topUpCash(app.data.topup.TopUpRequest request) {
      // Only amount and PIN come from the request; the third WithdrawAddInput field is null, and
      // withdraw below builds the same input for addWithdraw.
      return this.guardNetwork(this.originImportant.createMomoOrder(new WithdrawAddInput(request.amount, request.pin, null)));
   }

   @Override
   public Observable<BaseResponse<Object>> withdraw(app.data.topup.TopUpRequest request) {
      return this.guardNetwork(this.originImportant.addWithdraw(new WithdrawAddInput(request.amount, request.pin, null)));
   }

   @Override
   public Observable<BaseResponse<BalanceResponse>> getMomoInfo() {
      return this.getBalance();
   }

   @Override
   public Observable<BaseResponse<TransactionList<TransactionOrder>>> getTransactionHistory(Integer type, Integer page, Integer size) {
      // Integer arguments pass straight on as Number, nulls included, to the same call
      // getWalletTransactions uses.
      return this.getTransactionOrders(type, page, size);
   }

   @Override
   public Observable<BaseResponse<Object>> updateVehicle(vn.fenradex.android.data.model.VehicleInput input) {
      // Overloads updateVehicle(Vehicle): a VehicleInput argument selects pushVehicleInput here,
      // while a Vehicle selects the method near the top.
      return this.guardNetwork(this.origin.pushVehicleInput(input));
   }

   @Override
   public Observable<BaseResponse<Object>> deleteVehicle(vn.fenradex.android.data.model.VehicleInput input) {
      return this.guardNetwork(this.origin.cancelVehicleInput(input));
   }

   @Override
   public Observable<BaseResponse<Object>> updateDocument(vn.fenradex.android.data.model.DocumentInput input) {
      return this.guardNetwork(this.origin.pushDocumentInput(input));
   }

   @Override
   public Observable<BaseResponse<Object>> deleteDocument(vn.fenradex.android.data.model.DocumentInput input) {
      return this.guardNetwork(this.origin.cancelDocumentInput(input));
   }

   /** Registers the device's messaging token for the account (user/set_messaging_token). */
   public i0.d.h<BaseResponse<Boolean>> sendMessagingToken(e.a.a.d.requests.MessagingTokenRequest request) {
      return i0.d.Observable.w(this.guardNetwork(this.originImportant.setMessagingToken(request)));
   }

   /**
    * Checks an on-demand booking (its service, payment and promotion code) with the server
    * (trip/promotion_code_request); true when the code applies.
    */
   public i0.d.h<Boolean> checkCode(java.util.Map<String, ?> data) {
      // The map is copied into a new HashMap before sending, so the caller's map object is not the
      // one handed to the API.
      return i0.d.Observable.w(this.guardNetwork(this.originImportant.promotionCodeRequest(new HashMap<String, Object>(data)))
            .map(new io.reactivex.functions.Function<BaseResponse<Boolean>, Boolean>() {
         @Override
         public Boolean apply(BaseResponse<Boolean> response) {
            // Only data equal to Boolean.TRUE gives true; false or null data gives false, so a
            // response without data reads as the code not applying rather than as an error.
            return Boolean.TRUE.equals(response.getData());
         }
      }));
   }

   /** Confirms a MoMo trip payment (topup/momo/pay) with the input of the MoMo callback. */
   public i0.d.h<BaseResponse<MomoPayResult>> confirmMomoPayment(Object input) {
      // The cast runs when this method is called, before any observable exists: a
      // non-MomoPaymentRequest input throws ClassCastException, while null passes the cast.
      return i0.d.Observable.w(this.guardNetwork(this.originImportant.payMomo((MomoPaymentRequest) input)));
   }

   /**
    * Updates the signed-in account (pl/update_account) with the fields the body sets; the server
    * answers with the whole account.
    */
   public i0.d.h<BaseResponse<AccountInfo>> updateProfile(app.driver.core.data.api.ProfileUpdateBody body) {
      // toUserInfo runs immediately on the calling thread, before guardNetwork and its
      // connectivity check.
      return i0.d.Observable.w(this.guardNetwork(this.origin.updateAccount(body.toUserInfo())));
   }

   @Override
   public Observable<BaseResponse<Object>> updateWithdrawInfo(WithdrawInfoInput input) {
      return this.saveWithdrawInfo(input);
   }

   /**
    * Moves the input's amount from the cash wallet to credit with its PIN (transfer/self_transfer),
    * as the top-up screen's cash-checked step calls it after reading the balance.
    */
   public Observable<BaseResponse<Object>> b(WithdrawAddInput input) {
      return this.submitWithdraw(input);
   }
}
