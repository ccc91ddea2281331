// Stand-in for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory under its renamed name (p0.i0.a.h): hands on to
// the real factory; calls declared to return the renamed Observable (i0.d.Observable, i0.d.h) get it.
package p0.i0.a;

import io.reactivex.Observable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Hands each request to RxJava2CallAdapterFactory, which gives null for return types it does not
 * know. Unlike that factory, it also takes i0.d.Observable and i0.d.h return types: it asks for an
 * io.reactivex.Observable with the same type arguments and passes each adapted result through
 * i0.d.h.w.
 */
public final class h extends CallAdapter.Factory {
    private final retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory real;

    public h(io.reactivex.Scheduler scheduler, boolean isAsync) {
        if (isAsync) {
            real = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createAsync();
        } else if (scheduler == null) {
            real = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        } else {
            real = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        boolean renamed = raw == i0.d.Observable.class || raw == i0.d.h.class;
        Type asked = returnType;
        if (renamed) {
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException(raw.getName() + " return type must be parameterized");
            }
            final Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
            asked = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return args.clone();
                }

                @Override
                public Type getRawType() {
                    return Observable.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
        } else if (raw != Observable.class) {
            return real.get(returnType, annotations, retrofit);
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) real.get(asked, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return i0.d.h.w((Observable<Object>) adapter.adapt(call));
            }
        };
    }
}
