/*
 * Builds a new LruCache holding at most 20 entries each time invoke runs; HttpLoggingInterceptor
 * hands INSTANCE to its lazy error-body cache holder.
 */
package app.trip.rx;

import androidx.collection.LruCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    @Override
    public Object invoke() {
        return new LruCache(20);
    }

    public CacheFactory() {
        super(0);
    }
}
