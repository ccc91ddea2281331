/*
 * Hosts a Flutter game fragment inside a view and turns game events into navigation. When the view
 * attaches, it adds a new GameFlutterFragment to the container, or moves an existing fragment's
 * view into it. It then ties two subscriptions to the view's lifetime: one empties the container
 * when the view scope ends, and one feeds throttled events into handleAction. handleAction can
 * close the game by removing the fragment and navigating the main navigator, open a URL obtained
 * from the event label, or pass a back press to the game fragment.
 */
package app.navigation.numbersgame

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activity.support.BaseActivity
import app.flutter.channel.GameFlutterFragment
import app.resources.ViewIds
import app.trip.rx.MainNavigator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import i0.b.d.d
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.home.presenter.Action
import web.WebNavigation
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class NumbersGameNavigator(
        builder: g0.m.b.b.a.e_2.a,
        private val activityRef: WeakReference<BaseActivity>,
        @JvmField val events: NumbersGameEvents,
        private val navigationUtil: MainNavigator,
        private val webNavigation: WebNavigation
): g0.m.b.b.a.a<View>(builder), NumbersGamePresenter {


    enum class NavigationAction {
        Close,
        OpenWebUrl,
        Back
    }


    fun handleAction(action: NavigationAction) {
        when (action) {
            NavigationAction.Close -> {
                val activity = activityRef.get()
                if (activity != null) {
                    val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.numbersGameContainer)
                    if (fragment != null ) {
                        activity.supportFragmentManager
                                .beginTransaction()
                                .remove(fragment)
                                .commit()
                    }
                }
                // This navigation runs even when the activity is gone or no fragment was found.
                navigationUtil.getNavigator("MAIN").navigate(1, true)
            }
            NavigationAction.OpenWebUrl -> {
                val url: String? = d.d(events.label)
                // Nothing happens when no URL is obtained from the label.
                if  (url != null) {
                    webNavigation.navigateTo(url, navigationUtil)
                }
            }
            NavigationAction.Back -> {
                val activity = activityRef.get()
                val fragment = activity?.supportFragmentManager?.findFragmentById(ViewIds.numbersGameContainer)

                // When the found fragment has another type, or no fragment exists, Back falls
                // through to Close and exits the game.
                val gameFragment: GameFlutterFragment? = fragment as? GameFlutterFragment?

                if (gameFragment != null) {
                    gameFragment.onBackPressed()
                } else {
                    handleAction(NavigationAction.Close)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(at: View) {
        super.onViewAttachedToWindow(at)


        // If the activity has been collected, nothing is attached and no subscriptions are made.
        val activity = activityRef.get() ?: return

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        var fragment: Fragment? = fragmentManager
                .findFragmentById(ViewIds.numbersGameContainer)

        // A missing fragment is added to the container by id. The commit is asynchronous, so the
        // fragment manager creates the fragment's view later.
        if (fragment == null) {
            fragment = GameFlutterFragment()
            fragmentManager.beginTransaction()
                    .add(ViewIds.numbersGameContainer, fragment)
                    .commit()
        } else {
            // An existing fragment's view is reused instead of creating a second fragment.
            val fragmentView = fragment.view!!

            if (fragmentView.parent != null) {
                // When the view already sits in this container, the early return also skips both
                // subscriptions below for this attach.
                if (fragmentView.parent == at.findViewById<View>(ViewIds.numbersGameContainer)) {
                    return
                } else {
                    // A view can have only one parent, so it is detached from its old parent
                    // before being added here.
                    val viewParent = fragmentView.parent as ViewGroup
                    viewParent.removeView(fragmentView)
                }
            }

            at.findViewById<FrameLayout>(ViewIds.numbersGameContainer)
                    .addView(fragmentView)

        }


        // Empties the container once the view scope ends
        Observable.never<Unit>()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(ClearContainerAction(at))
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(at)))
                .subscribe()


        // throttleFirst passes the first event and drops the others for 500 ms, so rapid repeats
        // trigger a single action. The subscription is disposed when the view detaches.
        events.getEventSubject3()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(at)))
                .subscribe {
                    handleAction(it)
                }

    }


    /**
     * This runs as the doOnDispose callback above. It clears everything in the container,
     * including a fragment view that was moved there.
     */
    class ClearContainerAction(
            private val at: View
    ): Action {
        override fun run() {
            at
                    .findViewById<FrameLayout>(ViewIds.numbersGameContainer)
                    .removeAllViews()
        }

    }
}
