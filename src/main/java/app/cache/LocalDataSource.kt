/*
 * Keeps the app's local state in Realm: trip rows, key-value rows for flags, tokens, profile
 * fields, balances and saved places, plus a preferences mirror of the messaging tokens. Most
 * writes open the default Realm on the calling thread, run one transaction and close it again,
 * while some are queued on a single-thread executor whose scheduler also runs the one-shot Single
 * reads, so those tasks run one at a time in submission order. Live reads go through
 * JsonObservable, which registers an async query listener on one shared looper thread,
 * RealmThread, started on demand by handlerInstance and stopped once its last listener is removed.
 * Many small members forward to another member under a second name, so changing a base method
 * changes every name that forwards to it.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Handler
import android.os.HandlerThread
import app.booking.map.ErrorMessages
import app.booking.map.ErrorType
import app.data.chat.ChatMessage
import app.data.entity.AppStatus
import app.data.entity.KeyValueEntity
import app.data.entity.TrackedItem
import app.data.entity.TripEntity
import app.data.model.CancelReason
import app.data.model.DocumentInfo
import app.data.model.CommandParser.ParsedCommands
import app.cache.PersonalDocumentTransaction
import app.data.model.TripData
import app.data.model.TripStatus.TripState as TripStatus
import app.data.model2.BalancePendingResponse
import app.data.model2.BalanceResponse
import app.data.model2.DriverRating
import app.data.model2.UserInfoResponse
import app.data.place.FavoritePlace
import e.a.a.d.contracts.Metrics
import app.data.user.UserProfile
import app.home.card.HomeCardData
import app.trip.rx.Logger2
import app.trip.rx.PairCombiner
import com.google.android.gms.maps.model.LatLng
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import vn.fenradex.android.ui.app.AppConfiguration
import vn.fenradex.android.ui.app.FenraDexApplication

/**
 * Every method opens and closes its own Realm instance; the only instances kept open are the ones
 * live subscriptions hold on the realm thread. The application supplies resources and preferences,
 * and the configuration decides whether error text is formatted in development mode.
 */
class LocalDataSource(@JvmField val logger: Logger2, private val app: FenraDexApplication, private val appConfig: AppConfiguration) {
    /**
     * Built on first use and shared by every JSON read and write here; Gson instances can be used
     * from several threads at once, so executor and realm-thread code share it.
     */
    val gson: Gson by lazy { Gson() }
    /**
     * One thread, so queued tasks run strictly in order: saveUser's USER_ID row is written before
     * a saveBalance queued after it looks that id up.
     */
    val executor: Executor by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Wraps the same executor, so Singles subscribed on it take their place in the same queue as
     * the direct execute calls.
     */
    @JvmField val scheduler: Scheduler = Schedulers.from(executor)

    /**
     * The running realm thread, read and written only under the instance lock by handlerInstance
     * and resetHandler; null before the first live query and again after the thread closes.
     */
    private var handler: RouteListener? = null
    /**
     * Only clear touches this here, setting it back to 0.
     */
    @JvmField var lastRequestId: Long = 0

    /**
     * Adds one place to the current favorites group: the group id is kept under FAVORITE_PLACE_KEY
     * and stamped on the item as id2, which is the field getFavoritePlaces filters on.
     */
    fun saveFavoritePlace(item: TrackedItem) {
        val realm = Realm.getDefaultInstance()
        val realmObject = realm.where(KeyValueEntity::class.java).equalTo("key", "FAVORITE_PLACE_KEY").findFirst()

        // A missing row and a row with a null value both start a new group; the new id is
        // committed in its own transaction before the item is written.
        val id = if (realmObject?.value == null) {
            val id = UUID.randomUUID().toString()
            val keyValue = KeyValueEntity().also { entity ->
                entity.key = "FAVORITE_PLACE_KEY"
                entity.value = id
            }
            realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
            id
        } else {
            realmObject.value!!
        }

        item.id2 = id
        realm.executeTransaction { it.copyToRealmOrUpdate(item) }

        realm.close()
    }

    /**
     * Deletes the row with that tripId; an unknown id opens and closes the realm without a
     * transaction.
     */
    fun deleteTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.deleteFromRealm() }
        }

        realm.close()
    }

    /**
     * Sets isNullTrip, which resetTrip clears again; the companion's isActiveTrip counts a trip
     * with this flag set as inactive.
     */
    fun archiveTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.isNullTrip = true }
        }

        realm.close()
    }

    /**
     * Stores a new row with the current time as its timestamp; copyToRealmOrUpdate replaces a row
     * with the same primary key instead of failing, so any flags set on an earlier row of that key
     * are not kept.
     */
    fun createTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val tripEntity = TripEntity()
        tripEntity.tripId = tripId
        tripEntity.timestamp = System.currentTimeMillis()
        realm.executeTransaction { it.copyToRealmOrUpdate(tripEntity) }
        realm.close()
    }

    /**
     * Clears the isNullTrip flag that archiveTrip sets.
     */
    fun resetTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.isNullTrip = false }
        }

        realm.close()
    }

    /**
     * Marks the trip's finish command resolved; isSyncPending then reports false, and
     * clearResolvedTrips will delete the row.
     */
    fun hideTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.isFinishedCmdResolved = true }
        }

        realm.close()
    }

    /**
     * Same change as onTripPermissionDenied; isSyncPending reports false once the flag is set.
     */
    fun dismissTrip(tripId: String) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.isPermissionDenied = true }
        }

        realm.close()
    }

    /**
     * The key is built from the id text, so "abc" reads "CHAT_MESSAGE_LAST_RECEIVE_abc" and a null
     * id reads "CHAT_MESSAGE_LAST_RECEIVE_null", the same keys saveLastMessage builds for those
     * inputs.
     */
    fun getLastMessage(tripIdKey: String?): ChatMessage? {
        val realm = Realm.getDefaultInstance()
        val key = String.format("CHAT_MESSAGE_LAST_RECEIVE_%s", tripIdKey.toString())
        val realmObject = realm.where(KeyValueEntity::class.java)
            .equalTo("key", key)
            .findFirst()
        var result: ChatMessage? = null

        // A value that is not valid ChatMessage JSON is logged and yields null instead of
        // throwing, and the realm below is still closed.
        try {
            if (realmObject?.value != null) {
                result = gson.fromJson(realmObject.value, ChatMessage::class.java)
            }
        } catch (e: Throwable) {
            logger.logError("LOCAL_DATA_SOURCE", "[LocalDataSource][getLastMessage]", e)
        }

        realm.close()
        return result
    }

    /**
     * Writes the token both to Realm and to preferences, so PreferenceObservable readers of this
     * key see the change; reached from outside through the companion's setFcmTokenSentFor.
     */
    private fun setFcmTokenSent(fcmToken: String?) {
        val realm = Realm.getDefaultInstance()
        val realmObject = KeyValueEntity()
        realmObject.key = "FCM_Token_SENT"
        realmObject.value = fcmToken
        realm.executeTransaction { it.copyToRealmOrUpdate(realmObject) }
        realm.close()
        putPreference("FCM_Token_SENT", fcmToken)
    }

    /**
     * Reads back the text saveLastPaymentMethodId wrote: "42" gives 42, while a missing row or
     * text that is not a whole number gives null.
     */
    fun getLastPaymentMethodId(): Long? {
        val realm = Realm.getDefaultInstance()
        val keyValue = realm.where(KeyValueEntity::class.java).equalTo("key", "LAST_PAYMENT_METHOD_ID").findFirst()?.value
        var longValue: Long? = null

        if (keyValue != null) {
            try {
                longValue = keyValue.toLong()
            } catch (e: Throwable) {
                // do nothing
            }
        }

        realm.close()
        return longValue
    }

    /**
     * Stores "YES" or "NO"; isCalledLoginApi compares the stored value with "YES", so a missing
     * row reads as false too.
     */
    private fun setCalledLoginApi(calledLoginApi: Boolean) {
        val realm = Realm.getDefaultInstance()
        val keyValue = KeyValueEntity().also {
            it.key = "CALLED_LOGIN_API"
            it.value = if (calledLoginApi) "YES" else "NO"
        }

        realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
        realm.close()
    }

    /**
     * Marks every unresolved trip resolved in one transaction; the empty check skips the
     * transaction when none matches.
     */
    fun clearPendingTrips() {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(TripEntity::class.java)
        query.equalTo("isFinishedCmdResolved", false)
        val realmList = query.findAll()

        if (!realmList.isEmpty()) {
            realm.executeTransaction { realmList.forEach { trip -> trip.isFinishedCmdResolved = true } }
        }

        realm.close()
    }

    /**
     * Looks at status rows that are not null trips and have not shown a rating, and returns true
     * as soon as one passes the check below.
     */
    fun hasUnratedTrip(): Boolean {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(AppStatus::class.java)
        query.equalTo("isNullTrip", false)
        query.equalTo("isRatingShowed", false)
        val realmList = query.findAll()

        // A trip counts unless it was cancelled before it started and never completed
        val hasUnifiedTrip = realmList.find {
            // Example: a cancelled, handled row with status CREATED still counts because the trip
            // started; one with both cancel flags and a status outside the four checked ones does
            // not; a cancelled but unhandled row counts.
            val status = it.status
            val hasTripStart = status == TripStatus.CREATED.status || status == TripStatus.STARTED.status
            val isCompleted = status == TripStatus.ADMIN_FINISH.status || status == TripStatus.COMPLETED.status

            !(it.isCanceled && it.isCancelHandled && !hasTripStart && !isCompleted)
        } != null

        realm.close()
        return hasUnifiedTrip
    }

    /**
     * A non-null token overwrites the stored one; null deletes the row, and a missing row leaves
     * nothing to do.
     */
    fun setFcmToken(token: String?) {
        val realm = Realm.getDefaultInstance()

        if (token != null) {
            val realmObject = KeyValueEntity()
            realmObject.key = "FCM_Token"
            realmObject.value = token
            realm.executeTransaction { it.copyToRealmOrUpdate(realmObject) }
        } else {
            val realmObject = realm.where(KeyValueEntity::class.java).equalTo("key", "FCM_Token").findFirst()

            if (realmObject != null) {
                realm.executeTransaction { realmObject.deleteFromRealm() }
            }
        }

        realm.close()
    }

    /**
     * An empty array returns before a task is queued; otherwise every name becomes its own row
     * with value "YES", all in one transaction on the executor.
     */
    fun savePermissions(permissions: Array<String>) {
        if (permissions.isEmpty()) {
            return
        }

        executor.execute {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { transactionRealm ->
                for (permission in permissions) {
                    transactionRealm.copyToRealmOrUpdate(createKeyValue(permission, "YES"))
                }
            }
            realm.close()
        }
    }

    /**
     * Deletes every saved place but keeps the FAVORITE_PLACE_KEY row, so the next
     * saveFavoritePlace adds to the same group id.
     */
    fun clearFavoritePlaces() {
        val realm = Realm.getDefaultInstance()

        val result = realm.where(TrackedItem::class.java).findAll()

        realm.executeTransaction { result.deleteAllFromRealm() }
        realm.close()
    }

    /**
     * Like deleteTrip, but a null id returns before any realm is opened.
     */
    fun removeTrip(tripId: String?) {
        if (tripId != null) {
            val realm = Realm.getDefaultInstance()
            val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

            if (entity != null) {
                realm.executeTransaction { entity.deleteFromRealm() }
            }

            realm.close()
        }
    }

    /**
     * Stores the text reason.localizedValue gives for this context, so the row holds that text,
     * not the reason value.
     */
    fun cancelTripWithReason(context: Context, tripId: String, reason: CancelReason) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.cancelReason = reason.localizedValue(context) }
        }

        realm.close()
    }

    /**
     * A trip with no key returns before the realm is opened; otherwise the parsed current state
     * and the cancel mark are handed to applyState inside one transaction.
     */
    fun updateTripState(data: TripData, command: ParsedCommands, markCancel: Boolean) {
        val tripId = data.tripKey ?: return
        val state = command.currentState
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.applyState(state, markCancel) }
        }

        realm.close()
    }

    /**
     * Both fields change in one transaction; setting the cancel mark makes isSyncPending false for
     * the trip.
     */
    fun updateTripError(tripId: String, error: String, markCancel: Boolean) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction {
                entity.errorCodeFromFirebase = error
                entity.isMarkedCancel = markCancel
            }
        }

        realm.close()
    }

    /**
     * Turns the error into display text with the app resources; if formatting throws, both errors
     * are logged and null is stored, which also replaces any earlier read error.
     */
    fun setTripReadError(tripId: String, error: Throwable) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()

        if (entity != null) {
            var readError: CharSequence? = null
            val errorType = ErrorType.fromError(error)

            try {
                // A non-null text here makes isSyncPending false, since that check needs readError
                // to be null.
                readError = ErrorMessages.formatError(app.resources, errorType, appConfig.isDevelopment, error)
            } catch (t2: Throwable) {
                logger.logError("LOCAL_DATA_SOURCE", "clientSetTripReadError", error)
                logger.logError("LOCAL_DATA_SOURCE", "clientSetTripReadError", t2)
            }

            realm.executeTransaction { entity.readError = readError?.toString() }
        }

        realm.close()
    }

    /**
     * Sets isFlagged; isSyncPending only weighs that flag when the trip's error code is present.
     */
    fun markTripError(data: TripEntity.TripEntityWrapper, error: Throwable) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", data.tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.isFlagged = true }
        }

        realm.close()
    }

    /**
     * The overload taking an AccountInfo further down saves an account instead; the argument type
     * decides which one runs.
     */
    fun removeTripData(data: TripEntity.TripEntityWrapper) {
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", data.tripId).findFirst()

        if (entity != null) {
            realm.executeTransaction { entity.deleteFromRealm() }
        }

        realm.close()
    }

    /** The row of a key whose value is a user id (stored as text). */
    fun createKeyValueFor(key: String?, userId: Any?): KeyValueEntity = createKeyValue(key, userId?.toString())

    /**
     * Returns an unmanaged row; nothing is stored until a caller copies it in a transaction.
     */
    fun createKeyValue(key: String?, value: String?): KeyValueEntity {
        val row = KeyValueEntity()
        row.key = key
        row.value = value
        return row
    }

    /**
     * Deletes every place whose id matches; with no match the transaction still runs but changes
     * nothing.
     */
    fun deleteFavoritePlace(id: Long) {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(TrackedItem::class.java)
        query.equalTo("id", id)
        val realmResult = query.findAll()
        realm.executeTransaction { realmResult.deleteAllFromRealm() }
        realm.close()
    }

    /**
     * One key, so each call overwrites the previous reason and only the latest is kept.
     */
    fun dismissRating(context: Context, reason: CancelReason) {
        val realm = Realm.getDefaultInstance()

        val keyValue = KeyValueEntity().also {
            it.key = "USER_TRIP_FEED_BACK_DETAIL"
            it.value = reason.localizedValue(context)
        }
        realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }

        realm.close()
    }

    /**
     * Get favorite places
     */
    fun getFavoritePlaces(forList: Boolean = false): Observable<List<FavoritePlace>> {
        // The outer live query watches the FAVORITE_PLACE_KEY row and emits its value, or absent
        // when the row or value is missing; distinctUntilChanged passes an id only when it differs
        // from the last one, and flatMap then opens a live query for the places stamped with that
        // id2.
        var favoriteObservable = JsonObservable(handlerInstance(), logger) { realm: Realm ->
            realm.where(KeyValueEntity::class.java).equalTo("key", "FAVORITE_PLACE_KEY")
        }.map { list -> Optional.fromNullable(list.firstOrNull()?.value) }
            .distinctUntilChanged()
            .flatMap { key ->
                val id = key.orNull()

                // With no group id the stream gets one empty list instead of a query.
                if (id == null) {
                    Observable.just(listOf<TrackedItem>())
                } else {
                    JsonObservable(handlerInstance(), logger) { realm: Realm ->
                        realm.where(TrackedItem::class.java).equalTo("id2", id)
                    }
                }
            }.map { list -> list.map { FavoritePlace(it) } }

        // Combines the places with the number of stored trips, so the list is emitted and sorted
        // again whenever a trip is added or removed; edits that keep the count the same do not
        // trigger it. Sorting by bookCount descending turns counts 3, 7, 1 into 7, 3, 1.
        if (forList) {
            favoriteObservable = Observable.combineLatest(
                favoriteObservable,
                JsonObservable(handlerInstance(), logger) { realm: Realm -> realm.where(TripEntity::class.java) }
                    .map { it.size }
                    .distinctUntilChanged(),
                PairCombiner.instance as io.reactivex.functions.BiFunction<List<FavoritePlace>, Int, app.trip.rx.ValuePair<List<FavoritePlace>, Int>>
            ).map { pair ->
                @Suppress("UNCHECKED_CAST")
                (pair.first as List<FavoritePlace>).sortedByDescending { it.bookCount }
            }
        }

        return favoriteObservable
    }

    /**
     * Save home card
     * @param data home card data
     */
    fun saveHomeCard(data: HomeCardData) {
        // A null like count returns before anything is queued; otherwise its long value is stored
        // as text, so 12 becomes "12".
        val likeCount = data.card.likeCount?.toLong() ?: return

        executor.execute {
            val realm = Realm.getDefaultInstance()
            val keyValue = createKeyValue("HOME_CARD_LIKE_COUNT", likeCount.toString())
            realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
            realm.close()
        }
    }

    // Key-value query for the stored id of the signed-in user
    /** The stored user id row, as the profile checks read it. */
    fun getUser(realm: Realm): RealmQuery<KeyValueEntity> = userIdQuery(realm)

    /**
     * The USER_ID row saveUser writes; getUser and the companion's buildUserIdQueryFor hand this
     * same query out.
     */
    private fun userIdQuery(realm: Realm): RealmQuery<KeyValueEntity> {
        return realm.where(KeyValueEntity::class.java)
            .equalTo("key", "USER_ID")
    }

    /**
     * Save last location
     */
    fun saveLastLocation(latLng: LatLng, mapType: Int) {
        // One row per map type: mapType 2 writes "LAST_LOCATION_2", holding the LatLng as JSON.
        executor.execute {
            val realm = Realm.getDefaultInstance()
            val keyValue = createKeyValue("LAST_LOCATION_$mapType", gson.toJson(latLng))
            realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
            realm.close()
        }
    }

    /**
     * Payload and order key are wrapped in one KeyedPayload and stored as its JSON under the given
     * key, replacing whatever that key held.
     */
    fun saveKeyedPayload(key: String?, payload: String?, orderKey: Long) {
        val realm = Realm.getDefaultInstance()
        val orderItem = KeyedPayload(payload, orderKey)
        val value: String = gson.toJson(orderItem)
        val keyValue = KeyValueEntity().also {
            it.key = key
            it.value = value
        }
        realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
        realm.close()
    }

    /**
     * Each call starts a new group id, so getFavoritePlaces follows the new id and places saved
     * under an older id2 stay stored but no longer show; id2 is set on the caller's own objects.
     */
    fun saveFavoritePlaces(list: List<TrackedItem>) {
        val realm = Realm.getDefaultInstance()
        val realmObject = KeyValueEntity()
        val id = UUID.randomUUID().toString()
        realmObject.key = "FAVORITE_PLACE_KEY"
        realmObject.value = id

        for (copyItem in list) {
            copyItem.id2 = id
        }

        // Key and places are written in one transaction, so a reader sees both changes or neither.
        realm.executeTransaction {
            it.copyToRealmOrUpdate(realmObject)
            it.copyToRealmOrUpdate(list)
        }
        realm.close()
    }

    /**
     * Uses the same key format as getLastMessage, so the last message for a key is the only one
     * kept.
     */
    fun saveLastMessage(chatNotifyKey: String?, message: ChatMessage) {
        val realm = Realm.getDefaultInstance()
        val realmObject = KeyValueEntity()
        val key = String.format("CHAT_MESSAGE_LAST_RECEIVE_%s", chatNotifyKey.toString())
        realmObject.key = key
        realmObject.value = gson.toJson(message)
        realm.executeTransaction { it.copyToRealmOrUpdate(realmObject) }
        realm.close()
    }

    /**
     * A null id is ignored and the previously stored id stays.
     */
    fun saveLastPaymentMethodId(defaultPaymentId: Long?) {
        if (defaultPaymentId == null) {
            return
        }

        val realm = Realm.getDefaultInstance()
        val realmObject = KeyValueEntity()
        realmObject.key = "LAST_PAYMENT_METHOD_ID"
        realmObject.value = defaultPaymentId.toString()
        realm.executeTransaction { it.copyToRealmOrUpdate(realmObject) }
        realm.close()
    }

    /**
     * A null user or null id stores a null USER_ID value; the called-login flag is written
     * afterwards on the same executor thread.
     */
    fun saveUser(user: UserInfoResponse?) {
        executor.execute {
            val realm = Realm.getDefaultInstance()
            val keyValue = createKeyValue("USER_ID", user?.id?.toString())
            realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
            realm.close()
            setCalledLoginApi(true)
        }
    }

    /**
     * Merges the given balance parts with the cached balance of the current user and stores the result.
     */
    fun saveBalance(balance: BalanceResponse?, pending: BalancePendingResponse?) {
        // With neither part there is nothing to merge, so no task is queued.
        if (balance == null && pending == null) {
            return
        }

        executor.execute {
            val realm = Realm.getDefaultInstance()
            val userId = userIdQuery(realm).findFirst()?.value
            // The cached balance is read only when one part is missing and a user id is stored;
            // with both parts given, every amount comes from the arguments.
            val cached = if (balance != null && pending != null || userId == null) {
                null
            } else {
                val cachedKey = String.format("USER_%s_BALANCE", userId)
                parseBalanceFor(realm.where(KeyValueEntity::class.java).equalTo("key", cachedKey).findFirst()?.value)
            }

            // Each amount takes the fresh value, then the cached one, then 0. Example: balance
            // credit 100 and cash 50 with no pending part, cached pending 20 and 5, stores credit
            // 100, creditPending 20, cash 50, cashPending 5.
            val credit: Number = balance?.credit?.toLong() ?: cached?.credit ?: 0L
            val creditPending: Number = pending?.credit?.toLong() ?: cached?.creditPending ?: 0L
            val cash: Number = balance?.cash?.toLong() ?: cached?.cash ?: 0L
            val cashPending: Number = pending?.cash?.toLong() ?: cached?.cashPending ?: 0L
            val updated = Balance(credit, creditPending, cash, cashPending)

            val keyValue = KeyValueEntity()
            // User id "9" gives "USER_9_BALANCE", the key getUserInfo maps to the profile's
            // balance.
            keyValue.key = String.format("USER_%s_BALANCE", userId)
            keyValue.value = gson.toJson(updated)
            realm.executeTransaction { it.copyToRealmOrUpdate(keyValue) }
            realm.close()
        }
    }

    /**
     * A live list of every stored trip, wrapped; any change to the trips emits the whole list
     * again.
     */
    fun getTrips(): Observable<List<TripEntity.TripEntityWrapper>> {
        val api = JsonObservable(handlerInstance(), logger) { realm: Realm -> realm.where(TripEntity::class.java) }
        return api.map { it.map { TripEntity.TripEntityWrapper(it) } }
    }

    /**
     * Shares the instance lock with handlerInstance, so a closing thread clearing the field cannot
     * interleave with a caller reading or starting one.
     */
    @Synchronized
    private fun resetHandler() {
        handler = null
    }

    /**
     * Deletes every trip row on the AsyncTask pool, so it keeps no order with tasks on this
     * class's executor.
     */
    fun clearTrips() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { it.delete(TripEntity::class.java) }
            realm.close()
        }
    }

    /**
     * Deletes the rows hideTrip, setTripFinished or clearPendingTrips marked resolved, also on the
     * AsyncTask pool.
     */
    fun clearResolvedTrips() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            val realm = Realm.getDefaultInstance()
            val resolved = realm.where(TripEntity::class.java).equalTo("isFinishedCmdResolved", true).findAll()
            realm.executeTransaction { resolved.deleteAllFromRealm() }
            realm.close()
        }
    }

    /**
     * Emits an empty list on the executor.
     */
    val cardGroups: Single<List<String>>
        get() = Single.fromCallable<List<String>>(Callable { emptyList() }).subscribeOn(scheduler)

    /**
     * The first read makes a random id and stores it, and later reads return the stored one;
     * because the work runs on the single executor, two early reads cannot each store a different
     * id.
     */
    val deviceId: Single<String>
        get() = Single.fromCallable<String>(Callable<String> {
            val realm = Realm.getDefaultInstance()
            val keyObject = realm.where(KeyValueEntity::class.java).equalTo("key", "DEVICE_ID").findFirst()
            var deviceId = keyObject?.value

            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                val realmObject = KeyValueEntity()
                realmObject.key = "DEVICE_ID"
                realmObject.value = deviceId
                realm.executeTransaction { it.copyToRealmOrUpdate(realmObject) }
            }

            logger.logDebug("DEBUG", "Device Id: $deviceId")
            realm.close()
            deviceId
        }).subscribeOn(scheduler)

    // The session values under the names the user manager and the app starter use. Each is read
    // on the local executor and handed on as the renamed observable type they chain on.

    /** The device id, made once and kept (deviceId as an observable). */
    fun observeDeviceId(): i0.d.h<String> = i0.d.Observable.w(deviceId.toObservable())

    /** Whether the onboarding was shown (isOnBoardingShown as an observable). */
    fun observeOnBoardingShowed(): i0.d.h<Boolean> = i0.d.Observable.w(isOnBoardingShown.toObservable())

    /** Whether the current sign-in started a new session ("NEW_SESSION" = "YES"). */
    fun observeNewSession(): i0.d.h<Boolean> = i0.d.Observable.w(readFlag("NEW_SESSION").toObservable())

    /** Stores the new-session flag. */
    fun setNewSession(value: Boolean) = writeFlag("NEW_SESSION", value)

    /** Whether sign-in codes come from the app's own server ("USE_INTERNAL_SMS" = "YES"). */
    fun observeUseInternalSms(): i0.d.h<Boolean> = i0.d.Observable.w(readFlag("USE_INTERNAL_SMS").toObservable())

    /** Stores whether sign-in codes come from the app's own server; null stores false. */
    fun setUseInternalSms(value: Boolean?) = writeFlag("USE_INTERNAL_SMS", value == true)

    /** The stored trips, live (getTrips as the renamed observable type). */
    fun observeCurrentTrip(): i0.d.h<List<TripEntity.TripEntityWrapper>> = i0.d.Observable.w(getTrips())

    /** The realm thread that the live queries of this source run on. */
    fun observeUserId(): RouteListener = handlerInstance()

    /** The logger the live queries report to. */
    @JvmField val userInfoStore: Logger2 = logger

    /** The realm thread of the live queries, under the names the trip timeouts use. */
    fun obtainHandler(): RouteListener = handlerInstance()

    /**
     * Another name for the realm thread accessor; reading it starts the thread when none is
     * running.
     */
    val data: RouteListener get() = handlerInstance()

    /**
     * Same as data: the shared realm thread, started if needed.
     */
    fun keyValueStore(): RouteListener = handlerInstance()

    /** The logger of the live queries, under the names the trip timeouts use. */
    @JvmField val store: Logger2 = logger

    /**
     * Like userInfoStore and store, this is the constructor's logger under another name.
     */
    @JvmField val serializer: Logger2 = logger

    /** Marks the stored trip finished (its finish command resolved). */
    fun setTripFinished(tripId: String?) = writeTrip(tripId) { it.isFinishedCmdResolved = true }

    /** Clears the stored trip's cancel mark. */
    fun resetCancelTrip(tripId: String?) = writeTrip(tripId) { it.isMarkedCancel = false }

    /** Marks the stored trip as denied to this user. */
    fun onTripPermissionDenied(tripId: String?) = writeTrip(tripId) { it.isPermissionDenied = true }

    /** Keeps the error that ended the watch of the trip's commands. */
    fun onObserveTripError(tripId: String?, error: Throwable) {
        // A null trip id is ignored.
        if (tripId != null) setTripReadError(tripId, error)
    }

    /**
     * Same as onObserveTripError.
     */
    fun recordTripError(tripId: String?, error: Throwable) = onObserveTripError(tripId, error)

    /** The stored trips, live (as the trip feedback reads them). */
    fun clientGetTrips(): Observable<List<TripEntity.TripEntityWrapper>> = getTrips()

    /** Keeps the reason the rider gave on the cancelled trip (cancelTripWithReason). */
    fun sendTripFeedback(context: Context, tripId: String, reason: CancelReason) = cancelTripWithReason(context, tripId, reason)

    /** Keeps the rider's feedback reason (dismissRating). */
    fun sendFeedback(context: Context, reason: CancelReason) = dismissRating(context, reason)

    /** Marks every trip not yet resolved as resolved (clearPendingTrips). */
    fun deleteUnresolvedTrips() = clearPendingTrips()

    /** The clean-ups after a bill: the resolved trips go (clearResolvedTrips), in counter mode all trips (clearTrips). */
    fun runFirstTask() = clearResolvedTrips()

    /**
     * Unlike runFirstTask, this drops every trip row, resolved or not.
     */
    fun runSecondTask() = clearTrips()

    /** Clears the read error kept on the stored trip. */
    fun clearTripError(tripId: String?) = writeTrip(tripId) { it.clearReadError() }

    /** Keeps the balance read from the server (saveBalance). */
    fun updateBalance(balance: BalanceResponse?, pending: BalancePendingResponse?) = saveBalance(balance, pending)

    /** Keeps the device's messaging token, for the bottom bar to send it (setFcmToken). */
    fun saveFcmToken(token: String?) {
        // The Realm row is written first, then the preference and its change notice.
        setFcmToken(token)
        putPreference("FCM_Token", token)
    }

    /** The saved places, live (getFavoritePlaces). */
    fun observePlaces(forList: Boolean): Observable<List<FavoritePlace>> = getFavoritePlaces(forList)

    /** The realm thread of the card like counts query. */
    fun getCardLikeCounts(): RouteListener = handlerInstance()

    /** The app's preferences that mirror the messaging tokens, and the keys changed in them. */
    fun getPreferences(): SharedPreferences = app.getSharedPreferences("local_data_source", Context.MODE_PRIVATE)

    /**
     * Emits the key name after each preference write; a PublishSubject replays nothing, so a new
     * subscriber sees only later keys, which is why PreferenceObservable also reads once at the
     * start.
     */
    @JvmField val preferenceChanges: PublishSubject<String> = PublishSubject.create()

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a reader
     * reacting to the notice already sees the new value.
     */
    private fun putPreference(key: String, value: String?) {
        getPreferences().edit().putString(key, value).apply()
        preferenceChanges.onNext(key)
    }

    /**
     * Shared by the single-flag trip updates: a null id returns at once, and an unknown id opens
     * and closes the realm without writing.
     */
    private fun writeTrip(tripId: String?, change: (TripEntity) -> Unit) {
        if (tripId == null) return
        val realm = Realm.getDefaultInstance()
        val entity = realm.where(TripEntity::class.java).equalTo("tripId", tripId).findFirst()
        if (entity != null) {
            realm.executeTransaction { change(entity) }
        }
        realm.close()
    }

    /** Saves the signed-in account's profile rows on the local executor. */
    fun saveAccount(accountInfo: app.data.model2.AccountInfo?) {
        // Queued on the executor, so it runs after any task queued here earlier, such as saveUser.
        executor.execute(UserProfileSaveRunnable(this, accountInfo))
    }

    /**
     * After a profile update (pl/update_account): the account the server returns replaces the
     * stored profile rows, on the local executor.
     */
    fun removeTripData(accountInfo: app.data.model2.AccountInfo) = saveAccount(accountInfo)

    /** Clears every stored row; emits once done. */
    fun logout(): i0.d.h<Unit> = i0.d.Observable.w(clearAllData())

    /** Forgets the in-memory session state. */
    fun clear() {
        // Only the request counter is reset; stored rows stay until clearAllData.
        lastRequestId = 0
    }

    /**
     * A missing row, a null value and any text other than "YES" all read as false; the read runs
     * on the executor.
     */
    private fun readFlag(key: String): Single<Boolean> = Single.fromCallable<Boolean> {
        val realm = Realm.getDefaultInstance()
        val value = realm.where(KeyValueEntity::class.java).equalTo("key", key).findFirst()?.value
        realm.close()
        "YES" == value
    }.subscribeOn(scheduler)

    /**
     * Unlike readFlag, this write runs on the calling thread, not the executor.
     */
    private fun writeFlag(key: String, value: Boolean) {
        val realm = Realm.getDefaultInstance()
        val row = createKeyValue(key, if (value) "YES" else "NO")
        realm.executeTransaction { it.copyToRealmOrUpdate(row) }
        realm.close()
    }

    /**
     * The permissions the app asked for before: the keys savePermissions stored with "YES"
     * (read once on the store's thread).
     */
    fun observeRequestedPermissions(): Observable<List<String>> = Single.fromCallable<List<String>> {
        // Matches on the value, so every row holding "YES" is listed by its key, whatever wrote
        // it.
        val realm = Realm.getDefaultInstance()
        val names = realm.where(KeyValueEntity::class.java).equalTo("value", "YES").findAll()
            .mapNotNull { it.key }
        realm.close()
        names
    }.subscribeOn(scheduler).toObservable()

    /**
     * Live view of the DOCUMENT_PERSONAL row; a missing row, a null value, JSON that fails to
     * parse and the JSON literal null all come out as an empty document set.
     */
    fun getPersonalDocuments(): Observable<PersonalDocuments> {
        val api = JsonObservable(handlerInstance(), logger) { realm: Realm ->
            realm.where(KeyValueEntity::class.java).equalTo("key", "DOCUMENT_PERSONAL")
        }
        return api.map<PersonalDocuments> { list ->
            var documentsJson: String? = null

            if (!list.isEmpty()) {
                documentsJson = list[0].value
            }

            if (documentsJson != null) {
                val documents: PersonalDocumentsImpl? = try {
                    gson.fromJson(documentsJson, PersonalDocumentsImpl::class.java)
                } catch (t: Throwable) {
                    PersonalDocumentsImpl()
                }

                if (documents != null) {
                    return@map documents
                }
            }

            PersonalDocumentsImpl()
        }
    }

    /**
     * Get user info
     */
    private fun getUserInfo(atUserId: String): Observable<Optional<UserProfile>> {
        // User id "9" gives the prefix "USER_9_", and the live query picks up every row whose key
        // starts with it.
        val prefix = String.format("USER_%s_", atUserId)
        val o = JsonObservable(handlerInstance(), logger) { realm: Realm ->
            realm.where(KeyValueEntity::class.java).beginsWith("key", prefix)
        }
        // Emits a present profile on every change even when no row matches, with only userId
        // filled.
        return o.map { list ->
            val user = UserInfo().also {
                it.userId = atUserId
            }

            for (entity in list) {
                // Putting the placeholder back in place of the prefix lets one when cover every
                // user: "USER_9_EMAIL" becomes "USER_%s_EMAIL"; rows with a null key are skipped
                // and unknown fields are ignored.
                val field = entity.key?.replace(prefix, "USER_%s_") ?: continue

                when (field) {
                    "USER_%s_FULL_NAME" -> user.fullName = entity.value
                    "USER_%s_NICK_NAME" -> user.nickName = entity.value
                    "USER_%s_PHONE_NUMBER" -> user.phoneNumber = entity.value
                    "USER_%s_EMAIL" -> user.email = entity.value
                    "USER_%s_AVATAR_URL" -> user.avatarUrl = entity.value
                    "USER_%s_BALANCE" -> user.balance = parseBalanceFor(entity.value)
                    "USER_%s_HAS_PIN" -> user.isHasPin = "YES" == entity.value
                    "USER_%s_STAT_INFO" -> user.statInfo = if (entity.value != null) gson.fromJson(entity.value, DriverRating::class.java) else null
                    "USER_%s_EMAIL_VERIFIED" -> user.isEmailVerified = "YES" == entity.value
                    "USER_%s_INFO_VERIFIED" -> user.infoVerified = "YES" == entity.value
                }
            }

            Optional.of<UserProfile>(user)
        }
    }

    /**
     * A missing row reads as false; the read runs on the executor and logs the result.
     */
    val isOnBoardingShown: Single<Boolean>
        get() = Single.fromCallable<Boolean>(Callable<Boolean> {
            val realm = Realm.getDefaultInstance()
            val result = realm.where(KeyValueEntity::class.java)
            result.equalTo("key", "ON_BOARDING_SHOWED")
            val keyValue = result.findFirst()
            val isShow: Boolean = "YES" == keyValue?.value
            logger.logDebug("DEBUG", "On-Boarding Showed: $isShow")
            realm.close()
            isShow
        }).subscribeOn(scheduler)

    /**
     * True once saveUser has run, since it writes "YES" through setCalledLoginApi.
     */
    val isCalledLoginApi: Single<Boolean>
        get() = Single.fromCallable<Boolean>(Callable<Boolean> {
            val realm = Realm.getDefaultInstance()
            val result = realm.where(KeyValueEntity::class.java)
            result.equalTo("key", "CALLED_LOGIN_API")
            val keyValue = result.findFirst()
            val isCalledApi: Boolean = "YES" == keyValue?.value
            logger.logDebug("DEBUG", "Called Login Api: $isCalledApi")
            realm.close()
            isCalledApi
        }).subscribeOn(scheduler)

    /**
     * The delete runs synchronously when this is called, not on subscribe, so logout clears the
     * store even if its result is never subscribed; the caller's thread does the work.
     */
    fun clearAllData(): Observable<Unit> {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.deleteAll() }
        realm.close()
        return Observable.just(Unit)
    }

    // Lazily starts the shared realm thread; it clears itself once the last listener is removed
    @Synchronized
    private fun handlerInstance(): RouteListener {
        // The thread gets resetHandler to clear this field when it closes, and handlerInstance
        // itself to find the live thread, so a change that reaches a closed thread is passed to a
        // newly started one. Starting the thread before returning matters because its handler
        // needs the thread's looper.
        var handler = this.handler

        if (handler == null) {
            val thread = RealmThread({ resetHandler() }, { handlerInstance() as RealmThread })
            handler = thread
            this.handler = handler
            thread.start()
        }

        return handler
    }

    /**
     * Null input gives null; JSON that fails to parse is logged and also gives null.
     */
    private fun parseBalanceFor(balanceJson: String?): Balance? {
        var balance: Balance? = null

        if (balanceJson != null) {
            try {
                balance = gson.fromJson(balanceJson, Balance::class.java)
            } catch (e: Throwable) {
                logger.logError(e)
            }
        }

        return balance
    }

    /**
     * The profile getUserInfo fills from rows; two profiles are equal only when all eleven fields
     * match, and hashCode mixes the same eleven.
     */
    class UserInfo : UserProfile {
        override var userId: String? = null
        override var fullName: String? = null
        override var nickName: String? = null
        override var phoneNumber: String? = null
        override var email: String? = null
        override var avatarUrl: String? = null
        override var balance: Metrics? = null
        override var infoVerified: Boolean = false
        override var isEmailVerified: Boolean = false
        override var isHasPin: Boolean = false
        override var statInfo: DriverRating? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserInfo) return false
            if (userId != other.userId) return false
            if (nickName != other.nickName) return false
            if (fullName != other.fullName) return false
            if (avatarUrl != other.avatarUrl) return false
            if (phoneNumber != other.phoneNumber) return false
            if (email != other.email) return false
            // When both sides are Balance objects, this compares the four amounts by long value.
            if (balance != other.balance) return false
            if (isHasPin != other.isHasPin) return false
            if (statInfo != other.statInfo) return false
            if (infoVerified != other.infoVerified) return false
            return isEmailVerified == other.isEmailVerified
        }

        override fun hashCode(): Int {
            var result = userId?.hashCode() ?: 0
            result = 31 * result + (nickName?.hashCode() ?: 0)
            result = 31 * result + (fullName?.hashCode() ?: 0)
            result = 31 * result + (avatarUrl?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (balance?.hashCode() ?: 0)
            result = 31 * result + isHasPin.hashCode()
            result = 31 * result + infoVerified.hashCode()
            result = 31 * result + isEmailVerified.hashCode()
            result = 31 * result + (statInfo?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Stored as JSON under the four serialized names; the positional getters below hand the
     * amounts to Metrics readers.
     */
    private class Balance constructor(
        @field:Expose @field:SerializedName("credit") val credit: Number?,
        @field:Expose @field:SerializedName("creditPending") val creditPending: Number?,
        @field:Expose @field:SerializedName("cash") val cash: Number?,
        @field:Expose @field:SerializedName("cashPending") val cashPending: Number?
    ) : Metrics {

        // Metrics reads the four amounts by position: credit, credit pending, cash, cash pending.
        override fun getFirst(): Number? = credit
        override fun getSecond(): Number? = creditPending
        override fun getThird(): Number? = cash
        override fun getFourth(): Number? = cashPending

        // Amounts are compared by their long value
        override fun equals(other: Any?): Boolean {
            // Amounts read back from JSON need not be the same Number class as the ones written,
            // so comparing long values makes 100 read back equal to 100L; fractions are cut off,
            // so 1.9 and 1 also compare equal.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Balance

            if (credit?.toLong() != other.credit?.toLong()) return false
            if (creditPending?.toLong() != other.creditPending?.toLong()) return false
            if (cash?.toLong() != other.cash?.toLong()) return false
            return cashPending?.toLong() == other.cashPending?.toLong()
        }

        override fun hashCode(): Int {
            var result = credit?.toLong()?.hashCode() ?: 0
            result = 31 * result + (creditPending?.toLong()?.hashCode() ?: 0)
            result = 31 * result + (cash?.toLong()?.hashCode() ?: 0)
            result = 31 * result + (cashPending?.toLong()?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor; a missing map then keeps its empty default instead of becoming null, and
     * callers get the map values, not the keys.
     */
    class PersonalDocumentsImpl(@field:Expose @field:SerializedName("sucess") private val successMap: Map<String, DocumentInfo> = emptyMap<String, DocumentInfo>(),
                                        @field:Expose @field:SerializedName("pending") private val pendingMap: Map<String, DocumentInfo> = emptyMap<String, DocumentInfo>()) : PersonalDocuments {
        override val successes: Collection<DocumentInfo>
            get() = successMap.values

        override val pendingList: Collection<DocumentInfo>
            get() = pendingMap.values

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PersonalDocumentsImpl

            // Equal when both maps have the same size and every entry matches by key, regardless
            // of order.
            if (successMap.size != other.successMap.size || !successMap.all { it.value == other.successMap[it.key] }) return false
            return pendingMap.size == other.pendingMap.size && pendingMap.all { it.value == other.pendingMap[it.key] }
        }

        override fun hashCode(): Int {
            return successMap.hashCode() * 31 + pendingMap.hashCode()
        }
    }

    /**
     * What getPersonalDocuments emits: documents in the success map and in the pending map.
     */
    interface PersonalDocuments {
        val successes: Collection<DocumentInfo>
        val pendingList: Collection<DocumentInfo>
    }

    /**
     * Emits the results of a realm query, re-emitting on every change. Queries run on the shared realm thread.
     */
    class JsonObservable<T>(
        private val handler: RouteListener,
        private val logger: Logger2?,
        private val open: () -> Realm,
        private val where: (Realm) -> RealmQuery<T>
    ) : Observable<List<T>>() {
        /**
         * The common form, opening the default realm on the realm thread.
         */
        constructor(handler: RouteListener, logger: Logger2?, where: (Realm) -> RealmQuery<T>) :
            this(handler, logger, { Realm.getDefaultInstance() }, where)


        /**
         * The subscription goes to the observer before any realm work, so a dispose may arrive
         * first. Example: subscribe and then dispose at once: the Add task still runs first,
         * attach sees the observer gone and releases the realm, and the Remove task, which
         * captured no realm, only drops the name.
         */
        override fun subscribeActual(observer: Observer<in List<T>>) {
            val hashCode = hashCode()
            val subscription = ResultsSubscription(observer, logger, handler, hashCode)
            observer.onSubscribe(subscription)

            (handler as RealmThread).postListenerChange(hashCode.toString(), ListenerEvent.Add, Runnable {
                // findAllAsync needs a looper thread, which is why this runs on the realm thread;
                // the first onChange delivers the initial results.
                val realm = open()
                val query = where(realm)
                val results = query.findAllAsync()
                results.addChangeListener(subscription)
                subscription.attach(realm, results)
                logger?.logDebug("REALM", "[RealmObservable][subscribeActual] Added Listener: ${subscription.id}, thread id = ${Thread.currentThread().id}")
            })
        }
    }

    /**
     * JsonObservable as the renamed observable type the managers chain on: the rows that where
     * selects, live, as lists.
     */
    class RealmObservable<T>(
        private val handler: RouteListener,
        private val logger: Logger2,
        private val where: (Realm) -> Any?
    ) : i0.d.h<List<T>>() {
        /**
         * where must return a RealmQuery of T, since its result is cast before the query runs.
         */
        override fun b(observer: i0.d.m<in List<T>>) {
            @Suppress("UNCHECKED_CAST")
            JsonObservable<T>(handler, logger) { realm -> where(realm) as RealmQuery<T> }.subscribe(observer)
        }
    }

    /**
     * A live key query as the trip timeouts build it: where reads the realm under its shrunk name
     * (o), so the rows are read through an o instance.
     */
    open class Query<T>(
        private val handler: RouteListener,
        private val logger: Logger2,
        private val where: (app.data.realm.trip.o) -> Any?
    ) : i0.d.h<List<T>>() {
        /**
         * Same as RealmObservable, except the realm comes from the factory given below and is cast
         * before where sees it.
         */
        override fun b(observer: i0.d.m<in List<T>>) {
            @Suppress("UNCHECKED_CAST")
            JsonObservable<T>(handler, logger, { app.data.realm.trip.o.e() }) { realm ->
                where(realm as app.data.realm.trip.o) as RealmQuery<T>
            }.subscribe(observer)
        }
    }

    /**
     * Adds nothing to Query.
     */
    class RxRealm<T>(handler: RouteListener, logger: Logger2, where: (app.data.realm.trip.o) -> Any?) :
        Query<T>(handler, logger, where)

    /**
     * Adds nothing to Query.
     */
    class KeyedDataObservable<T>(handler: RouteListener, logger: Logger2, where: (app.data.realm.trip.o) -> Any?) :
        Query<T>(handler, logger, where)

    /**
     * A live query whose lists are handed on on the given scheduler (the local source's executor)
     * instead of the realm thread.
     */
    class RealmLoader<T>(
        private val handler: RouteListener,
        private val scheduler: Scheduler,
        private val where: (Realm) -> Any?
    ) : i0.d.h<List<T>>() {
        /**
         * observeOn moves each list onto the given scheduler, off the realm thread; with no
         * logger, no debug line is written.
         */
        override fun b(observer: i0.d.m<in List<T>>) {
            @Suppress("UNCHECKED_CAST")
            JsonObservable<T>(handler, null) { realm -> where(realm) as RealmQuery<T> }.observeOn(scheduler).subscribe(observer)
        }
    }

    /** A preference read now and again on each change of the preferences (reader turns them into the value). */
    class PreferenceObservable<T>(
        private val preferences: SharedPreferences,
        private val changes: Observable<String>,
        private val reader: (SharedPreferences) -> T
    ) : i0.d.h<T>() {
        /**
         * Reads once at subscribe and again after each changed key; distinctUntilChanged drops
         * reads that give the same value, so saving the same token twice emits once.
         */
        override fun b(observer: i0.d.m<in T>) {
            changes.map { reader(preferences) }
                .startWith(Observable.fromCallable { reader(preferences) })
                .distinctUntilChanged()
                .subscribe(observer)
        }
    }

    /** Saves the signed-in account's profile rows (the top-level runnable, under the name the profile screen uses). */
    class UserProfileSaveRunnable(cache: LocalDataSource, accountInfo: app.data.model2.AccountInfo?) :
        Runnable by app.cache.UserProfileSaveRunnable(cache, accountInfo)

    /** A listener on live results that can be taken off its realm. */
    interface RealmResultsListener {
        fun removeListener(realm: Realm?)
    }

    /**
     * One object serves as the listener on the realm thread and as the observer's handle; a null
     * observer marks it disposed.
     */
    internal class ResultsSubscription<T>(
        observer: Observer<in List<T>>?,
        logger: Logger2?,
        private val handler: RouteListener,
        val id: Int
    ) : Disposable, OrderedRealmCollectionChangeListener<RealmResults<T>> {
        /**
         * Kept only so dispose can take the listener off and close the realm later.
         */
        private var realm: Realm? = null
        private var results: RealmResults<T>? = null

        /**
         * isDisposed is not synchronized, so volatile lets it see dispose's write from any thread.
         */
        @Volatile
        private var observer: Observer<in List<T>>? = observer

        /**
         * Realm instances may only be used on the thread that opened them, so this runs on the
         * realm thread, reached from attach or the Remove task.
         */
        private fun release(realm: Realm) {
            results?.removeChangeListener(this)
            realm.close()
        }

        /**
         * Synchronized with attach and dispose, so a list is never handed to an observer that
         * dispose has already cleared.
         */
        @Synchronized
        override fun onChange(t: RealmResults<T>, changeSet: OrderedCollectionChangeSet) {
            when (changeSet.state) {
                OrderedCollectionChangeSet.State.ERROR -> {
                    // An error is passed on when present and then the subscription disposes
                    // itself.
                    val error = changeSet.error

                    if (error != null) {
                        observer?.onError(error)
                    }

                    dispose()
                }
                else -> {
                    // Copies the live results into a plain list that does not change under the
                    // consumer; the elements are still the realm's managed objects.
                    val list = ArrayList<T>()
                    list.addAll(t)
                    observer?.onNext(list)
                }
            }
        }

        // Keeps the realm open until disposed; releases it right away if already disposed
        @Synchronized
        fun attach(realm: Realm, results: RealmResults<T>) {
            if (observer == null) {
                release(realm)
            } else {
                this.realm = realm
                this.results = results
            }
        }

        /**
         * Reads the volatile observer without taking the lock.
         */
        override fun isDisposed(): Boolean {
            return observer == null
        }

        @Synchronized
        override fun dispose() {
            val realm = this.realm

            if (observer != null) {
                (handler as RealmThread).postListenerChange(id.toString(), ListenerEvent.Remove, Runnable { if (realm != null) release(realm) })
            }

            observer = null
            this.realm = null
            results = null
        }
    }

    /**
     * A HandlerThread named REALM_THREAD whose looper the async queries need; it tracks one name
     * per live listener.
     */
    internal class RealmThread constructor(private val closeCallback: () -> Unit, private val current: () -> RealmThread) : HandlerThread("REALM_THREAD"), RouteListener {
        /**
         * Created on the first post; HandlerThread hands out its looper only after start, which
         * handlerInstance does before returning the thread.
         */
        private val handler: Handler by lazy { Handler(looper) }
        /**
         * Names of the registered listeners; an Add and a Remove for the same subscription add and
         * drop one entry.
         */
        private val list: ArrayList<String> by lazy { ArrayList<String>() }
        /**
         * Set on this thread once the list is empty; later tasks read it to forward themselves.
         */
        private var closed = false

        // Runs the change on this thread and quits once no listener is left; a change that comes
        // after that (an observable built while this thread still ran) goes to the current thread
        fun postListenerChange(name: String, event: ListenerEvent, runnable: Runnable) {
            // Handler.post returns false when the looper has already quit.
            val posted = handler.post {
                if (closed) {
                    current().postListenerChange(name, event, runnable)
                    return@post
                }
                runnable.run()

                // Example: one live query adds "h" to the list; its dispose removes it, the list
                // is empty, and the thread closes.
                when (event) {
                    ListenerEvent.Add -> list.add(name)
                    ListenerEvent.Remove -> list.remove(name)
                }

                // The list is only touched on this thread, so it needs no lock. Once it is empty,
                // closeCallback clears the cached thread before quit. The next handlerInstance
                // call then starts a new thread instead of posting to a stopped looper; changes
                // already queued here still run, and hand themselves on.
                if (list.isEmpty()) {
                    closed = true
                    closeCallback()
                    quitSafely()
                }
            }
            // A rejected post is forwarded to the current thread, which handlerInstance starts
            // anew if the field was cleared.
            if (!posted) {
                current().postListenerChange(name, event, runnable)
            }
        }

    }

    /**
     * A marker with no members; fields typed by it are cast to RealmThread where posts are needed.
     */
    interface RouteListener

    /**
     * Whether a posted listener change registers or drops a name.
     */
    internal enum class ListenerEvent {
        Add, Remove
    }

    /**
     * Static helpers on trip wrappers, plus entry points to private members of the instance.
     */
    companion object {
        /** The companion under the name the trip list uses. */
        @JvmField val companion: Companion = this

        /** getFavoritePlaces with its default argument, as Java callers name it (mask bit 1: forList left at false). */
        @JvmStatic
        fun `getFavoritePlaces$default`(source: LocalDataSource, forList: Boolean, mask: Int): Observable<List<FavoritePlace>> =
            source.getFavoritePlaces(if (mask and 1 != 0) false else forList)

        /** Whether the trip is still followed (isValid). */
        fun isTracked(data: TripEntity.TripEntityWrapper): Boolean = isSyncPending(data)

        // Static entry points for the helper classes of this package (the accessors Kotlin made
        // for them), each handing on to the instance.

        @JvmStatic
        fun setCalledLoginApiFor(source: LocalDataSource, value: Boolean) = source.setCalledLoginApi(value)

        /**
         * The only route shown to the private setFcmTokenSent.
         */
        @JvmStatic
        fun setFcmTokenSentFor(source: LocalDataSource, value: String?) = source.setFcmTokenSent(value)

        /**
         * Hands out the private USER_ID query.
         */
        @JvmStatic
        fun buildUserIdQueryFor(source: LocalDataSource, realm: Realm): RealmQuery<KeyValueEntity> = source.userIdQuery(realm)

        /**
         * Hands out the private live profile query.
         */
        @JvmStatic
        fun getUserInfoFor(source: LocalDataSource, userId: String): Observable<Optional<UserProfile>> = source.getUserInfo(userId)

        /** Stores when the trip started under key, as TripStart JSON. */
        @JvmStatic
        fun saveTripStart(source: LocalDataSource, key: String?, tripId: String?, startedAt: Long) {
            // The row is built before the realm opens, and the write runs on the caller's thread.
            val row = source.createKeyValue(key, source.gson.toJson(app.data.model.TripStart(tripId, startedAt)))
            val realm = Realm.getDefaultInstance()
            realm.executeTransaction { it.copyToRealmOrUpdate(row) }
            realm.close()
        }

        /**
         * Same as isActiveTrip.
         */
        fun isActive(data: TripEntity.TripEntityWrapper): Boolean = isActiveTrip(data)

        /**
         * Same as isSyncPending, as is isTracked.
         */
        fun isValid(data: TripEntity.TripEntityWrapper): Boolean = isSyncPending(data)

        /**
         * False once archiveTrip has set the flag; resetTrip makes it true again.
         */
        fun isActiveTrip(data: TripEntity.TripEntityWrapper): Boolean {
            return !data.isNullTrip
        }

        /**
         * Every flag must allow it: a trip with an error code that is also flagged fails the first
         * clause, and any one of resolved, read error, permission denied or cancel mark fails the
         * rest.
         */
        fun isSyncPending(data: TripEntity.TripEntityWrapper): Boolean {
            return (data.isErrorCodeFromFirebase == null || !data.isFlagged) && !data.isFinishedCmdResolved && data.readError == null && !data.isPermissionDenied && !data.isMarkedCancel
        }
    }
}
