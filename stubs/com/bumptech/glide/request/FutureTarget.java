// Stand-in for Glide (not served here): FutureTarget, the result of submit().
package com.bumptech.glide.request;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R> {
}
