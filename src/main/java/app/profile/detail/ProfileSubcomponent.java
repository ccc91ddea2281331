/*
 * Declares the dagger-android injector for ProfileComponent and its AndroidInjector.Factory
 * builder type.
 */
package app.profile.detail;

import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<ProfileComponent> {

    interface ProfileSubcomponentBuilder extends AndroidInjector.Factory<ProfileComponent> {}
}
