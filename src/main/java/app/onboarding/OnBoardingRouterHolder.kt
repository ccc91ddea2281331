/*
 * Builds the onboarding router through field injection and inflates the onboarding view with three
 * fixed pages. buildRouter hands the injector to a short-lived holder whose init block fills the
 * router field before it is read; inflateView works on its own, needing only a parent ViewGroup
 * for context and resources.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.Drawable2
import app.resources.LayoutResources
import app.resources.StringIds2
import g0.m.b.c.o
import dagger.android.DispatchingAndroidInjector as b
import i0.b.d.d
import javax.inject.Inject
import vn.fenradex.android.ui.rib.root.client.board.OnBoardingView

class OnBoardingRouterHolder private constructor(
        injector: b<Any>
) {

    @Inject
    lateinit var router: OnBoardingRouter

    init {
        // Runs during construction, so the router is already filled when buildRouter reads it
        // right after.
        injector.inject(this)
    }

    abstract class RouterProvider {

        companion object {

            fun buildRouter(injector: b<Any>): o<*> {
                return injector.run {
                    // The constructor is private, so this is the only place a holder is made, and
                    // the holder is dropped once its router is returned.
                    OnBoardingRouterHolder(this).router
                }
            }
        }
    }

    abstract class OnBoardingViewHolder {

        companion object {

            fun inflateView(parentView: ViewGroup): OnBoardingView {
                with(parentView) {
                    val resources = parentView.resources

                    @Suppress("JoinDeclarationAndAssignment") // Hold the View's type for the return statement
                    val view: OnBoardingView
                    // attachToRoot is false, so the parent only supplies layout params and the
                    // caller must add the view; the cast throws if the layout root is not an
                    // OnBoardingView.
                    view = LayoutInflater.from(context).inflate(LayoutResources.app_view_on_boarding, parentView, false) as OnBoardingView
                    // Pages follow list order, one to three, with titles and descriptions resolved
                    // once here from the parent's resources.
                    view.setupPages(
                            listOf(
                                    OnBoardingView.PageData(
                                            background = Drawable2.bg_on_boarding_page_1,
                                            title = resources.getString(StringIds2.on_boarding_page_1_title),
                                            description = resources.getString(StringIds2.on_boarding_page_1_description)
                                    ),
                                    OnBoardingView.PageData(
                                            background = Drawable2.bg_on_boarding_page_2,
                                            title = resources.getString(StringIds2.on_boarding_page_2_title),
                                            description = resources.getString(StringIds2.on_boarding_page_2_description)
                                    ),
                                    OnBoardingView.PageData(
                                            background = Drawable2.bg_on_boarding_page_3,
                                            title = resources.getString(StringIds2.on_boarding_page_3_title),
                                            description = resources.getString(StringIds2.on_boarding_page_3_description)
                                    )
                            )
                    )
                    return view
                }
            }
        }
    }
}
