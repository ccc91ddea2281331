/*
 * Presenter of the payment selector dialog. When the view is bound in a(), it reuses or inflates
 * one row per payment method from remoteSource and hides surplus rows. On attach it marks the row
 * whose id matches the route's selectedId, makes each row click store its method and emit Select,
 * and combines back-button clicks with the event subject into one stream scoped to the view.
 * handleAction then forwards the chosen method to the route's subject and dismisses the dialog;
 * the interactor's back handling feeds the same subject.
 */
package e.a.a.a.a.b.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.Drawable2;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.data.model.PaymentMethod;
import app.dialog.queue.DialogQueue;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import kotlin.Unit;
import k0.t.c.i;
import k0.t.c.q;
import k0.t.c.v;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.widget.BackImageView;

public final class PaymentSelectorPresenter extends g0.m.b.b.a.a<View> implements PaymentSelectorInteractor.PaymentSelectorInteractorContract {
    /**
     * Index 0 describes paymentMethodList and index 1 eventSubject; the getters read their entry
     * but take the value from the delegate.
     */
    public static final k0.w.h[] delegatedProperties;
    public final DialogRouterAware container;
    public final k0.d eventSubject$delegate;
    /**
     * Last clicked method, set by a row's click handler just before Select is emitted; null until
     * a row is clicked.
     */
    public PaymentMethod method;
    public final g0.e.a.l requestManager;
    public final RemoteDataSource remoteSource;

    public enum PaymentSelectorAction {
        Back,
        Select
    }

    static {
        q paymentMethodListProperty = new q(v.a(PaymentSelectorPresenter.class), "paymentMethodList", "getPaymentMethodList()Ljava/util/List;");
        v.a.a(paymentMethodListProperty);
        q eventSubjectProperty = new q(v.a(PaymentSelectorPresenter.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        v.a.a(eventSubjectProperty);
        delegatedProperties = new k0.w.h[]{paymentMethodListProperty, eventSubjectProperty};
    }

    /**
     * Sets the row's name from the method's display name for this view's context, and has
     * requestManager load the method's icon URL into the row's icon view.
     */
    public final void bindPaymentMethod(View view, PaymentMethod method) {
        TextView paymentMethodsItemName = (TextView) view.findViewById(ViewIds.paymentMethodsItemName);
        i.a((Object) paymentMethodsItemName, "view.paymentMethodsItemName");
        Context context = view.getContext();
        i.a((Object) context, "view.context");
        paymentMethodsItemName.setText(method.getDisplayName(context));
        this.requestManager.a(method.getIconUrl()).a((ImageView) view.findViewById(ViewIds.paymentMethodsItemIcon));
    }

    /**
     * Presenter row clicks and the interactor's back handling both push actions into this subject.
     */
    public final i0.d.z.b<PaymentSelectorAction> getEventSubject() {
        k0.d lazy = this.eventSubject$delegate;
        k0.w.h property = delegatedProperties[1];
        return (i0.d.z.b) lazy.getValue();
    }

    public final void handleAction(PaymentSelectorAction paymentSelectorAction) {
        switch (paymentSelectorAction) {
            // Back breaks out of the switch and reaches the dismiss below.
            case Back:
                break;
            case Select:
                {
                    PaymentMethod selectedMethod = this.method;
                    // With no method chosen, Select returns without dismissing, so the dialog
                    // stays open.
                    if (selectedMethod != null) {
                        DialogQueue.Info info = ((DialogRouter) this.container).currentInfo;
                        // The method is sent only when the current entry is a PaymentDialogRoute
                        // with data; otherwise nothing is sent, yet the dialog still dismisses.
                        PaymentDialogRoute paymentDialogRoute = (PaymentDialogRoute) (!(info instanceof PaymentDialogRoute) ? null : info);
                        if (paymentDialogRoute != null) {
                            PaymentDialogRoute.PaymentDialogRouteData paymentDialogRouteData = paymentDialogRoute.getData();
                            if (paymentDialogRouteData != null) {
                                i0.d.m methodSubject = paymentDialogRouteData.methodSubject;
                                if (methodSubject != null) {
                                    methodSubject.onNext(selectedMethod);
                                }
                            }
                        }
                        break;
                    }
                    return;
                }
            default:
                return;
        }
        ((DialogRouter) this.container).dismiss();
    }

    /**
     * The delegate's initializer, set up in the constructor, calls
     * remoteSource.getPaymentMethods().
     */
    public final List<PaymentMethod> getPaymentMethodList() {
        k0.d lazy = this.paymentMethodList$delegate;
        k0.w.h property = delegatedProperties[0];
        return (List) lazy.getValue();
    }

    @Override
    public void a(View view) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        super.a(view);
        // Method i goes to child i + 1, so childCount - 1 rows exist now, and the loop runs to the
        // larger of the method count and that row count.
        int size = getPaymentMethodList().size();
        LinearLayout paymentMethodsItemLayout = (LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout);
        i.a((Object) paymentMethodsItemLayout, "view.paymentMethodsItemLayout");
        int childCount = paymentMethodsItemLayout.getChildCount();
        // Example: 3 methods and childCount 2 give max 3; index 0 reuses child 1, while indexes 1
        // and 2 inflate and append rows, since childCount is not refreshed after each add. With 1
        // method and childCount 4, index 0 reuses child 1 and children 2 and 3 are hidden.
        int max = Math.max(size, childCount - 1);
        for (int index = 0; index < max; index++) {
            if (index >= size) {
                View childAt = ((LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout)).getChildAt(index + 1);
                i.a((Object) childAt, "child");
                // 8 is View.GONE: rows left over from a longer earlier list are hidden, not
                // removed, so a later bind can show them again.
                childAt.setVisibility(8);
            } else {
                int childIndex = index + 1;
                if (childIndex >= childCount) {
                    // Inflated with attachToRoot false, then bound and added explicitly, which
                    // appends it after all existing children.
                    View child = LayoutInflater.from(view.getContext())
                            .inflate(LayoutResources.dialog_payment_selector_item,
                            (LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout), false);
                    i.a((Object) child, "child");
                    bindPaymentMethod(child, getPaymentMethodList().get(index));
                    ((LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout)).addView(child);
                } else {
                    View childAt = ((LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout)).getChildAt(childIndex);
                    i.a((Object) childAt, "child");
                    // 0 is View.VISIBLE, undoing any earlier hide before the row is rebound.
                    childAt.setVisibility(0);
                    bindPaymentMethod(childAt, getPaymentMethodList().get(index));
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        super.onViewAttachedToWindow(view);
        p scopeProvider = i0.b.d.d.b(view);
        i0.d.h[] observables = new i0.d.h[2];
        BackImageView backImageView = (BackImageView) view.findViewById(ViewIds.paymentSelectorBtnBack);
        i.a((Object) backImageView, "view.paymentSelectorBtnBack");
        // Back-button clicks become Back through BackClickMapper and sit beside the event subject
        // in the list that is combined below.
        observables[0] = a1.a(backImageView).b(BackClickMapper.INSTANCE);
        observables[1] = getEventSubject();
        List list = i0.b.d.d.c(observables);
        LinearLayout paymentMethodsItemLayout = (LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout);
        i.a((Object) paymentMethodsItemLayout, "view.paymentMethodsItemLayout");
        int childCount = paymentMethodsItemLayout.getChildCount();
        DialogQueue.Info info = ((DialogRouter) this.container).currentInfo;
        PaymentDialogRoute paymentDialogRoute = (PaymentDialogRoute) (!(info instanceof PaymentDialogRoute) ? null : info);
        PaymentDialogRoute.PaymentDialogRouteData data;
        Long selectedId;
        // selectedId stays null when the current route is not a PaymentDialogRoute or has no data,
        // and then no row is marked.
        if (paymentDialogRoute != null && (data = paymentDialogRoute.getData()) != null) {
            selectedId = data.selectedId;
        } else {
            selectedId = null;
        }
        // Becomes 1 after the first match, so only one row is marked; with ids 5, 7, 7 and
        // selectedId 7, only position 1 is marked.
        int selected = 0;
        // Child 0 of the layout is not a payment method row; rows start at index 1.
        for (int index = 1; index < childCount; index++) {
            View childAt = ((LinearLayout) view.findViewById(ViewIds.paymentMethodsItemLayout)).getChildAt(index);
            int position = index - 1;
            if (position >= 0) {
                if (selected == 0 && position >= 0 && position < getPaymentMethodList().size() && selectedId != null) {
                    Number id = getPaymentMethodList().get(position).getId();
                    // The row's id is boxed as a Long, or left null, and passed with selectedId to
                    // i.a, whose result decides the marking.
                    if (i.a(id != null ? Long.valueOf(id.longValue()) : null, selectedId)) {
                        i.a((Object) childAt, "viewContent");
                        ImageView selectedIcon = (ImageView) childAt.findViewById(ViewIds.paymentMethodsItemSelectedIcon);
                        i.a((Object) selectedIcon, "viewContent\n            \u2026ntMethodsItemSelectedIcon");
                        selectedIcon.setVisibility(0);
                        // Marking shows the selected icon and swaps in the selected background
                        // drawable.
                        childAt.setBackgroundResource(Drawable2.bg_payment_item_selected);
                        selected = 1;
                    }
                }
                i.a((Object) childAt, "viewContent");
                // Every child after index 0 gets a click subscription scoped to the view; position
                // is captured, so a click stores the method at that index and then emits Select.
                i0.b.d.d.a(a1.a(childAt), scopeProvider).a(new i0.d.v.e_2() {
                    @Override
                    public void accept(Object o) {
                        Unit unit = (Unit) o;
                        PaymentSelectorPresenter presenter = PaymentSelectorPresenter.this;
                        presenter.method = (PaymentMethod) PaymentSelectorPresenter.paymentMethodsOf(presenter).get(position);
                        PaymentSelectorPresenter.this.getEventSubject().onNext(PaymentSelectorAction.Select);
                    }
                });
            }
        }
        ((g0.m.a.n) g0.d.a.a.a.a(view,
                g0.d.a.a.a.a(i0.d.h.a(list).c(300L, TimeUnit.MILLISECONDS),
                "Observable\n            .\u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.au\u2026copeProvider.from(view)))")).a(new i0.d.v.e_2() {
            // Each action from the combined stream of back clicks and event subject, built with a
            // 300 ms time argument and scoped to the view, reaches handleAction through
            // dispatchAction.
            @Override
            public void accept(Object o) {
                PaymentSelectorAction action = (PaymentSelectorAction) o;
                PaymentSelectorPresenter presenter = PaymentSelectorPresenter.this;
                i.a((Object) action, "it");
                PaymentSelectorPresenter.dispatchAction(presenter, action);
            }
        });
    }

    /**
     * Static accessors used by the anonymous listeners; this one returns the same list as
     * getPaymentMethodList.
     */
    public static final List paymentMethodsOf(PaymentSelectorPresenter h) {
        return h.getPaymentMethodList();
    }

    public static final void dispatchAction(PaymentSelectorPresenter h, PaymentSelectorAction paymentSelectorAction) {
        h.handleAction(paymentSelectorAction);

    }

    public PaymentSelectorPresenter(g0.m.b.b.a.e_2.a builder, DialogRouterAware container, RemoteDataSource remoteSource, g0.e.a.l requestManager) {
        // All four arguments are checked before super is called, though only the builder goes to
        // the superclass.
        super(requireArguments(builder, container, remoteSource, requestManager));
        this.container = container;
        this.remoteSource = remoteSource;
        this.requestManager = requestManager;
        final class PaymentMethodListInitializer extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                return PaymentSelectorPresenter.this.remoteSource.getPaymentMethods();
            }

            public PaymentMethodListInitializer() {
                super(0);
            }
        }
        // The list delegate's initializer reads remoteSource through this presenter; the event
        // delegate uses the shared EventSubjectInitializer.
        this.paymentMethodList$delegate = i0.b.d.d.a(new PaymentMethodListInitializer());
        this.eventSubject$delegate = i0.b.d.d.a(EventSubjectInitializer.INSTANCE);

    }

    /**
     * Returns builder only when every argument is non-null; any null calls i.a with that
     * parameter's name and ends in throw null.
     */
    private static g0.m.b.b.a.e_2.a requireArguments(g0.m.b.b.a.e_2.a builder, DialogRouterAware container, RemoteDataSource remoteSource, g0.e.a.l requestManager) {
        if (builder == null) {
            i.a("builder");
            throw null;
        }
        if (container == null) {
            i.a("container");
            throw null;
        }
        if (remoteSource == null) {
            i.a("remoteSource");
            throw null;
        }
        if (requestManager == null) {
            i.a("requestManager");
            throw null;
        }
        return builder;
    }

    public final k0.d paymentMethodList$delegate;
}
