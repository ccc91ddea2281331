/*
 * Claims every MotionEvent by returning true, whatever the event is.
 */
package app.booking.confirm

import android.view.MotionEvent

object TouchConsumer : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        return true
    }
}
