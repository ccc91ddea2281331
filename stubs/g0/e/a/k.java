// Stand-in for com.bumptech.glide.RequestBuilder under its renamed name g0.e.a.k (its option calls return a k).
package g0.e.a;

import android.content.Context;
import com.bumptech.glide.request.RequestOptions;

public class k<T> extends com.bumptech.glide.RequestBuilder<T> {
    public k(Context context) {
        super(context);
    }

    @Override
    public k<T> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public k<T> apply(RequestOptions requestOptions) {
        super.apply(requestOptions);
        return this;
    }

    @Override
    public k<T> a(RequestOptions requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public k<T> placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public k<T> a(int resourceId) {
        return placeholder(resourceId);
    }

    @Override
    public k<T> error(int resourceId) {
        super.error(resourceId);
        return this;
    }

    @Override
    public k<T> circleCrop() {
        super.circleCrop();
        return this;
    }

    @Override
    public k<T> b() {
        return this;
    }
}
