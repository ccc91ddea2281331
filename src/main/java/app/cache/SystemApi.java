/*
 * Retrofit endpoints for network and service status checks and a raw file download.
 */
package app.cache;

import app.data.model2.BaseResponse;
import app.data.model2.FeatureFlag;
import i0.d.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SystemApi {

  @GET("pa/network_status")
  Observable<Object> getNetworkStatus();

  @GET("pa/service_status")
  Observable<BaseResponse<FeatureFlag>> getServiceStatus();

  /**
   * The URL passed in replaces the base path, and the body comes back unbuffered, so the caller
   * must read it and close it.
   */
  @GET
  @Streaming
  Observable<ResponseBody> downloadFile(@Url String url);
}
