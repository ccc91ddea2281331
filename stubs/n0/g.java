// Stand-in for okhttp3.CertificatePinner under its renamed name (n0.g): hands on to a real CertificatePinner.
package n0;

public final class g {
    public final okhttp3.CertificatePinner real;

    public g(okhttp3.CertificatePinner real) {
        this.real = real;
    }
}
