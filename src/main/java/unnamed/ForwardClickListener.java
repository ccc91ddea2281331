/*
 * Click listener for PromoCodeAdapter rows that forwards the stored CodeData to one of the
 * adapter's lazily created subjects. Kind 0 sends it to codeDetailSubject and kind 1 to
 * bookWithCodeSubject.
 */
package unnamed;

import android.view.View;

import app.promocode.rib.PromoCodeAdapter;
import app.promocode.rib.PromoCodeInteractor;
import i0.d.z.b;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class ForwardClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object item;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        Lazy lazy = ((PromoCodeAdapter) this.target).codeDetailSubject;
        KProperty kProperty = PromoCodeAdapter.properties[1];
        ((b) lazy.getValue()).onNext((PromoCodeInteractor.CodeData) this.item);
        return;
      case 1:
        Lazy lazy2 = ((PromoCodeAdapter) this.target).bookWithCodeSubject;
        KProperty kProperty2 = PromoCodeAdapter.properties[2];
        ((b) lazy2.getValue()).onNext((PromoCodeInteractor.CodeData) this.item);
        return;
      default:
        // Any kind other than 0 or 1 throws a NullPointerException on click.
        throw null;
    }
  }

  public ForwardClickListener(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.item = obj2;
  }
}
