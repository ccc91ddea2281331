/*
 * Consumer that receives a colour index and looks up the LocalizedName at that index in the
 * captured colours list. It shows the entry's localized name in the vehicle colour input and
 * stores the LocalizedName object itself as a tag on that input under input_real_value. The index
 * must lie within the list, and a null index fails the check before the lookup.
 */
package app.documentdetail;

import android.content.Context;
import android.view.View;

import app.resources.ViewIds;
import app.data.model.LocalizedName;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import vn.fenradex.android.ui.widget.DocumentInputView;

import java.util.List;

public final class VehicleColorConsumer<T> implements Consumer {

   @Override
   public void accept(Object o) {
      Integer it = (Integer)o;
      DocumentInputView colorInput = (DocumentInputView)this.view.findViewById(ViewIds.documentDetailLayoutVehicleColor);
      Intrinsics.checkExpressionValueIsNotNull(it, "it");
      // The boxed Integer is unboxed for List.get(int), so an index of 3 with three colours throws
      // IndexOutOfBoundsException before any view changes.
      LocalizedName color = (LocalizedName)this.colors.get(it);
      Context context = this.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
      colorInput.setValue(color.getLocalizedName(context));
      // keep the selected color object on the input for later submission
      ((DocumentInputView)this.view.findViewById(ViewIds.documentDetailLayoutVehicleColor))
            .setTag(ViewIds.input_real_value, this.colors.get(it.intValue()));
   }

   public VehicleColorConsumer(View view, List colors) {
      this.view = view;
      this.colors = colors;
   }

   public final View view;
   public final List colors;
}
