/*
 * Dagger-android injector for VerifyProfileComponent, plus the factory type that builds it.
 */
package app.verifyprofile;

import dagger.android.AndroidInjector;

public interface VerifyProfileSubcomponent extends AndroidInjector<VerifyProfileComponent> {

    interface VerifyProfileSubcomponentBuilder extends AndroidInjector.Factory<VerifyProfileComponent> {
    }
}
