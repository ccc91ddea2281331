// Stand-in for com.google.gson.JsonElement under its renamed name (g0.h.f.j): hands on to a real JsonElement.
package g0.h.f;

public class j extends com.google.gson.JsonElement {
    public final com.google.gson.JsonElement real;

    @SuppressWarnings("deprecation")
    public j(com.google.gson.JsonElement real) {
        this.real = real;
    }

    /** The real element under this name. */
    public static j w(com.google.gson.JsonElement real) {
        return real == null || real instanceof j ? (j) real : new j(real);
    }

    @Override
    public j deepCopy() {
        return new j(real.deepCopy());
    }

    /** getAsNumber */
    public Number l() {
        return real.getAsNumber();
    }

    /** getAsString */
    public String m() {
        return real.getAsString();
    }

    @Override
    public boolean isJsonNull() {
        return real.isJsonNull();
    }

    @Override
    public Number getAsNumber() {
        return real.getAsNumber();
    }

    @Override
    public String getAsString() {
        return real.getAsString();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
