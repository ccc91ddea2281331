/*
 * Lists the ad formats, each tied to a fixed integer code: 10, 11 and 12.
 */
package app.data.model;

public enum AdType {
    Banner(10), Detail(11), Video(12);

    public final int code;

    AdType(int code) {
        this.code = code;
    }
}
