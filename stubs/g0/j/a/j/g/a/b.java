// Shrunk name g0.j.a.j.g.a.b of App Center's ErrorAttachmentLog (l its data, j its content type).
package g0.j.a.j.g.a;

public class b {
    /** The content type. */
    public String j;
    /** The data. */
    public byte[] l;
    /** The file name. */
    public String k;

    public b() {
    }
}
