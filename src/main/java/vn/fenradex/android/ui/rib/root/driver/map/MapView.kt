/*
 * Hosts the driver map screen: it puts the map fragment's view inside its own map container, shows
 * the offline/go-home panel and a warning banner when the presenter calls it, and turns taps into
 * MapEvent values. Taps on five controls go through ActionMapper, are merged into eventSubject,
 * and reach subscribers through getEvent. While the view is attached, each new position from the
 * layout subject moves the focus button, and the top bar's height is republished through
 * getMapTopMargin. All subscriptions start in onAttachedToWindow and are bound to the view's
 * attach scope, so layout only takes effect if it is set before attach.
 */
@file:Suppress("DEPRECATION_ERROR") // autoDisposable: an error-level deprecation in AutoDispose 1.4
package vn.fenradex.android.ui.rib.root.driver.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChanges
import com.uber.autodispose.android.scope
import com.uber.autodispose.autoDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import vn.fenradex.android.R
import app.call.MapGateway
import app.booking.map.ConnectionState
import app.map.car.GoogleMapFragment
import app.map.MapRouter2.MapEvent
import app.map.MapRouter2.MapView2 as MapPresenter
import app.view.MeasuredFrameLayout

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MeasuredFrameLayout(context, attrs, defStyleAttr), MapPresenter {

    /**
     * Position holder that is equal by left and top, which lets distinctUntilChanged drop repeated
     * positions; because the class is also compared, Anchor(1, 2) and ContentSize(1, 2) are not
     * equal.
     */
    open class Layout(val left: Int, val top: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Layout

            if (left != other.left) return false
            if (top != other.top) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, left 10 and top 5 hash to 10 * 31 + 5 = 315.
            return left * 31 + top
        }
    }

    /** The map content's corner as the screens over the map report it: right and bottom edge of the free area. */
    class Layout2(width: Int, height: Int) : Layout(width, height)
    class Anchor(x: Int, y: Int) : Layout(x, y)
    class ContentSize(width: Int, height: Int) : Layout(width, height)

    // Keeps the view at the given position until its tag no longer matches.
    class LayoutChangeListener(val layout: Layout, val tag: Any) : View.OnLayoutChangeListener {
        /**
         * When a layout pass moves the view off the stored position, it is put back with its
         * current size. A later placeFocusButton call gives the view a new tag, so an older
         * listener removes itself on its next callback and only the newest one keeps acting.
         */
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if (v == null) return
            if (v.tag != tag) {
                v.removeOnLayoutChangeListener(this)
            } else if (left != layout.left || top != layout.top) {
                // This call fires the listener again, but left and top now match, so that repeat
                // does nothing.
                v.layout(
                    this.layout.left,
                    this.layout.top,
                    this.layout.left + v.width,
                    this.layout.top + v.height
                )
            }
        }
    }

    /**
     * Events sent while nobody is subscribed are lost.
     */
    private val eventSubject: PublishSubject<MapEvent> by lazy { PublishSubject.create<MapEvent>() }
    /**
     * Replays the latest bar height to late subscribers.
     */
    private val mapTopMarginSubject: BehaviorSubject<Int> by lazy { BehaviorSubject.create<Int>() }

    /**
     * Source of focus-button positions; it is read only in onAttachedToWindow.
     */
    var layout: Subject<Layout>? = null

    private fun placeFocusButton(layout: Layout) {
        // A fresh random tag per call is what makes every earlier LayoutChangeListener detach.
        val tag = UUID.randomUUID().toString()
        val listener = LayoutChangeListener(layout, tag)

        findViewById<FloatingActionButton>(R.id.mapFocusToTarget).apply {
            setTag(tag)
            addOnLayoutChangeListener(listener)
            // Places the button now instead of waiting for the next layout pass, keeping its
            // current width and height.
            this.layout(
                layout.left,
                layout.top,
                layout.left + findViewById<FloatingActionButton>(R.id.mapFocusToTarget).width,
                layout.top + findViewById<FloatingActionButton>(R.id.mapFocusToTarget).height
            )
        }
    }

    /**
     * Shows one of three states. Offline shows the moon panel without the go-home action. Online
     * and locked shows the go-home panel with route as its message, and a null route leaves the
     * message empty. Online and unlocked hides the panel.
     */
    override fun showRoute(status: MapGateway.CameraState, route: String?) {
        if (status.target == ConnectionState.Offline) {
            findViewById<View>(R.id.driverMapSwitchBtnOff).setBackgroundResource(R.drawable.bg_billing_fare_info)
            findViewById<ConstraintLayout>(R.id.driverMapMoonLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.driverMapGoHomeOff).visibility = View.GONE
            findViewById<ImageView>(R.id.driverMapMoonIcon).setImageResource(R.drawable.ic_offline_moon)
            findViewById<TextView>(R.id.driverMapMoonTitle).setText(R.string.map_home_moon_title)
            findViewById<TextView>(R.id.driverMapMoonMessage).setText(R.string.map_home_moon_message)
        } else {
            findViewById<View>(R.id.driverMapSwitchBtnOff).setBackgroundResource(R.drawable.bg_billing_fare_info_2)
            val lock = status.isLocked
            if (lock) {
                findViewById<ConstraintLayout>(R.id.driverMapMoonLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.driverMapGoHomeOff).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.driverMapMoonIcon).setImageResource(R.drawable.ic_go_home)
                findViewById<TextView>(R.id.driverMapMoonTitle).setText(R.string.map_home_go_home_title)
                findViewById<TextView>(R.id.driverMapMoonMessage).text = route
            } else {
                findViewById<ConstraintLayout>(R.id.driverMapMoonLayout).visibility = View.GONE
            }

        }

        // For example, tracking while Offline leaves the switch unchecked; it is checked only when
        // both conditions hold.
        findViewById<SwitchCompat>(R.id.driverMapBtnAutoReceiveBook).isChecked =
            status.isTracking && status.target == ConnectionState.Online
    }

    /**
     * value is passed to setText(Int), so it is read as a string resource id; null hides the
     * banner. Each call replaces the click listener, so a tap emits only the latest event.
     */
    override fun showMapEvent(value: Int?, event: MapEvent?) {
        if (value != null) {
            findViewById<TextView>(R.id.batteryWarningBanner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.batteryWarningBanner).setText(value)
            findViewById<TextView>(R.id.batteryWarningBanner).apply {
                if (event != null) {
                    setOnClickListener { eventSubject.onNext(event) }
                } else {
                    setOnClickListener(null)
                }
            }
        } else {
            findViewById<TextView>(R.id.batteryWarningBanner).visibility = View.GONE
        }
    }

    override fun setProgressVisible(visible: Boolean) {
    }

    override fun setMapControls(mapVisible: Boolean, fullMap: Boolean) {
        // fullMap only makes the bar transparent, and it still takes space; only mapVisible false
        // removes it from layout.
        findViewById<AppBarLayout>(R.id.mapTopBar).alpha = if (fullMap) 0f else 1f
        findViewById<AppBarLayout>(R.id.mapTopBar).visibility =
            if (mapVisible) View.VISIBLE else View.GONE
    }

    /**
     * The first tap passes and any others within 300 ms are dropped. For example, taps at 0, 100
     * and 350 ms emit at 0 and 350.
     */
    override fun getEvent(): Observable<MapEvent> = eventSubject.throttleFirst(300, TimeUnit.MILLISECONDS)

    override fun getMapTopMargin(): Observable<Int> = mapTopMarginSubject

    /**
     * Turns a click's Unit into a fixed MapEvent chosen by index. The numbers in apply must match
     * the companion constants, and an index outside 0–4 throws on the first click.
     */
    class ActionMapper(private val index: Int) : Function<Unit, MapEvent> {

        companion object {
            val MENU = ActionMapper(0)
            val SWITCH_WORK_STATUS = ActionMapper(1)
            val FOCUS_TO_TARGET = ActionMapper(2)
            val GO_HOME_OFF = ActionMapper(3)
            val ENABLE_AUTO_RECEIVE = ActionMapper(4)
        }


        override fun apply(t: Unit): MapEvent {
            return when (index) {
                0 -> MapEvent.Menu
                1 -> MapEvent.SwitchWorkStatus
                2 -> MapEvent.FocusToTarget
                3 -> MapEvent.GoHomeOff
                4 -> MapEvent.EnableAutoReceiveBooking
                else -> throw NullPointerException()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The map fragment is handled only when the context is a FragmentActivity; in any other
        // case this step is skipped.
        val activity = context as? FragmentActivity
        if (activity != null) {
            // On a later attach the fragment already exists, so its view is moved here. It is
            // removed from its old parent first, because addView throws if the child still has a
            // parent.
            val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map)
            if (mapFragment != null) {
                mapFragment.view?.let {
                    if (it.parent != findViewById<FrameLayout>(R.id.map)) {
                        it.parent?.let { parent ->
                            if (parent is ViewGroup) {
                                parent.removeView(it)
                            }
                        }
                        findViewById<FrameLayout>(R.id.map).addView(it)
                    }
                }
            } else {
                // On the first attach a new GoogleMapFragment is placed into R.id.map; commit runs
                // the transaction later, not right away.
                activity.supportFragmentManager.beginTransaction().apply {
                    replace(R.id.map, GoogleMapFragment())
                    commit()
                }
            }
        }

        // scope() ends these subscriptions when the view detaches, so a new attach does not stack
        // duplicates.
        with(scope()) {
            val clicks = listOf(
                findViewById<ImageView>(R.id.driverMapMenuBtn).clicks().map(ActionMapper.MENU),
                findViewById<FrameLayout>(R.id.driverMapSwitchBtn).clicks()
                    .map(ActionMapper.SWITCH_WORK_STATUS),
                findViewById<FloatingActionButton>(R.id.mapFocusToTarget).clicks()
                    .map(ActionMapper.FOCUS_TO_TARGET),
                findViewById<TextView>(R.id.driverMapGoHomeOff).clicks()
                    .map(ActionMapper.GO_HOME_OFF),
                findViewById<View>(R.id.driverMapBtnAutoReceiveBookBtn).clicks()
                    .map(ActionMapper.ENABLE_AUTO_RECEIVE)
            )
            Observable.merge(clicks).autoDisposable(this).subscribe { eventSubject.onNext(it) }

            // observeOn makes placeFocusButton run on the main thread whatever thread the subject
            // emits on.
            layout?.distinctUntilChanged()?.observeOn(AndroidSchedulers.mainThread())
                ?.autoDisposable(this)
                ?.subscribe { placeFocusButton(it) }

            // Every layout change of the bar re-sends its height, even if the height is unchanged.
            findViewById<AppBarLayout>(R.id.mapTopBar).layoutChanges().autoDisposable(this).subscribe {
                mapTopMarginSubject.onNext(findViewById<AppBarLayout>(R.id.mapTopBar).height)
            }
        }

    }

    override fun onDetachedFromWindow() {
        // Takes the fragment's view out of this container, so the next attach finds it with no
        // parent here and adds it again.
        findViewById<FrameLayout>(R.id.map).removeAllViews()
        super.onDetachedFromWindow()
    }
}
