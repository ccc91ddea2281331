/*
 * Backs a RecyclerView list of promo codes: each row shows a manifest's localized title and an
 * optional expiry message. A book-now button appears only when the manifest yields an extra code.
 * Rows live in one ArrayList reached through getItemList; updateItems diffs it against an incoming
 * list and then replaces it, and reset empties it. Row taps are handed to ForwardClickListener
 * with kind 0 and book-now taps with kind 1, each together with this adapter and the row's
 * CodeData. promoCode and active are plain state for callers, changed only by their setters, and
 * reset also clears active.
 */
package app.promocode.rib;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Manifest;
import app.dialog.queue.ItemViewHolder;
import app.resources.LayoutResources;
import app.resources.StringIds2;
import app.resources.ViewIds;
import app.trip.rx.AmountFormatter;

import k0.t.c.q;
import k0.t.c.v;

import unnamed.ForwardClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PromoCodeAdapter extends RecyclerView.Adapter {
   public static final k0.w.h[] $$delegatedProperties;
   /**
    * bookWithCode is built from the kind-0 factory and codeDetail from the kind-1 factory; both
    * kinds return a new i0.d.z.b from invoke.
    */
   public final k0.d bookWithCodeSubject$delegate = i0.b.d.d.a(PromoCodeAdapter.SubjectFactory.publishSubjectInstance);
   public final k0.d codeDetailSubject$delegate = i0.b.d.d.a(PromoCodeAdapter.SubjectFactory.behaviorSubjectInstance);
   /**
    * Built from ItemListFactory, whose invoke returns a new empty ArrayList.
    */
   public final k0.d itemList$delegate = i0.b.d.d.a(PromoCodeAdapter.ItemListFactory.instance);
   public String promoCode = "";
   public boolean active;

   // Property references backing the lazily delegated properties
   static {
      k0.w.h[] properties = new k0.w.h[3];
      q itemListProperty = new q(v.a(PromoCodeAdapter.class), "itemList", "getItemList()Ljava/util/ArrayList;");
      v.a.a(itemListProperty);
      properties[0] = itemListProperty;
      q codeDetailProperty = new q(v.a(PromoCodeAdapter.class), "codeDetail", "getCodeDetail()Lio/reactivex/subjects/PublishSubject;");
      v.a.a(codeDetailProperty);
      properties[1] = codeDetailProperty;
      q bookWithCodeProperty = new q(v.a(PromoCodeAdapter.class), "bookWithCode", "getBookWithCode()Lio/reactivex/subjects/PublishSubject;");
      v.a.a(bookWithCodeProperty);
      properties[2] = bookWithCodeProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Binding, counting, diffing and reset all read rows through this getter, so they all act on
    * the same list the delegate holds.
    */
   public final ArrayList<PromoCodeInteractor.CodeData> getItemList() {
      k0.w.h property = $$delegatedProperties[0];
      return (ArrayList) this.itemList$delegate.getValue();
   }

   public final String getPromoCode() {
      return this.promoCode;
   }

   // Members PromoCodeInteractor and ForwardClickListener use under these names (missing from the first commit).
   public final kotlin.Lazy codeDetailSubject = this.codeDetailSubject$delegate;
   public final kotlin.Lazy bookWithCodeSubject = this.bookWithCodeSubject$delegate;
   public static final kotlin.reflect.KProperty[] properties = $$delegatedProperties;

   public final i0.d.z.b<PromoCodeInteractor.CodeData> getCodeDetail() {
      return (i0.d.z.b) this.codeDetailSubject$delegate.getValue();
   }

   public final i0.d.z.b<PromoCodeInteractor.CodeData> getBookWithCode() {
      return (i0.d.z.b) this.bookWithCodeSubject$delegate.getValue();
   }

   public final void setPromoCode(String promoCode) {
      this.promoCode = promoCode;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   /**
    * Pass-through to updateItems, so the same non-null rule and diffing apply.
    */
   public final void updateCodes(List<PromoCodeInteractor.CodeData> list) {
      this.updateItems(list);
   }

   public final boolean isActive() {
      return this.active;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      // A null holder falls to the else branch, which ends in throw null and so a
      // NullPointerException.
      if (holder != null) {
         PromoCodeInteractor.CodeData codeData = this.getItemList().get(position);
         k0.t.c.i.a(codeData, "itemList[position]");
         // Only whether extraCode is null matters below: it decides if the book-now button is
         // shown.
         String extraCode = i0.b.d.d.d(codeData.manifest.getExtraCode());
         View view = holder.itemView;
         k0.t.c.i.a(view, "holder.itemView");
         Resources resources = view.getResources();
         TextView textView = (TextView) view.findViewById(ViewIds.promoItemName);
         k0.t.c.i.a(textView, "view.promoItemName");
         Manifest manifest = codeData.manifest;
         Context context = view.getContext();
         k0.t.c.i.a(context, "view.context");
         textView.setText(manifest.getLocalizedTitle(context));
         textView = (TextView) view.findViewById(ViewIds.promoItemMessage);
         k0.t.c.i.a(textView, "view.promoItemMessage");
         Number expiredAt = codeData.masterCode.getExpiredAt();
         String message;
         // With no expiry the message stays null, and setText(null) empties the TextView, so a
         // recycled row does not keep an earlier row's date.
         if (expiredAt != null) {
            message = resources.getString(StringIds2.promo_code_item_expired_at, AmountFormatter.format(expiredAt.longValue()));
         } else {
            message = null;
         }

         textView.setText(message);
         view.setOnClickListener(new ForwardClickListener(0, this, codeData));
         // Holders are recycled, so both branches set the listener and the visibility; a row that
         // once showed the button must lose it here. The value 4 is INVISIBLE, which keeps the
         // button's space, and 0 is VISIBLE.
         if (extraCode != null) {
            ((TextView) view.findViewById(ViewIds.promoItemBtnBookNow)).setOnClickListener(new ForwardClickListener(1, this, codeData));
            textView = (TextView) view.findViewById(ViewIds.promoItemBtnBookNow);
            k0.t.c.i.a(textView, "view.promoItemBtnBookNow");
            textView.setVisibility(0);
         } else {
            ((TextView) view.findViewById(ViewIds.promoItemBtnBookNow)).setOnClickListener(null);
            textView = (TextView) view.findViewById(ViewIds.promoItemBtnBookNow);
            k0.t.c.i.a(textView, "view.promoItemBtnBookNow");
            textView.setVisibility(4);
         }

      } else {
         k0.t.c.i.a("holder");
         throw null;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent != null) {
         // attachToRoot is false because RecyclerView attaches the returned view itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.app_view_promo_code_item, parent, false);
         k0.t.c.i.a(view, "LayoutInflater.from(pare…code_item, parent, false)");
         return new ItemViewHolder(view);
      } else {
         k0.t.c.i.a("parent");
         throw null;
      }
   }

   @Override
   public int getItemCount() {
      return this.getItemList().size();
   }

   /**
    * Does a full notifyDataSetChanged instead of a diff; promoCode is left as it was.
    */
   public final void reset() {
      this.active = false;
      this.getItemList().clear();
      this.notifyDataSetChanged();
   }

   /**
    * The diff must be computed before the list is cleared, because the callback reads the old rows
    * from getItemList. Updates are dispatched after the swap, so the adapter already reports the
    * new size. Items are copied into the adapter's own list. Example: old [A, B] and new [B, C],
    * with B matching by ids, gives a removal of A and an insertion of C. A null list ends in throw
    * null.
    */
   public final void updateItems(List<PromoCodeInteractor.CodeData> list) {
      if (list != null) {
         DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PromoCodeAdapter.PromoCodeDiffCallback(list));
         k0.t.c.i.a(diffResult, "DiffUtil.calculateDiff(Callback(list))");
         this.getItemList().clear();
         this.getItemList().addAll(list);
         diffResult.dispatchUpdatesTo(this);
      } else {
         k0.t.c.i.a("list");
         throw null;
      }
   }

   public static final class ItemListFactory extends k0.t.c.j implements k0.t.b.a {
      public static final PromoCodeAdapter.ItemListFactory instance = new PromoCodeAdapter.ItemListFactory();

      public ItemListFactory() {
         super(0);
      }

      @Override
      public Object invoke() {
         return new ArrayList<>();
      }
   }

   /**
    * Two shared instances, kind 0 and kind 1, are picked by the delegated fields above.
    */
   public static final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {
      public static final PromoCodeAdapter.SubjectFactory publishSubjectInstance = new PromoCodeAdapter.SubjectFactory(0);
      public static final PromoCodeAdapter.SubjectFactory behaviorSubjectInstance = new PromoCodeAdapter.SubjectFactory(1);
      public final int kind;

      public SubjectFactory(int kind) {
         super(0);
         this.kind = kind;
      }

      // Both kinds create a new subject; any other kind is unsupported
      @Override
      public final Object invoke() {
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               throw null;
            }
            return new i0.d.z.b<>();
         }
         return new i0.d.z.b<>();
      }
   }

   /**
    * Compares the list given here, indexed by newItemPosition, against the adapter's current rows,
    * indexed by oldItemPosition. This is why it has to run before updateItems swaps the lists.
    */
   public final class PromoCodeDiffCallback extends DiffUtil.Callback {
      public final List<PromoCodeInteractor.CodeData> list;

      public PromoCodeDiffCallback(List<PromoCodeInteractor.CodeData> list) {
         super();
         if (list != null) {
            this.list = list;
         } else {
            k0.t.c.i.a("list");
            throw null;
         }
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
         return k0.t.c.i.a(this.list.get(newItemPosition), PromoCodeAdapter.this.getItemList().get(oldItemPosition));
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
         Number id = this.list.get(newItemPosition).manifest.getId();
         Long newId;
         if (id != null) {
            newId = id.longValue();
         } else {
            newId = null;
         }

         id = PromoCodeAdapter.this.getItemList().get(oldItemPosition).manifest.getId();
         Long oldId;
         if (id != null) {
            oldId = id.longValue();
         } else {
            oldId = null;
         }

         boolean same;
         if (Objects.equals(newId, oldId) && this.list.get(newItemPosition).masterCode.getId() == PromoCodeAdapter.this.getItemList().get(oldItemPosition).masterCode.getId()) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }

      @Override
      public int getNewListSize() {
         return this.list.size();
      }

      @Override
      public int getOldListSize() {
         return PromoCodeAdapter.this.getItemList().size();
      }
   }
}
