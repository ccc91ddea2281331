// Stand-in for com.jakewharton.rxbinding3.internal.AlwaysTrue under its renamed name (g0.i.a.b.a): b is the instance.
package g0.i.a.b;

public final class a {
    /** INSTANCE */
    public static final com.jakewharton.rxbinding3.internal.AlwaysTrue b = com.jakewharton.rxbinding3.internal.AlwaysTrue.INSTANCE;

    private a() {
    }
}
