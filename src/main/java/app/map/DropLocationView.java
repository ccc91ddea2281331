package app.map;

/**
 * A router that runs its own steps when its view comes and goes over the map (attach, detach,
 * animate; a, b and a(view, animated) under the shrunk names): MapRouter's DropLocationView under
 * the name the payment and home routers import.
 */
public interface DropLocationView extends MapRouter.DropLocationView {
}
