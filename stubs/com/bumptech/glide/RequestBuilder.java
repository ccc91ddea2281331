// Stand-in for Glide (not served here): RequestBuilder, one image request: its model (url, file, uri, resource id, bitmap
// or drawable), placeholder, error image and circle crop; into() shows the placeholder at once, loads the image (files and
// http(s) urls on a worker thread) and sets it on the target on the main thread. Renamed members used by the code:
// fields G (model), M (model set), B (context); a(int) placeholder, a(options) apply, a(ImageView) into, h() submit.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestBuilder<T> {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Object, Object> CURRENT = new WeakHashMap<>();

    public Object model;
    public boolean isModelSet;
    /** The model under its renamed name. */
    public Object G;
    /** isModelSet under its renamed name. */
    public boolean M;
    /** The context under its renamed name. */
    public final Context B;
    protected final Context context;
    private final RequestOptions options = new RequestOptions();

    public RequestBuilder(Context context) {
        this.context = context;
        this.B = context;
    }

    protected Object currentModel() {
        return M ? G : model;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        this.isModelSet = true;
        this.G = model;
        this.M = true;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options.merge(requestOptions);
        return this;
    }

    /** apply, under its renamed name. */
    public RequestBuilder<T> a(RequestOptions requestOptions) {
        return apply(requestOptions);
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    /** placeholder, under its renamed name. */
    public RequestBuilder<T> a(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestBuilder<T> error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    public RequestBuilder<T> circleCrop() {
        options.circleCrop();
        return this;
    }

    /** An option without effect here (dontAnimate and the like), under its renamed name. */
    public RequestBuilder<T> b() {
        return this;
    }

    public Target<T> into(ImageView view) {
        return into(new ImageViewTarget<T>(view));
    }

    /** into(ImageView), under its renamed name. */
    public Target<T> a(ImageView view) {
        return into(view);
    }

    /**
     * Unlike Glide, this stub keeps no memory or disk cache and does not scale the image to the
     * view. It also decodes Drawable, Bitmap and resource-id models on the calling thread.
     */
    public <Y extends Target<T>> Y into(final Y target) {
        final Object token = new Object();
        final Object key = target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : target;
        synchronized (CURRENT) {
            CURRENT.put(key, token);
        }
        Drawable placeholder = drawable(options.placeholderId);
        target.onLoadStarted(placeholder);
        final Object m = currentModel();
        if (m == null) {
            // A null model shows the error image, or else the placeholder; this stub never looks
            // for a fallback drawable the way Glide does.
            Drawable error = options.errorId != 0 ? drawable(options.errorId) : placeholder;
            target.onLoadFailed(error);
            return target;
        }
        if (!needsWorker(m)) {
            deliver(target, key, token, loadNow(m), placeholder);
            return target;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            Drawable result;
            try {
                result = loadNow(m);
            } catch (Throwable e) {
                result = null;
            }
            final Drawable loaded = result;
            main.post(() -> deliver(target, key, token, loaded, placeholder));
        });
        return target;
    }

    /** into(Target), under its renamed name. */
    public <Y extends Target<T>> Y a(Y target) {
        return into(target);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<T> target, Object key, Object token, Drawable loaded, Drawable placeholder) {
        synchronized (CURRENT) {
            // Only the newest request for a key delivers, and an older one's result is simply
            // dropped here. Glide instead clears the earlier request when the target is reused.
            if (CURRENT.get(key) != token) return;
            CURRENT.remove(key);
        }
        if (loaded == null) {
            target.onLoadFailed(options.errorId != 0 ? drawable(options.errorId) : placeholder);
        } else {
            target.onResourceReady((T) loaded, null);
        }
    }

    static void cancel(Object key) {
        synchronized (CURRENT) {
            CURRENT.remove(key);
        }
        if (key instanceof Target) ((Target<?>) key).onLoadCleared(null);
    }

    @SuppressWarnings("unchecked")
    public FutureTarget<T> submit() {
        final CompletableFuture<T> future = new CompletableFuture<>();
        final Object m = currentModel();
        WORKERS.execute(() -> {
            try {
                Drawable d = m == null ? null : loadNow(m);
                if (d == null) future.completeExceptionally(new IllegalStateException("Failed to load resource " + m));
                else future.complete((T) d);
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        // Cancelling only cancels this future, so the load on the worker thread goes on. Glide, by
        // contrast, also clears the request.
        return new FutureTarget<T>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public T get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }

    /** submit, under its renamed name. */
    public FutureTarget<T> h() {
        return submit();
    }

    // ----- loading -----

    private Drawable drawable(int id) {
        if (id == 0) return null;
        try {
            return context.getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean needsWorker(Object m) {
        return m instanceof File || m instanceof String || m instanceof Uri || m instanceof URL;
    }

    private Drawable loadNow(Object m) {
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (m instanceof Drawable) {
            drawable = (Drawable) m;
        } else if (m instanceof Bitmap) {
            bitmap = (Bitmap) m;
        } else if (m instanceof Integer) {
            drawable = drawable((Integer) m);
        } else if (m instanceof File) {
            bitmap = decodeFile(((File) m).getPath());
        } else {
            // A String without a scheme is read as a file path. Schemes other than file, http(s),
            // android.resource and content leave both bitmap and drawable null, so the load fails.
            Uri uri = m instanceof Uri ? (Uri) m : Uri.parse(m.toString());
            String scheme = uri.getScheme();
            if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
                bitmap = decodeFile(uri.getPath());
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                bitmap = download(uri.toString());
            } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                } catch (Exception e) {
                    bitmap = null;
                }
            }
        }
        if (options.circleCrop) {
            if (bitmap == null && drawable != null) bitmap = toBitmap(drawable);
            if (bitmap != null) bitmap = circle(bitmap);
        }
        if (bitmap != null) return new BitmapDrawable(context.getResources(), bitmap);
        return drawable;
    }

    private static Bitmap decodeFile(String path) {
        if (path == null) return null;
        try (InputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The circle is cut from the centred square at the source's full size. Glide's circleCrop also
     * scales it to the target's size.
     */
    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
