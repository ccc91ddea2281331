// Stand-in for retrofit2.Call under its restored renamed name (p0.Call): hands on to a real call.
package p0;

public interface Call<T> extends retrofit2.Call<T> {
    /** The real call under this name. */
    static <T> Call<T> w(final retrofit2.Call<T> real) {
        if (real == null || real instanceof Call) {
            return (Call<T>) real;
        }
        return new Call<T>() {
            @Override
            public retrofit2.Response<T> execute() throws java.io.IOException {
                return real.execute();
            }

            @Override
            public void enqueue(retrofit2.Callback<T> callback) {
                real.enqueue(callback);
            }

            @Override
            public boolean isExecuted() {
                return real.isExecuted();
            }

            @Override
            public void cancel() {
                real.cancel();
            }

            @Override
            public boolean isCanceled() {
                return real.isCanceled();
            }

            @Override
            public Call<T> clone() {
                return w(real.clone());
            }

            @Override
            public okhttp3.Request request() {
                return real.request();
            }

            @Override
            public okio.Timeout timeout() {
                return real.timeout();
            }
        };
    }
}
