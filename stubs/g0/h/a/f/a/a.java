// Shrunk name g0.h.a.f.a.a of a YouTube player API interface the activity implements (it declares nothing the app uses).
package g0.h.a.f.a;

public interface a {
}
