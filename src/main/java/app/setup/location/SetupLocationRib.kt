/*
 * Builds the location-setup screen. A view factory inflates the layout, and a router factory
 * creates an instance whose constructor runs the injector, then hands back the router that the
 * injector filled in.
 */
package app.setup.location

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import g0.m.b.c.o
import dagger.android.DispatchingAndroidInjector as b
import vn.fenradex.android.ui.rib.root.client.location.SetupLocationView

class SetupLocationRib private constructor(injector: b<Any>) {
    abstract class SetupLocationViewFactory {
        companion object {
            /**
             * attachToRoot is false, so the parent's layout params apply but the caller must add
             * the view itself.
             */
            fun createView(parentView: ViewGroup): SetupLocationView =
                    LayoutInflater.from(parentView.context)
                            .inflate(R.layout.app_view_setup_location, parentView, false) as SetupLocationView
        }
    }

    abstract class RouterFactory {
        companion object {
            fun createRouter(injector: b<Any>): o<*> =
                    SetupLocationRib(injector).router
        }
    }

    /**
     * This is set by injector.inject in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: SetupLocationRouter

    init {
        injector.inject(this)
    }
}
