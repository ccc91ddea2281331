// Stand-in for io.reactivex.internal.functions.Functions under its renamed name (i0.d.w.b.a).
package i0.d.w.b;

public final class a {
    /** identity */
    @SuppressWarnings("rawtypes")
    public static final io.reactivex.functions.Function a_4 = io.reactivex.internal.functions.Functions.identity();

    private a() {
    }
}
