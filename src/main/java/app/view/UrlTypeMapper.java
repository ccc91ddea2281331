/*
 * Turns every non-null Long into the same UrlView.Data given at construction; the input's value is
 * ignored.
 */
package app.view;

import i0.d.v.k;

import k0.t.c.i;

import vn.fenradex.android.ui.widget.UrlView;

public final class UrlTypeMapper<T, R> implements k<T, R> {
  public final UrlView.Data type;

  public UrlTypeMapper(UrlView.Data data) {
    this.type = data;
  }

  @Override public Object apply(Object value) {
    if (((Long) value) == null) {
      i.a("it");
      throw null;
    }
    return this.type;
  }
}
