/*
 * Maps each PickAction to a fixed case number, indexed by the action's ordinal, so a switch can
 * run on plain ints.
 */
package app.location.singlepick;

/** Case numbers used when switching over {@link SinglePickPresenter.PickAction}. */
public final class ActionSwitchMap {
    /**
     * Sized by the enum's value count, so an action not set below keeps 0, which matches no case.
     */
    public static final int[] PICK_ACTION = new int[SinglePickPresenter.PickAction.values().length];

    static {
        PICK_ACTION[SinglePickPresenter.PickAction.BackByBottomSheet.ordinal()] = 1;
        PICK_ACTION[SinglePickPresenter.PickAction.Back.ordinal()] = 2;
        PICK_ACTION[SinglePickPresenter.PickAction.ClearInput.ordinal()] = 3;
        PICK_ACTION[SinglePickPresenter.PickAction.GoDropMap.ordinal()] = 4;
    }
}
