/*
 * Marker interface: attachRouter forwards the pending URI path to routers that implement it.
 */
package app.dialog.router;

public abstract interface DialogRouterAware {}
