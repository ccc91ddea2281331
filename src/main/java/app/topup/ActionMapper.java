/*
 * Turns each click event, which arrives as a kotlin.Unit, into a TopUpPresenter.TopUpAction chosen
 * by a fixed index. The six shared constants cover every action except ClosePin. The presenter
 * maps one button's click stream through each of these constants.
 */
package app.topup;

public final class ActionMapper implements i0.d.v.k<kotlin.Unit, TopUpPresenter.TopUpAction> {
    public static final ActionMapper ADD_100K = new ActionMapper(0);
    public static final ActionMapper ADD_200K = new ActionMapper(1);
    public static final ActionMapper ADD_500K = new ActionMapper(2);
    public static final ActionMapper CONFIRM = new ActionMapper(3);
    public static final ActionMapper BACK = new ActionMapper(4);
    public static final ActionMapper CLEAR = new ActionMapper(5);
    public final int index;

    public ActionMapper(int index) {
        this.index = index;
    }

    @Override
    public TopUpPresenter.TopUpAction apply(kotlin.Unit it) {
        // Indexes 0 to 5 map in the order of the constants above. Because the constructor is
        // public, any other index can be built, and it throws NullPointerException here.
        switch (index) {
            case 0:
                return TopUpPresenter.TopUpAction.Add100k;
            case 1:
                return TopUpPresenter.TopUpAction.Add200k;
            case 2:
                return TopUpPresenter.TopUpAction.Add500k;
            case 3:
                return TopUpPresenter.TopUpAction.Confirm;
            case 4:
                return TopUpPresenter.TopUpAction.Back;
            case 5:
                return TopUpPresenter.TopUpAction.Clear;
            default:
                throw new NullPointerException();
        }
    }
}
