// Stand-in for com.google.firebase.storage.UploadTask (Firebase is not served): reads the file's bytes on a background thread, stores them, reports progress and completes; d and f are its listener queues under the names callers use.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class UploadTask extends g0.h.a.c.q.h<UploadTask.TaskSnapshot> {

    private final StorageReference reference;
    private final Uri uri;
    private volatile long transferred;
    private volatile long total = -1;
    private volatile boolean canceled;

    /** The listeners told when the upload ends (success or failure). */
    public final ListenerQueue d = new ListenerQueue();
    /** The listeners told of progress. */
    public final ListenerQueue f = new ListenerQueue();

    protected UploadTask(StorageReference reference, Uri uri) {
        this.reference = reference;
        this.uri = uri;
    }

    public StorageReference getStorage() {
        return reference;
    }

    private TaskSnapshot snapshot() {
        return newSnapshot(transferred, total);
    }

    protected TaskSnapshot newSnapshot(long bytesTransferred, long totalByteCount) {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }

    void start() {
        Thread thread = new Thread(this::run, "firebase-storage-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        try {
            byte[] bytes = read();
            total = bytes.length;
            // Cancel is checked only here, once the whole file is read, so a later cancel still
            // lets the upload succeed, while Firebase fails a cancelled task with ERROR_CANCELED.
            if (canceled) {
                throw new g0.h.d.c0.g(StorageException.ERROR_CANCELED, "The operation was cancelled.");
            }
            reference.storage.objects.put(reference.path, bytes);
            File copy = reference.storage.fileOf(reference.path);
            copy.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(copy)) {
                out.write(bytes);
            }
            transferred = bytes.length;
            TaskSnapshot progress = snapshot();
            // Progress is posted once, with every byte already counted, while Firebase reports
            // progress repeatedly as chunks are sent.
            main(() -> f.progress(progress));
            TaskSnapshot done = snapshot();
            main(() -> {
                trySetResult(done);
                d.complete(this);
            });
        } catch (Exception e) {
            Exception error = e instanceof StorageException ? e
                    : new g0.h.d.c0.g(StorageException.ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            main(() -> {
                trySetException(error);
                d.complete(this);
            });
        }
    }

    private byte[] read() throws IOException {
        InputStream in;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            in = new FileInputStream(new File(uri.getPath()));
        } else {
            Context context = reference.storage.getApp().getApplicationContext();
            if (context == null) {
                throw new IOException("No context to open " + uri);
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void main(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    public boolean cancel() {
        if (isComplete()) {
            return false;
        }
        canceled = true;
        return true;
    }

    /** tryChangeState(states, isUser): the one change asked of it here is to cancel. */
    public boolean a(int[] states, boolean isUser) {
        return cancel();
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        f.a(null, null, (g0.h.d.c0.f<TaskSnapshot>) listener::onProgress);
        return this;
    }

    /** A list of listeners: a(activity, executor, listener) adds, a(listener) removes. */
    public static final class ListenerQueue {
        private final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void a(Object activity, Executor executor, Object listener) {
            // The activity and executor are ignored, so listeners run on the main thread and are
            // not removed when an activity stops, as Firebase does for activity-scoped ones.
            listeners.add(listener);
        }

        public void a(Object listener) {
            listeners.remove(listener);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void complete(UploadTask task) {
            for (Object listener : listeners) {
                if (listener instanceof g0.h.a.c.q.d) {
                    ((g0.h.a.c.q.d) listener).a(task);
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void progress(TaskSnapshot snapshot) {
            for (Object listener : listeners) {
                if (listener instanceof g0.h.d.c0.f) {
                    ((g0.h.d.c0.f) listener).a(snapshot);
                }
            }
        }
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        protected TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }
}
