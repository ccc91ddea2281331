package app.ui.confirmsms;

import dagger.android.AndroidInjector;

/**
 * Member injector for ConfirmSmsCodeModule (gives it its router); the nested factory creates one
 * per instance.
 */
public interface ConfirmSmsCodeComponent extends AndroidInjector<ConfirmSmsCodeModule> {

    interface Builder extends AndroidInjector.Factory<ConfirmSmsCodeModule> {
    }
}
