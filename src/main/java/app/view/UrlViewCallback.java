/*
 * Stores a UrlView and a target h, both fixed at construction, as an h.a implementation.
 */
package app.view;

import g0.h.a.f.a.h;

import vn.fenradex.android.ui.widget.UrlView;

public final class UrlViewCallback implements h.a {
  public final UrlView urlView;
  public final h target;

  public UrlViewCallback(UrlView urlView, h target) {
    this.urlView = urlView;
    this.target = target;
  }
}
