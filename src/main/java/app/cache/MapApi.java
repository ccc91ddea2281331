/*
 * Retrofit endpoints on the map/place_search and map/geocoding paths; both send latitude and
 * longitude as query parameters, and search also sends the query text.
 */
package app.cache;

import app.data.model2.BaseResponse;
import app.data.model2.GeocodingInfo;
import i0.d.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapApi {

  @GET("map/place_search")
  Observable<BaseResponse<List<GeocodingInfo>>> searchPlaces(@Query("lat") double lat, @Query("lon") double lon, @Query("query") String query);

  @GET("map/geocoding")
  Observable<BaseResponse<GeocodingInfo>> geocode(@Query("lat") double lat, @Query("lon") double lon);
}
