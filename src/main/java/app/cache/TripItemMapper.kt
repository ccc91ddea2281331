/*
 * Wraps each TrackedItem in a SavedPlace and keeps the input's size and order, so an empty input
 * gives an empty list.
 */
package app.cache

import app.data.entity.TrackedItem
import e.a.a.d.requests.SavedPlace
import io.reactivex.functions.Function

object TripItemMapper : Function<List<TrackedItem>, List<SavedPlace>> {
    override fun apply(trackedItems: List<TrackedItem>): List<SavedPlace> {
        return trackedItems.map { trackedItem -> SavedPlace(trackedItem) }
    }
}
