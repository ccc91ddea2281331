/*
 * Declares the injector for AddTipModule, with Builder as its factory.
 */
package app.addtip;

import dagger.android.AndroidInjector;

public interface AddTipComponent extends AndroidInjector<AddTipModule> {

    interface Builder extends AndroidInjector.Factory<AddTipModule> {
    }
}
