// Stand-in for okhttp3.ResponseBody under its renamed name (n0.g0_2).
package n0;

public class g0_2 extends ResponseBody {
    public g0_2(okhttp3.ResponseBody real) {
        super(real);
    }

    /** The real body under this name. */
    public static g0_2 w(okhttp3.ResponseBody real) {
        return real == null || real instanceof g0_2 ? (g0_2) real : new g0_2(real);
    }
}
