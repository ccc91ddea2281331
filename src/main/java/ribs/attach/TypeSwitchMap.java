/*
 * Maps each ParentType ordinal to a fixed case number: Context 1, ViewGroup 2, IPresenterLazy 3.
 * Switches that use these tables keep the same cases even if the enum's declaration order changes.
 */
package ribs.attach;

// Ordinal lookup tables used by switches over ViewPresenter.ParentType
public final class TypeSwitchMap {
    /**
     * Sized from values().length, so all three current constants have a slot.
     */
    public static final int[] PARENT_TYPE = new int[ViewPresenter.ParentType.values().length];
    public static final int[] PARENT_TYPE_2;

    static {
        PARENT_TYPE[ViewPresenter.ParentType.Context.ordinal()] = 1;
        PARENT_TYPE[ViewPresenter.ParentType.ViewGroup.ordinal()] = 2;
        PARENT_TYPE[ViewPresenter.ParentType.IPresenterLazy.ordinal()] = 3;
        // Filled the same way as PARENT_TYPE. For example, ViewGroup is declared first (ordinal
        // 0), so it maps to 2.
        PARENT_TYPE_2 = new int[ViewPresenter.ParentType.values().length];
        PARENT_TYPE_2[ViewPresenter.ParentType.Context.ordinal()] = 1;
        PARENT_TYPE_2[ViewPresenter.ParentType.ViewGroup.ordinal()] = 2;
        PARENT_TYPE_2[ViewPresenter.ParentType.IPresenterLazy.ordinal()] = 3;
    }
}
