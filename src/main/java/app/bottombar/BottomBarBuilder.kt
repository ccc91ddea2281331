/*
 * Builds a bottom bar whose content is swapped by router events. A Dagger injector fills the
 * router field, and RouterBuilder hands that field out. BottomBarFactory inflates the bar view and
 * wraps it in a presenter. For each event the presenter detaches the outgoing router and view
 * before it attaches the incoming router and view. Because of that order, the old content is
 * removed before the new content is added.
 */
package app.bottombar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.resources.LayoutResources
import app.resources.ViewIds
import app.trip.rx.RouterUtil.Info
import app.trip.rx.RouterUtil.RouterEvent
import app.trip.rx.RouterUtil.ViewContainer
import dagger.android.AndroidInjector
import io.reactivex.Observable
import vn.fenradex.android.ui.rib.root.client.bottombar.BottomBarView
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * The constructor is private, so instances come only from RouterBuilder. The init block injects at
 * once, so router is already set when createRouter reads it.
 */
class BottomBarBuilder private constructor(injector: AndroidInjector<Any>) {


    @Inject
    lateinit var router: LeftMenuRouter

    init {
        injector.inject(this)
    }


    abstract class BottomBarFactory {

        companion object {
            fun inflateBottomBar(parent: ViewGroup): BottomBarView {

                val infalter = LayoutInflater.from(parent.context)

                // attachToRoot is false, so the caller decides where the bar is added. The cast
                // fails if the layout's root view is not a BottomBarView.
                return infalter.inflate(
                        LayoutResources.bottom_bar_view,
                        parent,
                        false
                ) as BottomBarView
            }

            fun createPresenter(bottomBar: BottomBarView): ViewContainer {
                return BottomBarPresenter(bottomBar)
            }
        }
    }

    class BottomBarPresenter(
            private val bottomBar: BottomBarView
    ): ViewContainer {


        override fun attach(event: RouterEvent): Observable<Unit> {


            // The swap runs lazily inside fromCallable, only when the returned Observable is
            // subscribed, and it emits Unit once it finishes. The cast to Info throws for any
            // other RouterEvent type, and that exception reaches the subscriber as an error.
            return Observable.fromCallable(Callable {
                val info = event as Info
                val currentRouter = info.getCurrentRouter()
                if (currentRouter != null) {
                    info.parent.b(currentRouter)
                }
                // Each of the four steps is null-checked on its own. An event that carries only a
                // next view, or only a current router, still performs whichever steps apply.
                val currentView = info.getCurrentView()
                if (currentView != null) {
                    bottomBar.removeView(currentView)
                }
                if (info.nextRouter != null) {
                    info.parent.a(info.nextRouter)
                }
                if (info.nextView != null) {
                    attachContent(info.nextView)
                }
            })
        }


        private fun attachContent(v: View) {
            val set = ConstraintSet()
            // The id is set before the connect calls because they address the view by this id. The
            // id 0 used below is ConstraintSet.PARENT_ID, so the view is pinned to the bar's own
            // edges.
            v.id = ViewIds.bottom_bar_content
            set.c(bottomBar)
            set.connect(ViewIds.bottom_bar_content, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            set.connect(ViewIds.bottom_bar_content, ConstraintSet.LEFT, 0, ConstraintSet.LEFT)
            set.connect(ViewIds.bottom_bar_content, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT)
            // The bottom edge stops at the top of bottomBarLine, so the content spans the bar's
            // full width above that line.
            set.connect(ViewIds.bottom_bar_content, ConstraintSet.BOTTOM, ViewIds.bottomBarLine, ConstraintSet.TOP)
            bottomBar.addView(v)
            set.a(bottomBar)
        }

    }


    abstract class RouterBuilder {
        companion object {
            fun createRouter(injector: AndroidInjector<Any>): g0.m.b.c.o<*> {
                // Every call makes a fresh builder and therefore performs a fresh injection.
                val builder: BottomBarBuilder = BottomBarBuilder(injector)

                return builder.router
            }
        }
    }
}
