package app.route.path;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * The app's path navigation: named stacks of path entries (HistoryHolder) and the routes registered
 * under a path key (the path's segments joined). PathChangeListener pushes onto a stack and
 * stores, in the entry it covers, what that entry's route resolves; StackSupplier gives the
 * stacks.
 */
public final class RouteRegistry {
  /** Path key -> the route that serves it. */
  public final Map<String, RouteEntry> routes = new LinkedHashMap<>();

  /** The stacks made so far, in the order they were made. */
  public final Set<HistoryHolder> stacks = new LinkedHashSet<>();

  public static Map<String, RouteEntry> routesOf(RouteRegistry registry) {
    return registry.routes;
  }

  /** The stack under name, made on first use. */
  public synchronized HistoryHolder stack(String name) {
    for (HistoryHolder holder : stacks) {
      if (holder.name.equals(name)) {
        return holder;
      }
    }
    HistoryHolder holder = new HistoryHolder(this, name);
    stacks.add(holder);
    return holder;
  }

  public synchronized void putRoute(String key, Route route) {
    routes.put(key, new RouteEntry(route));
  }

  public synchronized void removeRoute(String key) {
    routes.remove(key);
  }

  /** Moves on a stack: push a path, or pop some entries and push one. */
  public interface BookingRequestView {
    void push(Uri path, Object data);

    void popAndPush(Uri path, int amount, Object data);
  }

  /** One position on a stack: the path, the data it was opened with and what its route resolved. */
  public static final class PathEntry {
    public final Uri uri;
    public final Object data;
    public Object resolved;

    public PathEntry(Uri uri, Object data) {
      this.uri = uri;
      this.data = data;
    }

    public Object getResolved() {
      return resolved;
    }

    public void setResolved(Object resolved) {
      this.resolved = resolved;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof PathEntry)) {
        return false;
      }
      PathEntry entry = (PathEntry) other;
      return uri.equals(entry.uri) && (data == null ? entry.data == null : data.equals(entry.data));
    }

    @Override
    public int hashCode() {
      return 31 * uri.hashCode() + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "PathEntry(" + uri + ", " + data + ")";
    }
  }

  /** A registered route. */
  public static final class RouteEntry {
    public final Route route;

    public RouteEntry(Route route) {
      this.route = route;
    }

    public Route getRoute() {
      return route;
    }
  }

  /** Told of each change of a stack: the entry that was on top before, and whether it went back. */
  public interface ChangeListener {
    void onChange(HistoryHolder holder, PathEntry previous, boolean back);
  }

  /** One named stack of path entries. */
  public static final class HistoryHolder {
    public final RouteRegistry registry;
    public final String name;
    public final Stack<PathEntry> stack = new Stack<>();
    public final List<ChangeListener> listeners = new ArrayList<>();

    public HistoryHolder(RouteRegistry registry, String name) {
      this.registry = registry;
      this.name = name;
    }

    public Stack<PathEntry> getStack() {
      return stack;
    }

    /** The entries from the bottom up. */
    public List<PathEntry> entries() {
      return Collections.unmodifiableList(new ArrayList<>(stack));
    }

    public void addListener(ChangeListener listener) {
      listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
      listeners.remove(listener);
    }

    public void notifyChange(PathEntry previous, boolean back) {
      for (ChangeListener listener : new ArrayList<>(listeners)) {
        listener.onChange(this, previous, back);
      }
    }
  }
}
