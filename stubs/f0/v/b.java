// Stand-in for androidx.multidex.MultiDexApplication under its renamed name f0.v.b.
package f0.v;

public class b extends androidx.multidex.MultiDexApplication {
}
