/*
 * When run, sets the owner's loading flag back to false; EditItem.submit attaches it to the
 * profile update request. The callback must be an AccountInputHolder.
 */
package app.profile.detail;

import app.driver.core.ui.screens.main.account.editdata.EditDataHolder.AccountInputHolder;
import app.editdata.EditDataInput.SubmitCallback;

public final class LoadingOffAction implements i0.d.v.a {

    public final SubmitCallback callback;

    public LoadingOffAction(SubmitCallback value) {
        this.callback = value;
    }

    @Override
    public final void run() {
        ((AccountInputHolder) callback).owner.loading.setValue(Boolean.valueOf(false));
    }

}
