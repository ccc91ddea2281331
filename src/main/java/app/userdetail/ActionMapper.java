/*
 * Turns any value it is applied to into a presenter action picked by kind and ignores the value
 * itself. Kind 0 gives Back and kind 1 gives Submit, and the presenter attaches the two shared
 * instances to its back and next click sources.
 */
package app.userdetail;

/** Maps a button click to the presenter action it stands for. */
public final class ActionMapper<T, R> implements i0.d.v.k<T, R> {
    public static final ActionMapper BACK = new ActionMapper<>(0);
    public static final ActionMapper SUBMIT = new ActionMapper<>(1);
    public final int kind;

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return UserDetailPresenter.Action.Submit;
        }
        return UserDetailPresenter.Action.Back;
    }

    public ActionMapper(int kind) {
        this.kind = kind;
    }
}
