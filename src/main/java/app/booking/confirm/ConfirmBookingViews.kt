package app.booking.confirm

import android.view.View
import app.booking.map.ConfirmBookingData
import app.booking.map.MarkerSpec
import app.data.model.Manifest
import app.data.model.PaymentMethod
import app.data.model.ServiceInfo
import app.data.model.ServiceMode
import app.data.model2.GeocodingInfo
import app.call.MapManager
import app.booking.map.MapOptionsBuilder
import app.trip.rx.ValuePair
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/*
 * The confirmation's state and service list as its screen reads them: a state is the reducer's
 * Data, a group its DataServiceGroup, a service its DataService; the service pager is
 * ConfirmServicesAdapter.
 */

private val ConfirmBookingData.state: ConfirmBookingReducer.Data get() = this as ConfirmBookingReducer.Data

val ConfirmBookingData.pickUp: GeocodingInfo? get() = state.pickUp
val ConfirmBookingData.dropOff: GeocodingInfo? get() = state.dropOff
val ConfirmBookingData.polyline: String? get() = state.polyline
val ConfirmBookingData.mode: ServiceMode get() = state.tripType
/** The places are being changed, so the drawn route no longer holds. */
val ConfirmBookingData.isDisabled: Boolean get() = state.isEdited
/** The fare and the services are known. */
val ConfirmBookingData.isLoaded: Boolean get() = state.isReady
/** A new fare or promotion check is under way. */
val ConfirmBookingData.isRefreshing: Boolean get() = state.isDirty || !state.isPromotionReady
val ConfirmBookingData.manifest: Manifest? get() = state.manifest
val ConfirmBookingData.paymentMethod: PaymentMethod get() = state.payment
val ConfirmBookingData.groups: List<ConfirmBookingData.ServiceGroup> get() = state.services
val ConfirmBookingData.selectedGroupIndex: Int get() = state.selectedGroup
val ConfirmBookingData.tip: Long get() = state.tip.toLong()
val ConfirmBookingData.note: String? get() = state.note

private val MarkerSpec.MarkerSpecLabel.group: ConfirmBookingReducer.DataServiceGroup
    get() = this as ConfirmBookingReducer.DataServiceGroup

val MarkerSpec.MarkerSpecLabel.selectedIndex: Int get() = group.selectedIndex
val MarkerSpec.MarkerSpecLabel.services: List<ConfirmBookingData.Service> get() = group.services
val MarkerSpec.MarkerSpecLabel.name: String? get() = group.name
val MarkerSpec.MarkerSpecLabel.description: String? get() = group.description

val MarkerSpec.MarkerSpecIcon.info: ServiceInfo get() = (this as ConfirmBookingReducer.DataService).value
val MarkerSpec.MarkerSpecIcon.discount: Long? get() = (this as ConfirmBookingReducer.DataService).discount

/** The booking can go ahead as far as its places, fare and services go. */
val ConfirmBookingReducer.State.isConstraintReady: Boolean get() = isReady

/** The service pager of the confirmation. */
typealias ConfirmBookingAdapter = ConfirmServicesAdapter

/** A tick each time a service view was bound. */
@Suppress("UNCHECKED_CAST")
val ConfirmServicesAdapter.itemNotify: Observable<Unit>
    get() = this.`itemNotify$delegate`.value as BehaviorSubject<Unit>

/** The bound service views by "page-index" key. */
@Suppress("UNCHECKED_CAST")
fun ConfirmServicesAdapter.itemViews(): Map<String, View> = ConfirmViewsMapper<Unit, Any>(this).apply(Unit) as Map<String, View>

fun ConfirmServicesAdapter.getItemOrNull(position: Int): MarkerSpec.MarkerSpecLabel? = itemList.getOrNull(position)

/** While locked (no fare yet, or a new one coming) the fares are hidden. */
fun ConfirmServicesAdapter.setLocked(locked: Boolean) = setFareIncreased(locked)

/** The list difference against new groups, as the pager's update needs it. */
fun ConfirmServicesAdapter.Callback(groups: List<MarkerSpec.MarkerSpecLabel>) = this.ServiceDiffCallback(groups)

/** The shared pair combiner of app.trip.rx as the confirmation passes it to combineLatest. */
@Suppress("UNCHECKED_CAST")
val PairCombiner: BiFunction<Any, Any, ValuePair<Any, Any>> =
    app.trip.rx.PairCombiner.INSTANCE as BiFunction<Any, Any, ValuePair<Any, Any>>

/** The promotion's code. */
val Manifest.code: String? get() = extra?.code

/** Draws the confirmation's map options (their marker builder). */
fun MapManager.update(options: MapOptionsBuilder) = emitBuilderOption(options.markers)
