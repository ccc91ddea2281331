/*
 * Slides the home screen's panels in and out and keeps the map's layout in step with them. attach
 * and detach run a 300 ms progress animation through applyAnimationProgress and emit one Unit when
 * it ends, but attach skips the animation when the HomeView's presenter is enabled. animate
 * measures the panels and pushes a button position to translationSubject and edge values through
 * mapOptions to mapManager. attach reruns animate whenever the panels' size changes.
 */
package app.map.home

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.call.MapManager
import app.location.ValueAnimatorObservable
import app.map.DropLocationView
import app.resources.Dimens
import app.resources.ViewIds
import com.jakewharton.rxbinding3.view.layoutChanges
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import ribs.attach.ViewSource
import ribs.router.RouterProvider
import vn.fenradex.android.ui.rib.root.client.map.home.HomeView
import vn.fenradex.android.ui.rib.root.driver.map.MapView

class MapHomeSheetAnimator(
    interactor: HomePresenter,
    private val presenter: MapHomePresenter,
    private val translationSubject: i0.d.z.d<MapView.Layout2>,
    private val mapManager: MapManager
) : RouterProvider<HomePresenter>(interactor), ViewSource<View>, DropLocationView {

    override fun attach(view: View): Observable<Unit> {
        val homeView = view.findViewById<HomeView>(ViewIds.mapHomeAllLayout)
        // The panels grow as their rows fill (the saved places come after the attach): while the
        // view is shown, each new size places the focus button and the map's padding again.
        view.layoutChanges()
            .map { view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).top to
                view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).height }
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
            .subscribe { animate(view, true) }
        // With the presenter enabled, the panels jump straight to their end state and attach
        // completes at once with a single Unit.
        if (homeView.isPresenterEnabled()) {
            view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).apply {
                translationY = 0f
            }
            view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).apply {
                translationY = 0f
            }
            view.findViewById<ConstraintLayout>(ViewIds.mapHomeContentLayout).apply {
                alpha = 1f
            }

            view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).apply {
                visibility = View.VISIBLE
            }
            return Observable.just(Unit)
        }

        // Otherwise progress runs from 0 to 1, and each value lays out the panels; takeLast(1)
        // holds back all but the last value, so one Unit arrives only when the animation finishes.
        return ValueAnimatorObservable(
            ValueAnimator.ofFloat(0f, 1f)
                .setDuration(300L)
        )
            .doOnNext {
                applyAnimationProgress(view, it as Float)
            }
            .takeLast(1)
            .map(ShowCompletionMapper)
    }

    override fun detach(view: View): Observable<Unit> {
        // Same path as attach in reverse, and it has no shortcut for an enabled presenter.
        return ValueAnimatorObservable(
            ValueAnimator.ofFloat(1f, 0f)
                .setDuration(300L)
        )
            .doOnNext {
                applyAnimationProgress(view, it as Float)
            }
            .takeLast(1)
            .map(HideCompletionMapper)
    }


    /**
     * attach's layout subscription passes true, so setAnim is applied only when a caller passes
     * false.
     */
    override fun animate(view: View, animated: Boolean) {
        // Space taken by a button together with its edge margin
        val buttonHeightInPx = view.resources.getDimension(Dimens.button_height).toInt()
        val marginRightInPx = view.resources.getDimension(Dimens.base_margin_to_edge).toInt()
        val pickLocationViewHeight = buttonHeightInPx + marginRightInPx

        // The point sits one button-plus-margin in from the right edge and above the bottom panel:
        // width 1080, top 1500, button 48 and margin 16 give 64 and Layout2(1016, 1436).
        translationSubject.onNext(
            MapView.Layout2(
                (view.width - (pickLocationViewHeight)),
                view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).top - (pickLocationViewHeight)
            )
        )

        val mapOptions = presenter.mapOptions

        // Drop-off value is the distance from the bottom panel's top to the view's bottom, e.g.
        // 2000 - 1500 = 500.
        mapOptions.setZIndexDropOff(view.height - view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).top)

        // Pick-up value is the space used at the top: button bottom plus content top plus
        // favorites height.
        mapOptions.setZIndexPickUp(
            view.findViewById<View>(ViewIds.pickLocationBtnDropOff).bottom + view.findViewById<ConstraintLayout>(ViewIds.mapHomeContentLayout).top + view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).height
        )
        presenter.mapOptions = mapOptions

        if (!animated) {
            presenter.mapOptions = presenter.mapOptions.apply { setAnim() }
        }

        mapManager.emitBuilderOption(presenter.mapOptions)
    }

    override fun toObservable(): Observable<View> = presenter.viewObservable()

    /**
     * At progress 0 the bottom panel is pushed below its place by its distance to the view's
     * bottom, the favorites panel sits above by its own height, and the content is transparent; at
     * 1 all are in place. Height 2000, top 1500 and progress 0.25 give a 375 px offset.
     */
    fun applyAnimationProgress(view: View, progress: Float) {
        view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).translationY =
            (view.height - view.findViewById<LinearLayout>(ViewIds.mapHomeBottomLayout).top) * (1f - progress)
        view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).translationY =
            -view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).height * (1f - progress)
        view.findViewById<ConstraintLayout>(ViewIds.mapHomeContentLayout).alpha =
            progress

        // Only with the presenter disabled does the content also grow from 70% scale; progress 0.5
        // gives 1 - 0.5 * 0.3 = 0.85.
        if (!view.findViewById<HomeView>(ViewIds.mapHomeAllLayout).isPresenterEnabled()) {
            view.findViewById<ConstraintLayout>(ViewIds.mapHomeContentLayout).scaleX =
                1f - ((1f - progress) * 0.3f)

            view.findViewById<ConstraintLayout>(ViewIds.mapHomeContentLayout).scaleY =
                1f - ((1f - progress) * 0.3f)
        }

        // Set on every frame, detach included, so the favorites panel stays shown.
        view.findViewById<LinearLayout>(ViewIds.mapHomeTopFavoritePlacesLayout).visibility = View.VISIBLE

    }
}
