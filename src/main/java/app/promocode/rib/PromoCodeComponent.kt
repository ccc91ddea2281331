/*
 * Builds two parts of the promo code screen. The view helper first passes the view's class name
 * and the activity's fragment manager to a lookup, and inflates a new PromoCodeView only when that
 * lookup yields none. The router helper creates a component whose router field the given Dagger
 * injector fills during construction, then returns that router. The two helpers share no state.
 * The view helper needs the activity to still be reachable through its weak reference.
 */
package app.promocode.rib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.activity.support.BaseActivity
import app.resources.LayoutResources
import dagger.android.AndroidInjector
import java.lang.ref.WeakReference
import vn.fenradex.android.ui.rib.root.client.code.PromoCodeView

class PromoCodeComponent private constructor(injector: AndroidInjector<Any>) {
    /**
     * The injector sets this during init, and createRouter reads it straight after construction.
     * If injection leaves it unset, that read throws UninitializedPropertyAccessException.
     */
    lateinit var router: PromoCodeViewRouter

    init {
        injector.inject(this)
    }

    abstract class PromoCodeViewBuilder {
        companion object {
            /**
             * Inflate PromoCodeView, reusing the one cached for the activity's fragment manager
             *
             * @return PromoCodeView
             */
            fun inflatePromoCodeView(parent: ViewGroup, activityRef: WeakReference<BaseActivity>): PromoCodeView {
                // If the activity has been collected, the fragment manager is null, so both the
                // lookup and the later hand-off are skipped and a fresh view is always inflated.
                val activity = activityRef.get()
                val fragmentManager: FragmentManager? = activity?.supportFragmentManager
                val cachedView: View? = if (fragmentManager != null) {
                    g0.m.b.b.a.e_2.a_4.b("vn.fenradex.android.ui.rib.root.client.code.PromoCodeView", fragmentManager)
                } else {
                    null
                }

                // This is a safe cast: a lookup result of any other type counts as missing and
                // leads to inflation.
                var view = cachedView as? PromoCodeView
                if (view == null) {
                    val inflater = LayoutInflater.from(parent.context)
                    // attachToRoot is false, so the parent only supplies layout params and the
                    // caller must add the view itself.
                    view = inflater.inflate(LayoutResources.app_view_promo_code, parent, false) as PromoCodeView
                    // The new view is handed to c under the same class-name key and fragment
                    // manager that the lookup used.
                    if (fragmentManager != null) {
                        g0.m.b.b.a.e_2.a_4.c("vn.fenradex.android.ui.rib.root.client.code.PromoCodeView", fragmentManager, view)
                    }
                }

                return view
            }
        }
    }

    abstract class PromoCodeRouterBuilder {
        companion object {
            /**
             * Create PromoCodeRouter
             *
             * @return PromoCodeRouter
             */
            fun createRouter(injector: AndroidInjector<Any>): g0.m.b.c.o<*> {
                return PromoCodeComponent(injector).router
            }
        }
    }
}
