/*
 * A RecyclerView adapter that shows a list of service groups, each bound into a ServiceGroupLayout
 * holding one child view per service. onBindViewHolder matches the child count to the group size
 * and calls bindServiceView for each child. That call fills the icon, name and fare, tags the
 * child with its "position-subIndex" key, stores a weak reference in itemMap and pushes a Unit
 * into itemNotify. ConfirmViewsMapper later reads itemMap and keeps only entries whose view still
 * carries the key it was stored under. setFareIncreased rebinds every row so the fare views fade.
 */
package app.booking.confirm;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.booking.map.MarkerSpec;
import app.data.model.ServiceInfo;
import app.dialog.queue.ItemViewHolder;
import app.trip.rx.FormatHelper;
import app.trip.rx.Triple;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.Unit;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.fenradex.android.ui.rib.root.client.map.confirm.ServiceGroupLayout;
import vn.fenradex.android.ui.widget.ScalableImageView;

/**
 * The list, both subjects and the view map are held in Lazy delegates whose values come from the
 * factory classes in this package.
 */
public final class ConfirmServicesAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Indexes used by the accessors: 0 itemList, 1 itemNotify, 2 itemMap, 3 clickSubject.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Null until setFareIncreased first runs; only TRUE hides the fare views, and both null and
     * FALSE leave them opaque.
     */
    public Boolean fareIncreased;
    /**
     * Loads each service icon into the item's ScalableImageView target.
     */
    public final RequestManager requestManager;
    /**
     * A kotlin Lazy keeps its value once created, so every read of a delegate returns the same
     * list, map or subject.
     */
    public final Lazy itemList$delegate;
    public final Lazy itemNotify$delegate;
    public final Lazy itemMap$delegate;
    public final Lazy clickSubject$delegate;

    static {
        // Each property reference records the name and JVM getter signature of one delegated
        // property, in the order of the indexes listed above.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl itemListProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ConfirmServicesAdapter.class), "itemList",
                "getItemList()Ljava/util/ArrayList;");
        Reflection.property1(itemListProperty);
        properties[0] = itemListProperty;
        PropertyReference1Impl itemNotifyProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ConfirmServicesAdapter.class), "itemNotify",
                "getItemNotify()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.property1(itemNotifyProperty);
        properties[1] = itemNotifyProperty;
        PropertyReference1Impl itemMapProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ConfirmServicesAdapter.class), "itemMap",
                "getItemMap()Ljava/util/HashMap;");
        Reflection.property1(itemMapProperty);
        properties[2] = itemMapProperty;
        PropertyReference1Impl clickSubjectProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ConfirmServicesAdapter.class), "clickSubject",
                "getClickSubject()Lio/reactivex/subjects/PublishSubject;");
        Reflection.property1(clickSubjectProperty);
        properties[3] = clickSubjectProperty;
        $$delegatedProperties = properties;
    }

    /**
     * A null requestManager throws before any delegate is set.
     */
    public ConfirmServicesAdapter(RequestManager requestManager) {
        super();
        if (requestManager == null) {
            Intrinsics.throwParameterIsNullException("requestManager");
            throw null;
        }
        this.requestManager = requestManager;
        itemList$delegate = i0.b.d.d.a(ItemListFactory.INSTANCE);
        itemNotify$delegate = i0.b.d.d.a(SubjectFactory.INSTANCE);
        itemMap$delegate = i0.b.d.d.a(ItemMapFactory.INSTANCE);
        clickSubject$delegate = i0.b.d.d.a(ClickSubjectFactory.INSTANCE);
    }

    /**
     * Static accessor for itemMap, which ConfirmViewsMapper uses to scan the stored views.
     */
    public static final HashMap itemMapOf(ConfirmServicesAdapter adapter) {
        Lazy lazy = adapter.itemMap$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (HashMap) lazy.getValue();
    }

    /**
     * markerSpecIcon must be a ConfirmBookingReducer.DataService, or the cast throws
     * ClassCastException; position and subIndex become the view's key, for example 2 and 1 give
     * "2-1".
     */
    public final void bindServiceView(View view, MarkerSpec.MarkerSpecIcon markerSpecIcon, int position,
            int subIndex) {
        RequestManager requestManager = this.requestManager;
        ConfirmBookingReducer.DataService service = (ConfirmBookingReducer.DataService) markerSpecIcon;
        // The icon request is tied to this view's target, so a rebound view loads the new
        // service's icon into the same target.
        requestManager.load(service.markerSpec.getIcon()).into(((ScalableImageView) view.findViewById(R.id.confirmServiceIcon)).getTarget());
        TextView nameView = (TextView) view.findViewById(R.id.confirmServiceName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "view.confirmServiceName");
        ServiceInfo markerSpec = service.markerSpec;
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        nameView.setText(markerSpec.getLocalizedName(context));
        ImageView imageView = (LottieAnimationView) view.findViewById(R.id.confirmServiceFareIncreaseDiscount);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "view.confirmServiceFareIncreaseDiscount");
        // Visibility 0 shows a view and 8 removes it from layout; the first fare-increase icon
        // follows only showFareIncreaseIcon.
        imageView.setVisibility(service.showFareIncreaseIcon ? 0 : 8);
        ImageView imageView2 = (LottieAnimationView) view.findViewById(R.id.confirmServiceFareIncreaseDiscount2);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "view.confirmServiceFareIncreaseDiscount2");
        // The second icon needs both flags, so a discount without a fare increase shows neither
        // icon.
        imageView2.setVisibility(service.showFareIncreaseIcon && service.isFareIncreaseDiscount ? 0 : 8);
        Long fare = service.fare;
        Long discount = service.discount;
        ViewGroup fareLayout = (ConstraintLayout) view.findViewById(R.id.confirmServiceFareLayout);
        Intrinsics.checkExpressionValueIsNotNull(fareLayout, "view.confirmServiceFareLayout");
        // Alpha changes how the view looks, not its size, so when fareIncreased is TRUE the fare
        // layout, promotion text and first icon stay in place but are fully transparent.
        fareLayout.setAlpha(Intrinsics.areEqual(this.fareIncreased, Boolean.valueOf(true)) ? 0.0f : 1.0f);
        TextView promotionView = (TextView) view.findViewById(R.id.confirmServicePromotion);
        Intrinsics.checkExpressionValueIsNotNull(promotionView, "view.confirmServicePromotion");
        promotionView.setAlpha(Intrinsics.areEqual(this.fareIncreased, Boolean.valueOf(true)) ? 0.0f : 1.0f);
        ImageView imageView3 = (LottieAnimationView) view.findViewById(R.id.confirmServiceFareIncreaseDiscount);
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "view.confirmServiceFareIncreaseDiscount");
        imageView3.setAlpha(!Intrinsics.areEqual(this.fareIncreased, Boolean.valueOf(true)) ? 1.0f : 0.0f);
        int height;
        ViewGroup.LayoutParams layoutParams;
        // Three layouts: no fare hides both fare texts and uses the short height; a positive
        // discount shows the discounted fare above the full one; any other fare shows it alone
        // with the promotion hidden but still holding its space.
        if (fare == null) {
            ViewGroup constraintLayout = (ConstraintLayout) view.findViewById(R.id.confirmServiceFareLayout);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "view.confirmServiceFareLayout");
            constraintLayout.setVisibility(8);
            TextView textView = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.confirmServicePromotion");
            textView.setVisibility(8);
            // The height is only reassigned when it changes, because setLayoutParams asks for a
            // new layout pass.
            height = (int) view.getResources().getDimension(R.dimen.confirm_service_height);
            layoutParams = view.getLayoutParams();
            if (layoutParams.height != height) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        } else if (discount != null && discount > 0L) {
            ViewGroup constraintLayout = (ConstraintLayout) view.findViewById(R.id.confirmServiceFareLayout);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "view.confirmServiceFareLayout");
            constraintLayout.setVisibility(0);
            TextView textView = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.confirmServicePromotion");
            textView.setVisibility(0);
            TextView fareView = (TextView) view.findViewById(R.id.confirmServiceFare);
            Intrinsics.checkExpressionValueIsNotNull(fareView, "view.confirmServiceFare");
            FormatHelper formatHelper = FormatHelper.INSTANCE;
            // For example fare 50000 and discount 10000 show 40000 here, while the full 50000 goes
            // into the promotion text below.
            Long discountedFare = fare - discount;
            Resources resources = view.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
            fareView.setText(formatHelper.formatMoney(discountedFare, resources));
            TextView textView2 = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "view.confirmServicePromotion");
            FormatHelper formatHelper2 = FormatHelper.INSTANCE;
            Resources resources2 = view.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources2, "view.resources");
            textView2.setText(formatHelper2.formatMoney(fare, resources2));
            TextView textView3 = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "view.confirmServicePromotion");
            TextView textView4 = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "view.confirmServicePromotion");
            // strike through the full fare
            textView3.setPaintFlags(textView4.getPaintFlags() | 0x10);
            // Both fare branches use the taller height_2, leaving room for the fare line.
            height = (int) view.getResources().getDimension(R.dimen.confirm_service_height_2);
            layoutParams = view.getLayoutParams();
            if (layoutParams.height != height) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup constraintLayout = (ConstraintLayout) view.findViewById(R.id.confirmServiceFareLayout);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "view.confirmServiceFareLayout");
            constraintLayout.setVisibility(0);
            TextView textView = (TextView) view.findViewById(R.id.confirmServicePromotion);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.confirmServicePromotion");
            // Visibility 4 hides the promotion but keeps its space, so the row keeps the same
            // inner layout as with a discount.
            textView.setVisibility(4);
            TextView fareView = (TextView) view.findViewById(R.id.confirmServiceFare);
            Intrinsics.checkExpressionValueIsNotNull(fareView, "view.confirmServiceFare");
            FormatHelper formatHelper = FormatHelper.INSTANCE;
            Resources resources = view.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
            fareView.setText(formatHelper.formatMoney(fare, resources));
            height = (int) view.getResources().getDimension(R.dimen.confirm_service_height_2);
            layoutParams = view.getLayoutParams();
            if (layoutParams.height != height) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        }
        // Recycled views can be rebound under a new key, so the tag written here is what
        // ConfirmViewsMapper checks to find out whether a stored view still shows this slot.
        String viewKey = position + "-" + subIndex;
        Number tripTypeId = service.markerSpec.getTransportOrServiceId();
        view.setTag(R.id.confirm_service_key_for_item, viewKey);
        // The data tag is written when the service has an id, and cleared otherwise.
        if (tripTypeId != null) {
            view.setTag(R.id.confirm_service_key_for_item_data,
                    new Triple(tripTypeId, Integer.valueOf(position), Integer.valueOf(subIndex)));
        } else {
            view.setTag(R.id.confirm_service_key_for_item_data, null);
        }
        // A rebind under the same key replaces the earlier reference, and the weak reference lets
        // a detached view be collected while its map entry remains.
        Lazy lazy = this.itemMap$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        ((HashMap) lazy.getValue()).put(viewKey, new WeakReference<>(view));
        // Fires once for each bound child, so binding a group of three services emits three Units;
        // a BehaviorSubject also hands its latest Unit to any later subscriber.
        Lazy lazy2 = this.itemNotify$delegate;
        KProperty kProperty2 = $$delegatedProperties[1];
        ((BehaviorSubject) lazy2.getValue()).onNext(Unit.INSTANCE);
    }

    /**
     * The item at position must be a ConfirmBookingReducer.DataServiceGroup, or the cast below
     * throws.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        if (itemViewHolder == null) {
            Intrinsics.throwParameterIsNullException("holder");
            throw null;
        }
        View itemView = itemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ViewGroup groupLayout = (ServiceGroupLayout) itemView.findViewById(R.id.confirmBookingServiceGroupLayout);
        Object item = getItemList().get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "itemList[position]");
        Intrinsics.checkExpressionValueIsNotNull(groupLayout, "view");
        int childCount = groupLayout.getChildCount();
        ConfirmBookingReducer.DataServiceGroup serviceGroup = (ConfirmBookingReducer.DataServiceGroup) item;
        int size = serviceGroup.items.size();
        // Looping to the larger count both adds missing children and drops extra ones in a single
        // pass.
        int max = Math.max(childCount, size);
        for (int j = 0; j < max; j++) {
            View child;
            // New children are inflated without attaching and then added, so they take the layout
            // params of groupLayout.
            if (j >= childCount) {
                child = LayoutInflater.from(groupLayout.getContext())
                        .inflate(R.layout.app_view_confirm_booking_service_item2, groupLayout, false);
                groupLayout.addView(child);
            } else {
                // Each removal moves the later children down one index, so removing at index size
                // every time drops all the extras; with 5 children and 3 items, j=3 and j=4 both
                // remove index 3, leaving 3 children.
                if (j >= size) {
                    groupLayout.removeViewAt(size);
                    continue;
                }
                child = groupLayout.getChildAt(j);
            }
            Intrinsics.checkExpressionValueIsNotNull(child, "child");
            bindServiceView(child, serviceGroup.items.get(j), position, j);
        }
    }

    /**
     * Every row uses the same layout, whatever viewType is; a null parent throws.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.throwParameterIsNullException("parent");
            throw null;
        }
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.app_view_confirm_booking_service, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026, parent, false\n        )");
        return new ItemViewHolder(inflate);
    }

    /**
     * Only a value that differs from the stored one triggers a rebind, and the first call always
     * does because null equals neither true nor false.
     */
    public final void setFareIncreased(boolean value) {
        if (!Intrinsics.areEqual(Boolean.valueOf(value), this.fareIncreased)) {
            this.fareIncreased = value;
            int itemCount = getItemCount();
            // A fresh payload object marks the change as partial while still rebinding every row,
            // so each row reapplies the new alpha in bindServiceView.
            Object payload = new Object();
            notifyItemRangeChanged(0, itemCount, payload);
        }
    }

    public static final ArrayList itemListOf(ConfirmServicesAdapter adapter) {
        return adapter.getItemList();
    }

    @Override
    public int getItemCount() {
        return getItemList().size();
    }

    /**
     * Returns null for any position outside 0 to size-1, for example -1 or getItemCount().
     */
    public final MarkerSpec.MarkerSpecLabel getItem(int position) {
        if (position >= 0 && position < getItemList().size()) {
            return (MarkerSpec.MarkerSpecLabel) getItemList().get(position);
        }
        return null;
    }

    /**
     * Every call returns the same PublishSubject through its Lazy delegate.
     */
    public final PublishSubject<Triple<Number, Integer, Integer>> getClickSubject() {
        Lazy lazy = this.clickSubject$delegate;
        KProperty kProperty = $$delegatedProperties[3];
        return (PublishSubject) lazy.getValue();
    }

    /**
     * The only backing list for getItemCount, onBindViewHolder and the diff callback's old side.
     */
    public final ArrayList<MarkerSpec.MarkerSpecLabel> getItemList() {
        Lazy lazy = this.itemList$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (ArrayList) lazy.getValue();
    }

    /**
     * Diffs the adapter's current itemList against newList; the old side is read on every call, so
     * itemList must stay unchanged while a diff is computed.
     */
    public final class ServiceDiffCallback extends DiffUtil.Callback {
        /**
         * Holds the given list itself, not a copy.
         */
        public final List<MarkerSpec.MarkerSpecLabel> newList;

        public ServiceDiffCallback(List<? extends MarkerSpec.MarkerSpecLabel> list) {
            super();
            if (list == null) {
                Intrinsics.throwParameterIsNullException("list");
                throw null;
            }
            newList = (List<MarkerSpec.MarkerSpecLabel>) list;
        }

        /**
         * Both items must be DataServiceGroup; ids are compared as Long values, so an Integer 7
         * and a Long 7 match, and two null ids count as the same item.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Number oldId = ((ConfirmBookingReducer.DataServiceGroup) itemListOf(ConfirmServicesAdapter.this).get(oldItemPosition)).getId();
            Long oldLongId = oldId != null ? Long.valueOf(oldId.longValue()) : null;
            Number newId = ((ConfirmBookingReducer.DataServiceGroup) newList.get(newItemPosition)).getId();
            return Intrinsics.areEqual(oldLongId, newId != null ? Long.valueOf(newId.longValue()) : null);
        }

        /**
         * Compares the groups with equals, so content equality rests on how DataServiceGroup
         * defines it.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual((MarkerSpec.MarkerSpecLabel) itemListOf(ConfirmServicesAdapter.this).get(oldItemPosition),
                    (MarkerSpec.MarkerSpecLabel) newList.get(newItemPosition));
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return itemListOf(ConfirmServicesAdapter.this).size();
        }
    }
}
