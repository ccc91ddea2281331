// Stand-in for retrofit2.converter.gson.GsonConverterFactory under its renamed name (p0.j0.a.a): hands on to the
// real factory.
package p0.j0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a extends p0.j.a {
    private final retrofit2.converter.gson.GsonConverterFactory real;

    private a(com.google.gson.Gson gson) {
        real = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    /** create */
    public static a a(com.google.gson.Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new a(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
