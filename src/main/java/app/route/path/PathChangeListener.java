/*
 * Applies path changes to the history stack of its StackOwner, resolving the outgoing top entry
 * through the registry's routes and notifying the history holder. push adds a new PathEntry unless
 * it matches the current top; popAndPush first pops a given number of entries, then pushes unless
 * the new entry already matches the new top. Both read the top before changing the stack and pass
 * that original top to notifyChange, which is null when the stack was empty.
 */
package app.route.path;

import android.net.Uri;

import app.route.path.RouteRegistry.BookingRequestView;
import app.route.path.RouteRegistry.HistoryHolder;
import app.route.path.RouteRegistry.PathEntry;
import app.route.path.RouteRegistry.RouteEntry;

import java.util.List;

import k0.t.c.i;

public final class PathChangeListener implements BookingRequestView {
  public final StackOwner owner;

  @Override public void push(Uri path, Object data) {
    if (path == null) {
      i.a("path");
      throw null;
    }

    HistoryHolder historyHolder = owner.history;
    PathEntry oldInfo;
    if (historyHolder.getStack().empty())
      oldInfo = null;
    else
      oldInfo = historyHolder.getStack().peek();
    PathEntry newInfo = new PathEntry(path, data);

    // The old top is resolved before the comparison, so even a push matching it refreshes its
    // resolved value; with no registered route for its key, the value becomes null.
    if (oldInfo != null) {
      List<String> pathSegments = oldInfo.uri.getPathSegments();
      i.a(pathSegments, "oldInfo.value.pathSegments");
      String key = k0.p.g.b(pathSegments);
      RouteEntry entry = RouteRegistry.routesOf(historyHolder.registry).get(key);

      Route route = entry != null ? entry.getRoute() : null;
      oldInfo.setResolved(route != null ? route.resolve(oldInfo.data) : null);
    }

    boolean notify = false;
    // A push that i.a reports as the same as the old top changes nothing and notifies no one.
    if (!i.a(newInfo, oldInfo)) {
      notify = true;
      historyHolder.getStack().push(newInfo);
    }

    if (notify) {
      historyHolder.notifyChange(oldInfo, false);
    }
  }

  @Override public void popAndPush(Uri path, int amount, Object data) {
    if (path == null) {
      i.a("path");
      throw null;
    }

    HistoryHolder historyHolder = owner.history;
    PathEntry oldInfo;
    if (historyHolder.getStack().empty())
      oldInfo = null;
    else
      oldInfo = historyHolder.getStack().peek();
    PathEntry newInfo = new PathEntry(path, data);
    boolean updated = false;

    // Pops at most amount entries and stops early on an empty stack: with [A, B, C], amount 2
    // leaves [A]. A negative amount never reaches 0, so it pops everything.
    while (!historyHolder.getStack().empty() && amount != 0) {
      updated = true;
      historyHolder.getStack().pop();
      amount--;
    }

    // Unlike push, the old top is resolved only when nothing was popped.
    if (!updated && oldInfo != null) {
      List<String> pathSegments = oldInfo.uri.getPathSegments();
      i.a(pathSegments, "oldInfo.value.pathSegments");
      String key = k0.p.g.b(pathSegments);
      RouteEntry entry = RouteRegistry.routesOf(historyHolder.registry).get(key);

      Route route = entry != null ? entry.getRoute() : null;
      oldInfo.setResolved(route != null ? route.resolve(oldInfo.data) : null);
    }

    // Popping alone still reports a change, even when the new entry is already on top
    boolean notify = updated;
    if (historyHolder.getStack().empty() || !i.a(newInfo, historyHolder.getStack().peek())) {
      historyHolder.getStack().push(newInfo);
      notify = true;
      updated = false;
    }

    if (notify) {
      // The flag is true only when entries were popped and the new entry already matched the new
      // top: with [A, B], popping 1 with a path matching A removes B, pushes nothing and reports
      // B's entry with true.
      historyHolder.notifyChange(oldInfo, updated);
    }
  }

  public PathChangeListener(StackOwner owner) {
      this.owner = owner;
    }
}
