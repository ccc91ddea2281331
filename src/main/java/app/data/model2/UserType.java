/*
 * Pairs a numeric user type with a UserInfo object, both read from JSON and starting null. The
 * type is compared and hashed through its long value, so a type sent as 2 or as 2.0 reduces to the
 * same 2L in both methods.
 */
package app.data.model2;

public final class UserType {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    public final Number type = null;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user")
    public final UserInfo user = null;

    public final Number getType() {
        return type;
    }

    public final UserInfo getUser() {
        return user;
    }

    /**
     * Compares the long form of type first, then user; both must match for true.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserType)) return false;

        Number number = this.type;
        Long l1;
        if (number != null) {
            l1 = number.longValue();
        } else {
            l1 = null;
        }

        Number l3 = ((UserType)other).type;
        Long l2;
        if (l3 != null) {
            l2 = l3.longValue();
        } else {
            l2 = null;
        }

        if (k0.t.c.i.a(l1, l2) && k0.t.c.i.a(this.user,
                ((UserType)other).user)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Combines Long.hashCode of the type with the user's own hashCode, null counting as 0; type 2
     * with no user gives 2 * 31 = 62.
     */
    public int hashCode() {
        Number number = this.type;
        long i = 0L;
        int j;
        if (number != null) {
            j = (int) Long.hashCode(number.longValue());
        } else {
            j = 0;
        }

        UserInfo user = this.user;
        if (user != null) {
            i = user.hashCode();
        }

        return (j * 31) + (int) i;
    }
}
