/*
 * Base for states that are first confirmed and later done; subclasses supply the label and both
 * nullable flags.
 */
package app.data.model;

import k0.t.c.Intrinsics;

public abstract class ConfirmableState {
    public abstract String getLabel();

    public abstract Boolean isDone();

    public abstract Boolean isConfirmed();

    /**
     * True only when isConfirmed() equals true and isDone() does not, so a done flag of null or
     * false both pass.
     */
    public boolean isConfirmedNotDone() {
        return Intrinsics.areEqual(isConfirmed(), true) && !Intrinsics.areEqual(isDone(), true);
    }
}
