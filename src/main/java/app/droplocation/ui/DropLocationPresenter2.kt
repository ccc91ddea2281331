/*
 * Drives the drop-location screen's show and hide transitions and reports the usable map area.
 * Both transitions build a 300 ms ValueAnimator and pass each animated value to applyProgress,
 * which sets alpha, scale and button offset from one progress number. animate measures the view
 * and pushes a Layout2 into sizeSubject.
 */
package app.droplocation.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.droplocation.common.MapPaddingProvider
import app.location.ValueAnimatorObservable
import app.resources.Dimens
import app.resources.ViewIds
import g0.m.b.b.a.f
import g0.m.b.c.o
import i0.d.h
import i0.d.z.d
import vn.fenradex.android.ui.rib.root.driver.map.MapView

class DropLocationPresenter2(interactor: DropLocationPresenter, val presenter: DropLocationView
	, val sizeSubject: d<MapView.Layout2>)
	: o<DropLocationPresenter>(
	interactor)
	, f<View>
	, MapPaddingProvider {

	override fun a(view: View): h<Unit> {
		val animator = ValueAnimator.ofFloat(0F, 1F)
				.setDuration(300L)
		return ValueAnimatorObservable(animator)
				.c { applyProgress(view, it as Float) }
				.a(1)
				.b { Unit }
	}

	override fun b(view: View): h<Unit> {
		// Runs the same frames in reverse, from fully shown to hidden.
		val animator = ValueAnimator.ofFloat(1F, 0F)
				.setDuration(300L)
		return ValueAnimatorObservable(animator)
				.c { applyProgress(view, it as Float) }
				.a(1)
				.b { Unit }
	}

	fun applyProgress(view: View, progress: Float) {
		view.findViewById<CardView>(ViewIds.dropLocationTopBar).alpha = progress
		view.findViewById<CardView>(ViewIds.dropLocationTopBar).run {
			// Scales from 0.7 at progress 0 to 1 at progress 1; at 0.5 it is 1 - 0.5 * 0.3 = 0.85.
			val scale = 1F - ((1F - progress) * 0.3F)
			scaleX = scale
			scaleY = scale
		}
		view.findViewById<ImageView>(ViewIds.dropLocationTargetShadow).alpha = progress
		view.findViewById<ImageView>(ViewIds.dropLocationTarget).alpha = progress
		// At progress 0 the button is pushed down by its distance from the view's bottom, and at 1
		// it sits in place.
		view.findViewById<TextView>(ViewIds.dropLocationBtnApply).translationY =
				(view.height - view.findViewById<TextView>(ViewIds.dropLocationBtnApply).top) * (1F - progress)
	}


	// Emits the map area bounded by the apply button, inset by the button height and the edge margin.
	override fun animate(view: View, show: Boolean) {
		// Each dimension is truncated to whole pixels before the two are summed.
		val margin = view.resources.getDimension(Dimens.button_height)
				.toInt() + view.resources.getDimension(Dimens.base_margin_to_edge).toInt()
		sizeSubject.onNext(MapView.Layout2(width = view.width - margin,
		                           height = view.findViewById<TextView>(ViewIds.dropLocationBtnApply).top - margin
		))
	}

	override fun a(): h<View> = presenter.viewObservable()

}
