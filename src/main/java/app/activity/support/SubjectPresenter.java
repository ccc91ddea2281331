/*
 * Injector contract for BaseDialog, with SubjectView as the factory that builds it.
 */
package app.activity.support;

import app.ui.bookingrequest.BaseDialog;

import dagger.android.AndroidInjector;

public interface SubjectPresenter extends AndroidInjector<BaseDialog> {
    public interface SubjectView extends AndroidInjector.Factory<BaseDialog> {
    }
}
