package app.driver.core.ui.screens.main.account.editdata;

import android.text.Editable;
import android.view.View;

import app.editdata.EditDataInput;
import app.editdata.EditDataScreen;

/**
 * Holder of the edit-data screen's submit callback: an input model's submit receives one and sends
 * the typed text through the screen that shows it.
 */
public final class EditDataHolder {

    private EditDataHolder() {
    }

    /**
     * What the edit-data screen hands to EditDataInputModel.submit: the screen (its loading flag,
     * data sources and error manager), the typed text and the screen's view (the scope of the
     * request). getScreen().close() leaves the edit screen once the update is done.
     */
    public static class AccountInputHolder implements EditDataInput.SubmitCallback {
        public final EditDataScreen owner;
        public final Editable input;
        public final View view;
        private final Screen screen = new Screen();

        public AccountInputHolder(EditDataScreen owner, Editable input, View view) {
            if (owner == null) {
                k0.t.c.i.a("owner");
                throw null;
            }
            this.owner = owner;
            this.input = input;
            this.view = view;
        }

        public final Screen getScreen() {
            return screen;
        }

        /** The edit screen as seen from a submit: it can be closed (one step back on its stack). */
        public final class Screen {
            public final void close() {
                owner.navigation.goBack();
            }

            public final void back() {
                close();
            }
        }
    }
}
