package app.editdata;

import android.text.Editable;
import android.view.View;

import app.driver.core.ui.screens.main.account.editdata.EditDataHolder;

/**
 * The submit callback that EditDataScreen gives to an input model: the screen, the typed text and
 * the screen's view. getBackStack().back() leaves the edit screen.
 */
public class AccountInputHolder extends EditDataHolder.AccountInputHolder {

    public AccountInputHolder(EditDataScreen owner, Editable input, View view) {
        super(owner, input, view);
    }

    public final EditDataHolder.AccountInputHolder.Screen getBackStack() {
        return getScreen();
    }
}
