/*
 * Root component interface over RootModule, with a nested builder interface typed the same way.
 */
package app.root.routes;

public interface RootComponent extends h0.c.a<RootModule> {
     interface RootComponentBuilder extends h0.c.a.a_2<RootModule> {
    }
}
