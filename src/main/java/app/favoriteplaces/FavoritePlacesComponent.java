/*
 * Injector component for FavoritePlacesViewModule, with a Builder type that creates it.
 */
package app.favoriteplaces;

public interface FavoritePlacesComponent extends h0.c.a<FavoritePlacesViewModule> {

    interface Builder extends h0.c.a.a_2<FavoritePlacesViewModule> {}
}
