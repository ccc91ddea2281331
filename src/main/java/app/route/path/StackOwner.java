package app.route.path;

/**
 * Owns one stack of a RouteRegistry and moves on it through a PathChangeListener.
 */
public final class StackOwner {
  public final RouteRegistry.HistoryHolder history;

  public StackOwner(RouteRegistry.HistoryHolder history) {
    this.history = history;
  }

  public StackOwner(RouteRegistry registry, String name) {
    this(registry.stack(name));
  }

  /** The moves on this stack. */
  public RouteRegistry.BookingRequestView navigator() {
    return new PathChangeListener(this);
  }
}
