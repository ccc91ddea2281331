// Stand-in for org.apache.commons.io.FileUtils under its shrunk name o0.a.a.b.b: the members called, handed on to the
// real FileUtils.
package o0.a.a.b;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.apache.commons.io.FileUtils;

public class b {
    protected b() {
    }

    /** openOutputStream(file, append). */
    public static FileOutputStream a(File file, boolean append) throws IOException {
        return FileUtils.openOutputStream(file, append);
    }

    /** forceDelete(file). */
    public static void b(File file) throws IOException {
        FileUtils.forceDelete(file);
    }

    /** deleteQuietly(file). */
    public static boolean c(File file) {
        return FileUtils.deleteQuietly(file);
    }

    /** forceMkdirParent(file). */
    public static void d(File file) throws IOException {
        FileUtils.forceMkdirParent(file);
    }
}
