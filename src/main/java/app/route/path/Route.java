/*
 * A route can navigate with a path, data and args; PathChangeListener calls resolve to compute an
 * entry's resolved value.
 */
package app.route.path;

import java.util.Map;

public interface Route {
  void navigate(String path, Object data, Map<String, String> args);

  Object resolve(Object data);

  boolean isEmpty();
}
