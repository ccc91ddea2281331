/*
 * Maps the service-mode codes 1, 2 and 4 to enum constants. The lookup lives on the Companion
 * instance, and the static fromCode only delegates to it.
 */
package app.data.model;

import k0.t.c.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public enum ServiceMode {
    Standard(1), OnDemand(2), Counter(4);

    public static final Companion Companion = new Companion(null);

    /** Companion.fromCode as a static call. */
    public static ServiceMode fromCode(Number code) {
        return Companion.fromCode(code);
    }
    public final Number code;

    ServiceMode(Number code) {
        this.code = code;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final ServiceMode fromCode(Number code) {
            ServiceMode result = null;
            // The argument is narrowed with intValue and boxed as an Integer before each
            // comparison, so a Long or Double argument still matches the Integer codes. For
            // example, 2L or 2.9 both become 2 and select OnDemand.
            if (Intrinsics.areEqual(code != null
                            ? Integer.valueOf(code.intValue())
                            : null,
                    Standard.code)) {
                result = Standard;
            } else if (Intrinsics.areEqual(code != null
                            ? Integer.valueOf(code.intValue())
                            : null,
                    OnDemand.code)) {
                result = OnDemand;
            } else if (Intrinsics.areEqual(code != null
                            ? Integer.valueOf(code.intValue())
                            : null,
                    Counter.code)) {
                result = Counter;
            }

            // Stays null for a null code or any code other than 1, 2 or 4, such as 3 or 8.
            // Combined values like 3 are not split into modes.
            return result;
        }
    }
}
