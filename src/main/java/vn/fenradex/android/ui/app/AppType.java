/*
 * Which app variant runs; openPlayStore picks the customer package for Client.
 */
package vn.fenradex.android.ui.app;

public enum AppType {
    Driver,
    Client
}
