package app.ontrip.api;

import app.data.model2.BaseResponse;
import app.data.model2.FareInfo;
import app.data.model2.RatingInfo;
import app.data.model2.TripHistoryResponse;
import e.a.a.d.requests.FareInput;
import e.a.a.d.requests.RatingRequest;
import e.a.a.d.requests.TripInput;
import i0.d.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The trip endpoints: fare estimate, booking (now or on demand), the trip list and one trip's
 * receipt, and ratings. PaymentApi and UserApi declare the same calls, so AppApi, which joins them
 * all, has one of each.
 */
public interface TripApi {

  @POST("api/c1/trip/fare_request")
  Observable<BaseResponse<FareInfo>> requestFare(@Body FareInput request);

  @POST("api/c1/trip/request")
  Call<BaseResponse<String>> requestTrip(@Body TripInput request);

  @POST("api/c1/trip/request_on_demand")
  Call<BaseResponse<String>> requestOnDemand(@Body TripInput request);

  @GET("api/q1/trip/list")
  Observable<BaseResponse<TripHistoryResponse>> listTrips(@Query("from") long from, @Query("to") long to, @Query("page") int page, @Query("size") int size);

  @GET("api/q1/trip/get")
  Observable<BaseResponse<TripHistoryResponse.TripReceipt>> getTrip(@Query("id") String id);

  @POST("api/c1/trip/add_rating")
  Observable<BaseResponse<Object>> addRating(@Body RatingRequest request);

  @GET("api/q1/driver/get_rating")
  Observable<BaseResponse<RatingInfo>> getDriverRating(@Query("driverId") String driverId);
}
