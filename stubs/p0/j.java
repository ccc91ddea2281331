// Stand-in for retrofit2.Converter under its renamed name (p0.j); j.a is Converter.Factory.
package p0;

public interface j<F, T> extends retrofit2.Converter<F, T> {
    /** Converter.Factory */
    abstract class a extends retrofit2.Converter.Factory {
    }
}
