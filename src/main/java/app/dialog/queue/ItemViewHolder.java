/*
 * Holds one row view for a RecyclerView; a null itemView makes the constructor throw after the
 * super call.
 */
package app.dialog.queue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k0.t.c.i;

public final class ItemViewHolder extends RecyclerView.d0 {
  public ItemViewHolder(View itemView) {
    super(itemView);
    if (itemView == null) {
      i.a("itemView");
      throw null;
    }
  }
}
