/*
 * Declares what a path history offers: its size and index lookups, the current uri, data and
 * validity, pushing, replacing and discarding entries, registering routes by path, and consuming
 * entries.
 */
package app.route.path;

import android.net.Uri;

public interface PathHistory {
  int size();

  Integer indexOf(Uri path);

  Object getData();

  Uri getUri();

  boolean isValid();

  void pushEntry(Uri path, Object data);

  void replaceEntry(Uri path, Object data, int amount);

  void discard(Uri path);

  void putEntry(String path, Route route);

  void removeEntry(String path);

  boolean consume(int amount, boolean force);
}
