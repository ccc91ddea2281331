// Stand-in for retrofit2.Callback under its restored renamed name (p0.Callback): the real callbacks come with the
// call and response under their renamed names.
package p0;

public interface Callback<T> extends retrofit2.Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(Call.w(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure(Call.w(call), t);
    }
}
