package app.map;

/**
 * A router that runs its own steps when its view comes and goes over the map: attach when shown,
 * detach when removed, animate once placed (MapRouter.DropLocationView; callers name the steps
 * either way, a = attach, b = detach, a(view, animated) = animate).
 */
public interface DropLocationView extends MapRouter.DropLocationView {
}
