package app.data.account;

import app.data.profile.Balance;
import app.data.profile.ProfileWrap;

/**
 * A profile with its wallet balances, as the wallet tabs read it.
 */
public class ProfileInfo implements ProfileWrap {
    public Balance balance;

    public ProfileInfo() {
    }

    public ProfileInfo(Balance balance) {
        this.balance = balance;
    }
}
