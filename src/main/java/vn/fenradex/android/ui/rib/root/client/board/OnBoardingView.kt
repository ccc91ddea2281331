/*
 * Onboarding screen that shows a horizontal ViewPager2 of pages, moves an indicator as the pages
 * scroll and emits a start action when the start button is tapped. setupPages fills the pager, and
 * its click and page-change listeners hold this view only weakly, calling back into dispatchClick
 * and moveIndicator. Actions go out through a PublishSubject that the interactor reads throttled.
 * Nothing is shown until setupPages has been called.
 */
package vn.fenradex.android.ui.rib.root.client.board

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.resources.ViewIds
import app.onboarding.OnBoardingAdapter
import app.onboarding.OnBoardingInteractor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class OnBoardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnBoardingInteractor.Presenter {
    /**
     * The subject is hot, so actions sent before anyone subscribes are lost.
     */
    private val eventSubject by lazy { PublishSubject.create<OnBoardingInteractor.Action>() }

    /**
     * Only the first action in each one-second window passes, so a double tap on start yields one
     * GetStart; the throttled stream is wrapped by i0.d.Observable.w.
     */
    override fun getEvent(): i0.d.h<OnBoardingInteractor.Action> =
        i0.d.Observable.w(eventSubject.throttleFirst(1, TimeUnit.SECONDS))


    /**
     * Each call installs a new adapter and registers one more page-change callback, so calling it
     * twice leaves two callbacks moving the indicator.
     */
    fun setupPages(pages: List<PageData>) {
        findViewById<ViewPager2>(ViewIds.onBoardingViewPager).adapter =
            OnBoardingAdapter(pages, ClickListener(this))

        findViewById<ViewPager2>(ViewIds.onBoardingViewPager).orientation =
            ViewPager2.ORIENTATION_HORIZONTAL
        findViewById<ViewPager2>(ViewIds.onBoardingViewPager).registerOnPageChangeCallback(PageChangeListener(this))

        findViewById<ViewPager2>(ViewIds.onBoardingViewPager).setPageTransformer(
            ZoomPageTransformer()
        )
    }

    /**
     * The weak reference keeps the adapter from holding the view alive; once the view is
     * collected, clicks are dropped.
     */
    private class ClickListener(view: OnBoardingView) : View.OnClickListener {
        private val viewRef = WeakReference(view)

        override fun onClick(v: View?) {
            viewRef.get()?.dispatchClick(v)
        }
    }

    private class PageChangeListener(view: OnBoardingView) : ViewPager2.OnPageChangeCallback() {
        private val viewRef = WeakReference(view)

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // position is the index of the leftmost visible page and positionOffset its scroll
            // fraction from 0 to 1.
            viewRef.get()?.moveIndicator(position, positionOffset)
        }
    }

    private class ZoomPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // position is 0 for the centred page and ±1 for a page one full width away, so a page
            // at 0.25 has its image scaled to 0.75.
            val opacity = 1 - Math.abs(position)
            page.findViewById<ImageView>(ViewIds.onBoardingItemImage).scaleX = opacity
            page.findViewById<ImageView>(ViewIds.onBoardingItemImage).scaleY = opacity

        }
    }

    private fun moveIndicator(position: Int, positionOffset: Float) {
        // Moves the indicator one indicator width per page, e.g. position 1, offset 0.5 and a 40
        // px width give 60 px.
        findViewById<View>(ViewIds.onBoardingIndicatorIcon).translationX =
                (position + positionOffset) * findViewById<View>(ViewIds.onBoardingIndicatorIcon).width
    }

    private fun dispatchClick(clickedView: View?) {
        onButtonClicked(clickedView)
    }

    /**
     * Only the start button's id produces an action; other ids and a null view are ignored.
     */
    fun onButtonClicked(v: View?) {
        when (v?.id) {
            ViewIds.onBoardingItemBtnStart -> {
                eventSubject.onNext(OnBoardingInteractor.Action.GetStart)
            }

        }
    }

    /**
     * The background drawable is stored as iconRes, and equality and hashing use iconRes, title
     * and description.
     */
    class PageData(@DrawableRes background: Int, @JvmField val title: CharSequence, @JvmField val description: CharSequence) : OnBoardingAdapter.Item {
        @JvmField val iconRes: Int = background

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PageData

            if (iconRes != other.iconRes) return false
            if (title != other.title) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            var result = iconRes.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }
    }
}
