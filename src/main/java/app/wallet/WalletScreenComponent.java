/*
 * Injector contract for WalletScreen, with a nested Builder targeting the same type.
 */
package app.wallet;

public interface WalletScreenComponent extends h0.c.a<WalletScreen> {

    public interface Builder extends h0.c.a.a_2<WalletScreen> {
    }
}
