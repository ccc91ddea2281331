/*
 * Injector contract for GameFlutterFragment, with MenuView as the factory type that builds it.
 */
package app.activity.support;

import app.flutter.channel.GameFlutterFragment;

import dagger.android.AndroidInjector;

public interface MenuPresenter extends AndroidInjector<GameFlutterFragment> {
    public interface MenuView extends AndroidInjector.Factory<GameFlutterFragment> {
    }
}
