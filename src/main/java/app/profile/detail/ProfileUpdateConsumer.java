/*
 * After a successful profile update, closes the input holder's screen; the emitted Unit is not
 * used. The callback must be an AccountInputHolder, as the cast requires.
 */
package app.profile.detail;

import app.driver.core.ui.screens.main.account.editdata.EditDataHolder.AccountInputHolder;
import app.editdata.EditDataInput.SubmitCallback;

public final class ProfileUpdateConsumer<T> implements i0.d.v.e_2 {

    public final SubmitCallback callback;

    public ProfileUpdateConsumer(SubmitCallback inputHolder) {
        this.callback = inputHolder;
    }

    @Override
    public void accept(Object t) {
        kotlin.Unit unit = (kotlin.Unit) t;
        ((AccountInputHolder) callback).getScreen().close();
    }

}
