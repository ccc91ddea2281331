// Stand-in for androidx.core (not served here): FileProvider, a ContentProvider that hands out content:// uris for app files
// (roots: the app's files, cache and external files directories, or the file system root). b is its path strategy (renamed
// SimplePathStrategy) and a(ctx, authority) gets it.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final Map<String, b> strategies = new HashMap<>();
    private b strategy;

    /** The path strategy: a named root for each directory, the longest one matching a file is used. */
    public static class b {
        private final String authority;
        private final Map<String, File> roots = new LinkedHashMap<>();

        public b(String authority) {
            this.authority = authority;
        }

        public void addRoot(String name, File root) {
            if (root == null) return;
            try {
                roots.put(name, root.getCanonicalFile());
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
            }
        }

        /** getUriForFile. */
        public Uri a(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (path.startsWith(rootPath) && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                    best = root;
                }
            }
            if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            String rootPath = best.getValue().getPath();
            String rest = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
        }

        public File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int splitIndex = path.indexOf('/', 1);
            String tag = Uri.decode(path.substring(1, splitIndex));
            path = Uri.decode(path.substring(splitIndex + 1));
            File root = roots.get(tag);
            if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
            // The joined file is not made canonical here, and nothing checks that it stays under
            // its root, so a path with ".." segments resolves outside it. The AndroidX class
            // canonicalizes the file and throws a SecurityException when it leaves the root.
            return new File(root, path);
        }
    }

    /** The path strategy of an authority (getPathStrategy). */
    public static Object a(Context context, String authority) {
        // Every authority gets the same five fixed roots here, whatever its manifest entry says.
        // The AndroidX class builds its roots from the paths XML named in the provider's
        // meta-data, and throws when that meta-data is missing.
        synchronized (strategies) {
            b strategy = strategies.get(authority);
            if (strategy == null) {
                strategy = new b(authority);
                strategy.addRoot("files", context.getFilesDir());
                strategy.addRoot("cache", context.getCacheDir());
                strategy.addRoot("external_files", context.getExternalFilesDir(null));
                strategy.addRoot("external_cache", context.getExternalCacheDir());
                strategy.addRoot("root", new File("/"));
                strategies.put(authority, strategy);
            }
            return strategy;
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return ((b) a(context, authority)).a(file);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private b strategy(Uri uri) {
        if (strategy == null) strategy = (b) a(getContext(), uri.getAuthority());
        return strategy;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy(uri).getFileForUri(uri);
        if (projection == null) projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] values = new Object[projection.length];
        for (int n = 0; n < projection.length; n++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[n])) values[n] = file.getName();
            else if (OpenableColumns.SIZE.equals(projection[n])) values[n] = file.length();
        }
        // Requested columns other than the display name and size stay in the cursor with null
        // values here. The AndroidX class drops them from both the column list and the row.
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = strategy(uri).getFileForUri(uri);
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return strategy(uri).getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = strategy(uri).getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
