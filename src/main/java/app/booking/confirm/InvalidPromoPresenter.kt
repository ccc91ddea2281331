/*
 * Animates the confirm-booking content in and out for the invalid-promo state. Both a(view) and
 * b(view) run a 300 ms ValueAnimator through ValueAnimatorObservable. Each emitted fraction slides
 * the children of view through translateChildren, and then the stream is chained through .a(1) and
 * a mapper to Unit. a(view) runs from 0 to 1, and b(view) runs from 1 to 0. b(view) first sets the
 * invalid-promo layout's alpha to 0. a(view, visible) sets that alpha back to 1 and pushes true to
 * the presenter's attachSuccessSubject. a() passes presenter.c() straight through.
 */
package app.booking.confirm

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.location.ValueAnimatorObservable
import app.map.MapRouter2
import app.resources.ViewIds
import g0.m.b.b.a.f
import g0.m.b.c.o
import i0.d.h
import i0.d.v.e_2
import i0.d.v.k

class InvalidPromoPresenter(
    interactor: ConfirmBookingInteractor,
    val presenter: ConfirmBookingInteractor.ConfirmBookingView
) : o<ConfirmBookingInteractor>(interactor), f<View>, MapRouter2.DropLocationView {

    override fun a(view: View): h<Unit> {
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.duration = 300L
        // Each emitted value is cast to Float and used as the slide fraction. A view that is not a
        // ViewGroup becomes null, so translateChildren then does nothing.
        val observable = ValueAnimatorObservable(valueAnimator).c(object : e_2<Any> {
                override fun accept(value: Any) {
                    translateChildren(view as? ViewGroup, value as Float)
                }
            })
            .a(1)
            .b(PromoShowUnitMapper)
        return observable
    }

    override fun b(view: View): h<Unit> {
        val confirmBookingInvalidPromoLayout = view.findViewById<FrameLayout>(ViewIds.confirmBookingInvalidPromoLayout)
        // Alpha is zeroed before the reverse animation starts, so the invalid-promo layout stays
        // transparent while the children slide.
        confirmBookingInvalidPromoLayout.alpha = 0.0f
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        valueAnimator.duration = 300L
        val observable = ValueAnimatorObservable(valueAnimator).c(object : e_2<Any> {
                override fun accept(value: Any) {
                    translateChildren(view as? ViewGroup, value as Float)
                }
            })
            .a(1)
            .b(PromoHideUnitMapper)
        return observable
    }

    override fun a(view: View, visible: Boolean) {
        (presenter as ConfirmBookingPresenter).attachSuccessSubject.onNext(true)

        val confirmBookingInvalidPromoLayout = view.findViewById<FrameLayout>(ViewIds.confirmBookingInvalidPromoLayout)
        confirmBookingInvalidPromoLayout.alpha = 1.0f
    }

    override fun a(): h<View> {
        return presenter.c()
    }

    fun translateChildren(
        viewGroup: ViewGroup?,
        translation: Float
    ) {
        // Each child's offset is (1 - translation) times the distance from its top to the parent's
        // bottom. With parent height 1000, child tops 200 and 600 and translation 0.25, the
        // offsets are 600 and 300, so every child moves down 600. At translation 1, every offset
        // is 0.
        if (viewGroup != null) {
            val childCount = viewGroup.childCount

            // Largest offset among the children, so they all slide by the same distance
            var maxHeight = 0.0f
            for (i in 0 until childCount) {
                var child = viewGroup.getChildAt(i)
                var bottom = viewGroup.height - child.top
                var floatValue = (1.0f - translation) * bottom

                if (floatValue > maxHeight) {
                    maxHeight = floatValue
                }
            }

            for (i in 0 until childCount) {
                var child = viewGroup.getChildAt(i)
                child.setTranslationY(maxHeight)
            }
        }
    }

    /**
     * Discards each value and returns Unit, so callers of a(view) and b(view) receive only Unit
     * values.
     */
    object PromoShowUnitMapper : k<Any, Unit> {
        override fun apply(value: Any) {
        }
    }

    object PromoHideUnitMapper : k<Any, Unit> {
        override fun apply(value: Any) {
        }
    }
}
