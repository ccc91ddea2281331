package app.data.entity;

import app.cache.UserInfo;

/**
 * The signed-in user with the wallet the top-up screen reads: the cash balance (the withdraw
 * limit) and whether the account is verified (a verified account goes straight to the PIN entry).
 */
public class UserInfoEntity extends UserInfo {
    public Wallet wallet;
    public boolean verified;

    public UserInfoEntity() {
    }

    public UserInfoEntity(Wallet wallet, boolean verified) {
        this.wallet = wallet;
        this.verified = verified;
    }

    /** The user's wallet: its balance, null when unknown. */
    public static class Wallet {
        public Number balance;

        public Wallet() {
        }

        public Wallet(Number balance) {
            this.balance = balance;
        }

        public final Number getBalance() {
            return balance;
        }
    }
}
