/*
 * A component interface over RouterInjector with a nested builder; neither adds members of its
 * own.
 */
package app.map.home;

public interface HomeComponent extends h0.c.a<RouterInjector> {

	interface HomeComponentBuilder extends h0.c.a.a_2<RouterInjector> {

	}
}
