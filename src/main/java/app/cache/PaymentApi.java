/*
 * Retrofit declarations for trip requests, fares, top-up orders, withdrawals, transfers, PIN
 * checks and session codes. Most methods return an Observable of BaseResponse. The two
 * trip-request methods return a Retrofit Call instead, which does nothing until the caller
 * executes or enqueues it.
 */
package app.cache;

import app.data.model.PushRegistration;
import app.client.common.cache.model.PaymentStatus;
import app.client.common.cache.model.TokenInfo;
import app.client.common.cache.requests.PaymentRequest;
import app.client.common.cache.requests.WithdrawInfoRequest;
import e.a.a.d.requests.PinRequest;
import app.data.model.SessionInfo;
import app.data.model.SessionToken;
import e.a.a.d.requests.CounterInput;
import e.a.a.d.requests.FareInput;
import e.a.a.d.requests.MessagingTokenRequest;
import e.a.a.d.requests.MomoCreateResponse;
import e.a.a.d.requests.MomoPaymentRequest;
import e.a.a.d.requests.TripInput;
import e.a.a.d.requests.WithdrawAddInput;
import e.a.a.d.requests.WithdrawInfoInput;
import app.data.model2.BaseResponse;
import app.data.model2.FareInfo;
import app.cache.response.MomoPayResult;
import app.data.model2.MomoStatus;
import app.data.model2.WithdrawInfo;
import i0.d.Observable;
import java.util.HashMap;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

  /**
   * Shares its body and result types with requestTrip below, but posts to its own path.
   */
  @POST("api/c1/trip/request_on_demand")
  Call<BaseResponse<String>> requestOnDemand(@Body TripInput request);

  /**
   * The map body is serialised as given, so its keys become the fields sent; promotionCodeRequest
   * and declinePayment work the same way.
   */
  @POST("api/c1/topup/momo/create_trip_pay")
  Observable<BaseResponse<MomoCreateResponse>> createTripPay(@Body HashMap<String, Object> body);

  @POST("pa/request_code")
  Observable<BaseResponse<Boolean>> requestCode(@Body SessionToken token);

  @POST("pa/request_session")
  Observable<BaseResponse<SessionInfo>> requestSession(@Body PushRegistration token);

  @POST("api/c1/trip/update_counter")
  Observable<BaseResponse<Boolean>> updateCounter(@Body CounterInput request);

  @POST("api/c1/trip/fare_request")
  Observable<BaseResponse<FareInfo>> requestFare(@Body FareInput request);

  @POST("api/c1/user/set_messaging_token")
  Observable<BaseResponse<Boolean>> setMessagingToken(@Body MessagingTokenRequest request);

  @POST("api/c1/topup/momo/pay")
  Observable<BaseResponse<MomoPayResult>> payMomo(@Body MomoPaymentRequest request);

  /**
   * addWithdraw, selfTransfer and createMomoOrder all post the same WithdrawAddInput body type to
   * different paths.
   */
  @POST("api/c1/withdraw/add")
  Observable<BaseResponse<Object>> addWithdraw(@Body WithdrawAddInput bankInfo);

  @POST("api/c1/withdraw/update_payment_info")
  Observable<BaseResponse<Object>> updateWithdrawPaymentInfo(@Body WithdrawInfoInput bankInfo);

  /**
   * Same path and query name as getWithdrawInfo, but this method takes the code as a plain string.
   */
  @GET("api/c1/withdraw/get_payment_info")
  Observable<BaseResponse<WithdrawInfo>> getPaymentInfo(@Query("code") String code);

  /**
   * Posts with no body and no parameters.
   */
  @POST("api/c1/user/reset_pin")
  Observable<BaseResponse<Boolean>> resetPin();

  @POST("api/c1/transfer/self_transfer")
  Observable<BaseResponse<Object>> selfTransfer(@Body WithdrawAddInput transferRequest);

  @POST("api/c1/trip/promotion_code_request")
  Observable<BaseResponse<Boolean>> promotionCodeRequest(@Body HashMap<String, Object> request);

  @POST("api/c1/trip/decline_payment")
  Observable<BaseResponse<Boolean>> declinePayment(@Body HashMap<String, Object> body);

  @POST("api/c1/trip/request")
  Call<BaseResponse<String>> requestTrip(@Body TripInput request);

  @POST("api/c1/topup/momo/create_order")
  Observable<BaseResponse<MomoCreateResponse>> createMomoOrder(@Body WithdrawAddInput order);

  /**
   * The token travels in the query string, so it appears in the request URL; verifyToken does the
   * same.
   */
  @GET("api/c1/topup/momo/status")
  Observable<BaseResponse<MomoStatus>> getMomoStatus(@Query("token") String token);

  /**
   * Checks the PIN before a money movement.
   */
  @POST("api/c1/user/verify_pin")
  Observable<BaseResponse<Boolean>> verifyPin(@Body PinRequest request);

  @GET("api/c1/auth/verify_token")
  Observable<BaseResponse<TokenInfo>> verifyToken(@Query("token") String token);

  /**
   * The saved withdraw details of one channel; the request is sent as its code.
   */
  @GET("api/c1/withdraw/get_payment_info")
  Observable<BaseResponse<WithdrawInfo>> getWithdrawInfo(@Query("code") WithdrawInfoRequest request);

  @POST("api/c1/trip/request_payment")
  Observable<BaseResponse<PaymentStatus>> requestPayment(@Body PaymentRequest request);
}
