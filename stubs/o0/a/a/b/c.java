// Stand-in for org.apache.commons.io.IOUtils under its shrunk name o0.a.a.b.c: a = write(String, OutputStream, Charset).
package o0.a.a.b;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import org.apache.commons.io.IOUtils;

public class c {
    protected c() {
    }

    public static void a(String data, OutputStream output, Charset charset) throws IOException {
        IOUtils.write(data, output, charset);
    }
}
