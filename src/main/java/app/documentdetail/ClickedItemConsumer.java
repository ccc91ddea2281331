/*
 * Takes a response wrapping a vehicle document and moves that document to the front of the
 * adapter's Pending page. It searches the page's infos for an entry with the same vehicle id. A
 * match is removed together with the row item at the same index, and then the new info and a
 * freshly built VehicleItem are inserted at index 0. The infos and items lists are kept parallel
 * by index, so both must always change together. Null data or a missing Pending page leaves
 * everything untouched.
 */
package app.documentdetail;

import app.data.model.VehicleDocumentInfo;
import app.data.model2.BaseResponse;
import app.ui.document.state.LoadState;
import app.ui.document.state.VehicleManagerAdapter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickedItemConsumer<T> implements Consumer {
   @Override
   public void accept(Object vehicleInfo) {
      VehicleDocumentInfo info = (VehicleDocumentInfo)((BaseResponse)vehicleInfo).getData();
      if (info != null) {
         VehicleManagerAdapter adapter = this.presenter.vehicleManagerAdapter;
         LoadState type = LoadState.Pending;
         Intrinsics.checkParameterIsNotNull(type, "type");

         // The pages map is keyed by LoadState, and a missing Pending entry yields null, which
         // skips the update.
         VehicleManagerAdapter.Page page = (VehicleManagerAdapter.Page)adapter.getPages().get(type);
         if (page != null) {
            Iterator iterator = page.infos.iterator();

            VehicleDocumentInfo existing;
            // Linear search that stops at the first info with an equal vehicle id;
            // Intrinsics.areEqual treats two null ids as equal, and existing stays null when
            // nothing matches.
            while(true) {
               if (iterator.hasNext()) {
                  VehicleDocumentInfo it = (VehicleDocumentInfo)iterator.next();
                  if (!Intrinsics.areEqual(it.getVehicleId(), info.getVehicleId())) {
                     continue;
                  }

                  existing = it;
                  break;
               }

               existing = null;
               break;
            }

            VehicleDocumentInfo vehicleClicked = existing;
            ArrayList items;
            VehicleManagerAdapter.VehicleItem item;
            // the updated document moves to the top of the pending page
            if (existing == null) {
               page.infos.add(0, info);
               items = page.items;
               io.reactivex.subjects.PublishSubject<VehicleDocumentInfo> clickSubject = adapter.getClickSubject();
               Intrinsics.checkExpressionValueIsNotNull(clickSubject, "clickSubject");
               io.reactivex.subjects.PublishSubject<VehicleDocumentInfo> addClickSubject = adapter.getAddClickSubject();
               Intrinsics.checkExpressionValueIsNotNull(addClickSubject, "addClickSubject");
               // The new row is given the adapter's click and add-click subjects and its request
               // manager, so taps on it reach those subjects.
               item = new VehicleManagerAdapter.VehicleItem(info, clickSubject, addClickSubject, adapter.requestManager);
            } else {
               // indexOf returns the first element equal to the match, and the same index is then
               // removed from items, which relies on items being index-aligned with infos.
               int position = page.infos.indexOf(vehicleClicked);
               page.infos.remove(position);
               page.items.remove(position);
               page.infos.add(0, info);
               items = page.items;
               io.reactivex.subjects.PublishSubject<VehicleDocumentInfo> clickSubject = adapter.getClickSubject();
               Intrinsics.checkExpressionValueIsNotNull(clickSubject, "clickSubject");
               io.reactivex.subjects.PublishSubject<VehicleDocumentInfo> addClickSubject = adapter.getAddClickSubject();
               Intrinsics.checkExpressionValueIsNotNull(addClickSubject, "addClickSubject");
               item = new VehicleManagerAdapter.VehicleItem(info, clickSubject, addClickSubject, adapter.requestManager);
            }

            // Example: infos [A,B,C] with an update B2 for B's vehicle becomes [A,C] and then
            // [B2,A,C], and items follow the same steps, so the two lists stay aligned.
            items.add(0, item);
         }
      }
   }

   public ClickedItemConsumer(DocumentDetailPresenter presenterInput) {
      this.presenter = presenterInput;
   }

   public final DocumentDetailPresenter presenter;
}
