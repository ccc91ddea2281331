/*
 * Builds one row view for a bottom-sheet list from a position and a parent ViewGroup. It inflates
 * the item layout, sets the name from the list entry at that position using the captured view's
 * context, and tints a circle with a colour looked up through the presenter's companion. The
 * constructor captures the presenter, the item list and a view. The list is read on every call, so
 * it must hold LocalizedName entries and the position must be within its bounds. The inflated
 * child is returned for the caller to attach.
 */
package app.documentdetail;

import android.content.Context;
import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.data.model.LocalizedName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BottomSheetItemAdapter extends Lambda implements Function2 {

   @Override
   public Object invoke(Object positionArg, Object parentArg) {
      int position = ((Number)positionArg).intValue();
      ViewGroup parent = (ViewGroup)parentArg;
      Intrinsics.checkParameterIsNotNull(parent, "parent");

      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Passing the parent with attachToRoot false gives the child the parent's layout params but
      // leaves adding it to the caller.
      View child = inflater.inflate(LayoutResources.dialog_bottom_sheet_item, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(child, "child");
      TextView nameView = (TextView)child.findViewById(ViewIds.dialogBSIName);
      Intrinsics.checkExpressionValueIsNotNull(nameView, "child.dialogBSIName");
      LocalizedName item = (LocalizedName)this.items.get(position);
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
      nameView.setText(item.getLocalizedName(context));
      View lineView = child.findViewById(ViewIds.dialogBSILine);
      Intrinsics.checkExpressionValueIsNotNull(lineView, "child.dialogBSILine");
      // the last item has no divider below it
      int nextPosition = position + 1;
      // 4 is View.INVISIBLE, which keeps the line's space, and 0 is View.VISIBLE; with three
      // items, position 2 gives nextPosition 3, which equals size, so only that row's line is
      // hidden.
      lineView.setVisibility(nextPosition == this.items.size() ? 4 : 0);
      ImageView circleView = (ImageView)child.findViewById(ViewIds.dialogBSCircle);
      Intrinsics.checkExpressionValueIsNotNull(circleView, "child.dialogBSCircle");
      // The circle is made visible before the lookup, so it shows whenever the lookup returns,
      // whether or not a colour was found.
      circleView.setVisibility(0);

      try {
         Number colorValue = DocumentDetailPresenter.companion.getColorValue((LocalizedName)this.items.get(position));
         ImageView circle;
         // A null colour sets the filter to null, so the circle keeps its drawable's own colours.
         if (colorValue != null) {
            int color = colorValue.intValue();
            circle = (ImageView)child.findViewById(ViewIds.dialogBSCircle);
            circle.setColorFilter(color);
         } else {
            circle = (ImageView)child.findViewById(ViewIds.dialogBSCircle);
            Intrinsics.checkExpressionValueIsNotNull(circle, "child.dialogBSCircle");
            circle.setColorFilter((ColorFilter)null);
         }
      } catch (Throwable error) {
         // Any throwable from the colour lookup hides the whole row; 8 is View.GONE, so the row
         // also takes no space.
         child.setVisibility(8);
      }

      return child;
   }

   public BottomSheetItemAdapter(DocumentDetailPresenter presenterInput, List itemsInput, View viewInput) {
      super(2);
      this.presenter = presenterInput;
      this.items = itemsInput;
      this.view = viewInput;
   }

   public final DocumentDetailPresenter presenter;
   public final List items;
   public final View view;
}
