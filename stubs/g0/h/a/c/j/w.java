// Shrunk name g0.h.a.c.j.w of the fused provider's getLastLocation API call (run by GoogleApi a(call)).
package g0.h.a.c.j;

public class w {
    public w() {
    }
}
