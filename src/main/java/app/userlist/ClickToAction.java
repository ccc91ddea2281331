/*
 * Maps any incoming item to a header action picked by the instance's variant. Variant 0 yields Add
 * and variant 1 yields Back, and the two shared constants use exactly those variants.
 */
package app.userlist;

public final class ClickToAction implements i0.d.v.k {

    public static final ClickToAction ADD_CLICK = new ClickToAction(0);
    public static final ClickToAction BACK_CLICK = new ClickToAction(1);
    public final int variant;

    public ClickToAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object o) {
        int current = this.variant;
        if (current != 0) {
            if (current != 1) {
                throw null;
            }
            return UserListPresenter.HeaderAction.Back;
        }
        return UserListPresenter.HeaderAction.Add;
    }
}
